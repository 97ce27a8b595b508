// Stand-in for the simulation framework (not the real one): a zigzag of the given radius from (x, y) to (x + sizeX, y + sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementSpring extends Element {
  private static final int LOOPS = 10;

  void draw(Graphics2D g, DrawingPanel2D panel) {
    double x0 = panel.toX(x), y0 = panel.toY(y), dx = panel.toX(x + sizeX) - x0, dy = panel.toY(y + sizeY) - y0;
    double length = Math.hypot(dx, dy), r = radius * panel.scaleX;
    if (length == 0) return;
    Path2D path = new Path2D.Double();
    path.moveTo(x0, y0);
    for (int i = 1; i < 2 * LOOPS; i++) {
      double along = i / (2.0 * LOOPS), side = i % 2 == 0 ? -r : r;
      path.lineTo(x0 + along * dx - side * dy / length, y0 + along * dy + side * dx / length);
    }
    path.lineTo(x0 + dx, y0 + dy);
    g.setColor(lineColor);
    g.draw(path);
  }
}
