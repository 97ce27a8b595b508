// Stand-in for the simulation framework (not the real one): a slider that sets its variable, then runs its action.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (slider.showing) return;
      if (slider.getValueIsAdjusting()) blockVariable();
      slider.value = slider.knobValue();
      slider.display();
      changed(slider.value, "action");
    });
  }

  public Object getObject() { return slider; }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable" -> slider.value = toDouble(value);
      case "minimum" -> slider.minimum = toDouble(value);
      case "maximum" -> slider.maximum = toDouble(value);
      case "format" -> slider.format = new DecimalFormat(value.toString());
      case "ticks" -> slider.ticks = (int) toDouble(value);
      case "closest" -> slider.closest = toBoolean(value);
      case "enabled" -> { slider.setEnabled(toBoolean(value)); return; }
      default -> { return; }
    }
    slider.display();
  }
}
