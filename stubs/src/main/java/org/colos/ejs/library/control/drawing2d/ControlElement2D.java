// Stand-in for the simulation framework (not the real one): the properties shared by the drawn elements.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
  private final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  public Object getObject() { return element; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x" -> element.x = toDouble(value);
      case "y" -> element.y = toDouble(value);
      case "sizeX" -> element.sizeX = toDouble(value);
      case "sizeY" -> element.sizeY = toDouble(value);
      case "radius" -> element.radius = toDouble(value);
      case "lineWidth" -> element.lineWidth = toDouble(value);
      case "lineColor" -> element.lineColor = toColor(value);
      case "fillColor" -> element.fillColor = toColor(value);
      default -> { }
    }
  }
}
