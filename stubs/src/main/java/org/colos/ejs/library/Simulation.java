// Stand-in for the simulation framework (not the real one): runs a model and its view.
package org.colos.ejs.library;

import java.net.URL;
import java.util.Locale;

import javax.swing.Timer;

import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private URL codebase;
  private int stepsPerDisplay = 1;
  private Locale localeItem = Locale.getDefault();
  private final Timer timer = new Timer(100, event -> step());

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  /** Advances the model stepsPerDisplay steps and shows the result. */
  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._step();
    view.update();
  }

  /** Pauses, brings the model and the view back to their starting state and shows it. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public Locale getLocaleItem() { return localeItem; }

  public void setLocaleItem(Locale item, boolean notify) {
    localeItem = item;
    setViewLocale();
  }

  /** There are no translation files: every key answers its default text. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  protected void setViewLocale() { }
}
