// Stand-in for the simulation framework (not the real one): a button with two states, each with its image and action.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private Icon imageOn, imageOff;

  /** A click runs the action of the state shown and turns the variable to the other state. */
  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      on = !on;
      changed(on, on ? "actionOff" : "actionOn");
    });
  }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable" -> on = toBoolean(value);
      case "imageOn" -> imageOn = toIcon(value);
      case "imageOff" -> imageOff = toIcon(value);
      default -> { return; }
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
