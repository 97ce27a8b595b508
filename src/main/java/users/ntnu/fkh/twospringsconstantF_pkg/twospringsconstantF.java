package users.ntnu.fkh.twospringsconstantF_pkg;

import org.colos.ejs.library.Model;

/**
 * Two blocks on a floor joined by a spring; block 1 is pushed along +x by a constant force F
 * for a time T. This class holds the model's variables, its evolution and the program's start.
 */
public class twospringsconstantF extends Model {
  public twospringsconstantFSimulation _simulation;
  public twospringsconstantFView _view;

  // Variables
  public double t; // time
  public double dt; // time step
  public double range; // width of the drawing, xmax - xmin
  public double xmin, xmax, ymin, ymax; // window of the drawing
  public double size; // side of a block
  public double size2; // coil radius of the spring
  public double pi;
  public double stroke; // line width of the force arrow
  public int npt; // most points a trace keeps
  public double m1, x1, y1, vx1; // block 1
  public double m2; // block 2
  public double L; // natural length of the spring
  public double x2, y2, vx2;
  public double k; // spring constant
  public double F; // force on block 1
  public double T; // time the force lasts

  public static void main(String[] _args) {
    new twospringsconstantF();
  }

  public twospringsconstantF() {
    // The simulation builds the view and resets it: the window opens paused at t = 0.
    new twospringsconstantFSimulation(this, null, null, null, true);
  }

  /**
   * With dt = 0.01, five steps advance t by 0.05 between redraws, if the simulation runs this many
   * steps per display.
   */
  public int _getPreferredStepsPerDisplay() {
    return 5;
  }

  /**
   * Every starting value, sliders' included, comes back here, unlike _restart, which keeps what
   * the sliders set.
   */
  public void _resetModel() {
    dt = 0.01;
    range = 20;
    xmin = -10;
    // Derived from range: -10 + 20 = 10.
    xmax = xmin + range;
    ymin = -2;
    ymax = 2;
    size = 1;
    size2 = 0.2;
    pi = Math.PI;
    stroke = 2;
    npt = 1000;
    m1 = 1;
    m2 = 2;
    L = 3;
    k = 5;
    F = 2;
    T = 2;
    // Last, because x2 = x1 + L needs L already set.
    _initialState();
  }

  /** Both blocks at rest on the floor, the spring relaxed, at t = 0. */
  private void _initialState() {
    t = 0;
    x1 = 1;
    y1 = 0;
    vx1 = 0;
    // The spring starts relaxed: x1 = 1, L = 3, so x2 = 4 and the spring force is zero.
    x2 = x1 + L;
    y2 = y1;
    vx2 = 0;
  }

  /** Restarts the motion with the sliders' values and empties the traces. */
  private void _restart() {
    _initialState();
    _view.initialize();
  }

  // Evolution: one fourth-order Runge-Kutta step of dt

  public void _step() {
    // Fields stay untouched until the whole step is done, so every stage starts from the same
    // state.
    double[] state = { x1, vx1, x2, vx2 };
    double[] k1 = _rate(t, state);
    double[] k2 = _rate(t + dt / 2, _advance(state, k1, dt / 2));
    double[] k3 = _rate(t + dt / 2, _advance(state, k2, dt / 2));
    double[] k4 = _rate(t + dt, _advance(state, k3, dt));
    // The four rates are weighted 1, 2, 2, 1 and divided by 6.
    for (int i = 0; i < state.length; i++) state[i] += dt / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
    x1 = state[0];
    vx1 = state[1];
    x2 = state[2];
    vx2 = state[3];
    // t advances only after the stages, which read the time from their argument.
    t += dt;
  }

  /** Rates of x1, vx1, x2, vx2: m1 a1 = k (x2 - x1 - L) + F while t < T; m2 a2 = -k (x2 - x1 - L). */
  private double[] _rate(double _time, double[] _state) {
    // Positive when stretched: it pulls block 1 toward +x and block 2 toward -x. With x2 - x1 = 4,
    // L = 3 and k = 5 it is 5.
    double spring = k * (_state[2] - _state[0] - L);
    // The force stops part-way through the step whose stage times cross T, so the impulse F T is
    // matched only to within about F dt.
    double force = _time < T ? F : 0;
    // The spring terms cancel in m1 a1 + m2 a2, so total momentum changes at rate F alone.
    return new double[] { _state[1], (spring + force) / m1, _state[3], -spring / m2 };
  }

  /**
   * Returns a new array and leaves _state as it was, because the next stage starts from it again.
   */
  private static double[] _advance(double[] _state, double[] _rate, double _h) {
    double[] next = new double[_state.length];
    for (int i = 0; i < _state.length; i++) next[i] = _state[i] + _h * _rate[i];
    return next;
  }

  // Methods of the view

  public double _method_for_segment_y() { return y1 - size / 2; }

  public double _method_for_segment_sizeX() { return xmax - xmin; }

  /**
   * The spring starts at block 1's right face.
   */
  public double _method_for_spring_x() { return x1 + size / 2; }

  public double _method_for_spring_y() { return y1; }

  /**
   * The spring reaches block 2's left face. At rest this is 4 - 1 - 1 = 2.
   */
  public double _method_for_spring_sizeX() { return x2 - x1 - size; }

  /**
   * The tail sits F to the left of block 1's left face, so an arrow of length F ends at that face.
   */
  public double _method_for_arrowF_x() { return x1 - size / 2 - F; }

  /**
   * Sliders can be moved only while paused, and their action restarts the motion from t = 0.
   */
  public boolean _method_for_sliderF_enabled() { return _simulation.isPaused(); }

  public void _method_for_sliderF_action() { _restart(); }

  public boolean _method_for_sliderm1_enabled() { return _simulation.isPaused(); }

  public void _method_for_sliderm1_action() { _restart(); }

  public boolean _method_for_sliderm12_enabled() { return _simulation.isPaused(); }

  public void _method_for_sliderm12_action() { _restart(); }

  public boolean _method_for_sliderT_enabled() { return _simulation.isPaused(); }

  public void _method_for_sliderT_action() { _restart(); }

  public boolean _method_for_sliderk_enabled() { return _simulation.isPaused(); }

  public void _method_for_sliderk_action() { _restart(); }

  public void _method_for_playPauseButton_actionOn() { _simulation.play(); }

  public void _method_for_playPauseButton_actionOff() { _simulation.pause(); }

  public void _method_for_resetButton_action() { _simulation.reset(); }

  public boolean _method_for_tracevx1_active() { return true; }

  public boolean _method_for_tracevx1_connected() { return true; }

  public boolean _method_for_tracevx12_active() { return true; }

  public boolean _method_for_tracevx12_connected() { return true; }

  public boolean _method_for_tracevx13_active() { return true; }

  public boolean _method_for_tracevx13_connected() { return true; }

  public boolean _method_for_tracevx122_active() { return true; }

  public boolean _method_for_tracevx122_connected() { return true; }
}
