// Stand-in for the simulation framework (not the real one): a line from (x, y) to (x + sizeX, y + sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {
  void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setColor(lineColor);
    g.draw(new Line2D.Double(panel.toX(x), panel.toY(y), panel.toX(x + sizeX), panel.toY(y + sizeY)));
  }
}
