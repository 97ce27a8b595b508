// Stand-in for the simulation framework (not the real one): a panel that lays out its children.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    switch (property) {
      case "layout" -> panel.setLayout(toLayout(panel, value));
      case "borderType" -> panel.setBorder(BorderFactory.createEtchedBorder(
          value.toString().startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
      default -> { }
    }
  }
}
