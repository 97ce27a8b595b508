// Stand-in for the simulation framework (not the real one): what a simulation asks of its model.
package org.colos.ejs.library;

public abstract class Model {
  /** A host page that can take a window in; there is none here. */
  public interface Applet {
    void captureWindow(Model model, String windowName);
  }

  public boolean _isApplet() { return false; }

  public Applet _getApplet() { return null; }

  /** Sets every variable to its starting value. */
  public abstract void _resetModel();

  /** Advances the model one step. */
  public abstract void _step();

  /** Runs when the main window is closed, before the program ends. */
  public void _onExit() { }
}
