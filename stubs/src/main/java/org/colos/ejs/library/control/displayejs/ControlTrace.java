// Stand-in for the simulation framework (not the real one): a trace that adds the point (x, y) on each update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;
  private boolean active = true, norepeat;

  public Object getObject() { return trace; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x" -> x = toDouble(value);
      case "y" -> y = toDouble(value);
      case "maxpoints" -> trace.setMaximumItemCount((int) toDouble(value));
      case "active" -> active = toBoolean(value);
      case "norepeat" -> norepeat = toBoolean(value);
      case "connected" -> trace.connected = toBoolean(value);
      case "color" -> trace.color = toColor(value);
      default -> { }
    }
  }

  /** An active trace adds its point, unless norepeat is set and the point equals the last one. */
  protected void refresh() {
    super.refresh();
    int last = trace.getItemCount() - 1;
    boolean repeated = last >= 0 && trace.getX(last).doubleValue() == x && trace.getY(last).doubleValue() == y;
    if (active && !(norepeat && repeated)) trace.add(x, y);
  }

  protected void initialize() { trace.clear(); }
}
