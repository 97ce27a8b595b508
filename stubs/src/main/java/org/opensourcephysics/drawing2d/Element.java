// Stand-in for the simulation framework (not the real one): an element drawn from (x, y) with size (sizeX, sizeY) in world units.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  public double x, y, sizeX, sizeY, radius, lineWidth = 1;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;

  abstract void draw(Graphics2D g, DrawingPanel2D panel);
}
