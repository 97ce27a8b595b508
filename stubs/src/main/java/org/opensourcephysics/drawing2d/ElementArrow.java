// Stand-in for the simulation framework (not the real one): a line from (x, y) to (x + sizeX, y + sizeY) with a head at its end.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
  void draw(Graphics2D g, DrawingPanel2D panel) {
    double x0 = panel.toX(x), y0 = panel.toY(y), x1 = panel.toX(x + sizeX), y1 = panel.toY(y + sizeY);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (length == 0) return;
    double head = Math.min(8 + 2 * lineWidth, length), ux = (x1 - x0) / length * head, uy = (y1 - y0) / length * head;
    g.setColor(lineColor);
    g.draw(new Line2D.Double(x0, y0, x1 - ux, y1 - uy));
    Path2D tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1 - ux - uy / 2, y1 - uy + ux / 2);
    tip.lineTo(x1 - ux + uy / 2, y1 - uy - ux / 2);
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
  }
}
