// Stand-in for the simulation framework (not the real one): a plot of traces with autoscaling axes, handed on to JFreeChart.
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Paint;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.Range;
import org.jfree.data.xy.XYSeriesCollection;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends ChartPanel {
  public final XYSeriesCollection traces = new XYSeriesCollection();
  public double minimumX = 0, maximumX = 1;
  /** With autoscale the x axis fits the points and still covers minimumX..maximumX. */
  public final NumberAxis axisX = new NumberAxis() {
    protected void autoAdjustRange() {
      super.autoAdjustRange();
      setRange(Range.combine(getRange(), new Range(minimumX, maximumX)), false, false);
    }
  }, axisY = new NumberAxis();

  public PlottingPanel2D() {
    super(null);
    XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer() {
      public Paint getItemPaint(int series, int item) { return trace(series).color; }

      public boolean getItemLineVisible(int series, int item) { return trace(series).connected; }

      public boolean getItemShapeVisible(int series, int item) { return !trace(series).connected; }
    };
    setChart(new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, new XYPlot(traces, axisX, axisY, renderer), false));
    setPreferredSize(new Dimension(400, 270));
  }

  private InteractiveTrace trace(int series) { return (InteractiveTrace) traces.getSeries(series); }
}
