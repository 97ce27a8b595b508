// Stand-in for the simulation framework (not the real one): a window; closing it with exit set runs onExit and ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (!toBoolean(properties.get("exit"))) frame.setVisible(false);
        else {
          changed(null, "onExit");
          System.exit(0);
        }
      }
    });
  }

  public Object getObject() { return frame; }

  protected void set(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(value.toString());
      case "layout" -> frame.getContentPane().setLayout(toLayout(frame.getContentPane(), value));
      case "visible" -> frame.setVisible(toBoolean(value));
      case "background" -> frame.getContentPane().setBackground(toColor(value));
      case "size" -> {
        String[] size = value.toString().split(",");
        frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
      }
      default -> { }
    }
  }
}
