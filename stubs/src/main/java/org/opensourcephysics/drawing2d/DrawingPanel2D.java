// Stand-in for the simulation framework (not the real one): draws its elements in the world window minimumX..maximumX by minimumY..maximumY.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** Same scale on both axes. */
  public boolean square;
  public final List<Element> elements = new ArrayList<>();
  double scaleX, scaleY;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    setPreferredSize(new Dimension(400, 270));
  }

  double toX(double x) { return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scaleX; }

  double toY(double y) { return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scaleY; }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    scaleX = getWidth() / (maximumX - minimumX);
    scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      g.setStroke(new BasicStroke((float) element.lineWidth));
      element.draw(g, this);
    }
  }
}
