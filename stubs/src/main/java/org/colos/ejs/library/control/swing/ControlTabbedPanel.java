// Stand-in for the simulation framework (not the real one): tabs titled in the order their children are added.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

public class ControlTabbedPanel extends ControlElement {
  private final JTabbedPane tabs = new JTabbedPane();
  private String[] titles = {};

  public Object getObject() { return tabs; }

  protected void set(String property, Object value) {
    if (!property.equals("tabTitles")) return;
    titles = value.toString().split(",");
    for (int i = 0; i < Math.min(titles.length, tabs.getTabCount()); i++) tabs.setTitleAt(i, titles[i]);
  }

  protected void add(ControlElement child) {
    int index = tabs.getTabCount();
    tabs.addTab(index < titles.length ? titles[index] : "", (Component) child.getObject());
  }
}
