// Stand-in for the simulation framework (not the real one): a plot of traces; JFreeChart draws it.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.jfree.data.xy.XYSeries;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    switch (property) {
      case "title" -> panel.getChart().setTitle(value.toString());
      case "autoscaleX" -> panel.axisX.setAutoRange(toBoolean(value));
      case "autoscaleY" -> panel.axisY.setAutoRange(toBoolean(value));
      case "minimumX" -> panel.minimumX = toDouble(value);
      case "maximumX" -> panel.maximumX = toDouble(value);
      default -> { return; }
    }
    if (panel.axisX.isAutoRange()) panel.axisX.configure();
    else panel.axisX.setRange(panel.minimumX, panel.maximumX);
  }

  protected void add(ControlElement child) { panel.traces.addSeries((XYSeries) child.getObject()); }
}
