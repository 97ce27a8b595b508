// Stand-in for the simulation framework (not the real one): the points of a trace, kept as a JFreeChart series.
package org.opensourcephysics.displayejs;

import java.awt.Color;

import org.jfree.data.xy.XYSeries;

public class InteractiveTrace extends XYSeries {
  private static int count;
  public Color color = Color.BLACK;
  /** Points joined by lines, else marked one by one. */
  public boolean connected = true;

  public InteractiveTrace() { super(++count, false, true); }
}
