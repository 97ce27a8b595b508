// Stand-in for the simulation framework (not the real one): a filled rectangle centred at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  void draw(Graphics2D g, DrawingPanel2D panel) {
    double width = sizeX * panel.scaleX, height = sizeY * panel.scaleY;
    Rectangle2D box = new Rectangle2D.Double(panel.toX(x) - width / 2, panel.toY(y) - height / 2, width, height);
    g.setColor(fillColor);
    g.fill(box);
    g.setColor(lineColor);
    g.draw(box);
  }
}
