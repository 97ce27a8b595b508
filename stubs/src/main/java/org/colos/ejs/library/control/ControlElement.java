// Stand-in for the simulation framework (not the real one): a view element and its properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;

public abstract class ControlElement {
  EjsControl control;
  /** Every property as it was written: literal, quoted text, variable name, %method()% or action. */
  protected final Map<String, String> properties = new LinkedHashMap<>();

  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if (property.equals("parent")) control.getElement(value).add(this);
    else set(property, control.resolve(value));
    return this;
  }

  /** Shows one property's value: a number, a boolean or a text. */
  protected abstract void set(String property, Object value);

  /** Adds a child's component at its position. */
  protected void add(ControlElement child) {
    String position = child.properties.get("position");
    if (position != null) position = Character.toUpperCase(position.charAt(0)) + position.substring(1);
    ((Container) getObject()).add((Component) child.getObject(), position);
  }

  /** Shows anew each value bound to a variable or computed by a %method()%. */
  protected void refresh() {
    properties.forEach((property, value) -> {
      if (!property.equals("parent") && control.isBound(value)) set(property, control.resolve(value));
    });
  }

  protected void initialize() { }

  /** The user changed this element: its variable is set, then its action and second action run. */
  protected void changed(Object value, String action) {
    String variable = properties.get("variable");
    if (variable != null) control.variableChanged(variable, value);
    control.invoke(properties.get(action));
    control.invoke(properties.get("_ejs_SecondAction_"));
  }

  protected void blockVariable() { control.blockVariable(properties.get("variable")); }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) { return Boolean.parseBoolean(String.valueOf(value)); }

  /** A colour by name, such as BLUE or LIGHTGRAY. */
  protected static Color toColor(Object value) {
    try {
      return (Color) Color.class.getField(value.toString().toUpperCase().replace("LIGHT", "LIGHT_").replace("DARK", "DARK_")).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No colour " + value, exc);
    }
  }

  protected static ImageIcon toIcon(Object path) { return new ImageIcon(ControlElement.class.getResource(path.toString())); }

  /** border, HBOX or GRID:rows,columns,hgap,vgap. */
  protected static LayoutManager toLayout(Container container, Object value) {
    String layout = value.toString();
    if (layout.equals("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (!layout.startsWith("GRID:")) return new BorderLayout();
    String[] n = layout.substring(5).split(",");
    return new GridLayout(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3]));
  }
}
