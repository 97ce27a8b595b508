// Stand-in for the simulation framework (not the real one): a panel that draws its elements in a world window.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() { return panel; }

  /** The window is fixed to minimum..maximum on both axes; autoscaleX/Y are not offered here. */
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX" -> panel.minimumX = toDouble(value);
      case "maximumX" -> panel.maximumX = toDouble(value);
      case "minimumY" -> panel.minimumY = toDouble(value);
      case "maximumY" -> panel.maximumY = toDouble(value);
      case "square" -> panel.square = toBoolean(value);
      default -> { }
    }
  }

  protected void add(ControlElement child) { panel.elements.add((Element) child.getObject()); }

  protected void refresh() {
    super.refresh();
    panel.repaint();
  }
}
