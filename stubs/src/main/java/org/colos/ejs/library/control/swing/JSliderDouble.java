// Stand-in for the simulation framework (not the real one): a slider of doubles, titled with its formatted value.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final int TICK = 50;
  double minimum = 0, maximum = 1, value;
  int ticks;
  boolean closest, showing;
  DecimalFormat format = new DecimalFormat("0.00");
  private final TitledBorder title = new TitledBorder("");

  public JSliderDouble() { setBorder(title); }

  /** Moves the knob to the value and shows it in the title; no change is reported. */
  void display() {
    showing = true;
    setMaximum(Math.max(ticks - 1, 1) * TICK);
    setMajorTickSpacing(TICK);
    setPaintTicks(ticks > 1);
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
    showing = false;
    title.setTitle(format.format(value));
    repaint();
  }

  /** The value under the knob, on the closest tick when closest is set. */
  double knobValue() {
    double fraction = getValue() / (double) getMaximum();
    if (closest && ticks > 1) fraction = Math.round(fraction * (ticks - 1)) / (double) (ticks - 1);
    return minimum + fraction * (maximum - minimum);
  }
}
