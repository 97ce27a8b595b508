// Stand-in for the simulation framework (not the real one): a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> changed(null, "action")); }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if (property.equals("image")) button.setIcon(toIcon(value));
  }
}
