/*
 * Runs the whole program as its main method would: each test builds a fresh model, whose
 * constructor creates the simulation and its window, and disposes of that window afterwards. Work
 * that touches Swing components or steps the model is sent to the event dispatch thread through
 * onEdt, so it cannot interleave with the steps the timer runs there. The tests check the opening
 * window, play and pause, the physics of the integrator, how the drawing follows the model, reset,
 * the sliders and the four traces.
 */
package users.ntnu.fkh.twospringsconstantF_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.jfree.data.xy.XYSeries;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs the program as main starts it: model, simulation, view and the framework stand-in. */
public class twospringsconstantFTest {
  private twospringsconstantF model;
  private twospringsconstantFView view;

  @Before
  public void start() {
    model = new twospringsconstantF();
    view = model._view;
  }

  @After
  public void close() throws Exception {
    // Pausing stops the Swing timer before the frame is disposed, so no timer from this test keeps
    // running into the next.
    onEdt(() -> {
      model._simulation.pause();
      ((JFrame) view.drawingFrame).dispose();
    });
  }

  private static void onEdt(Runnable action) throws Exception {
    // invokeAndWait returns only after the action has run, so the assertions that follow see its
    // effects.
    SwingUtilities.invokeAndWait(action);
  }

  private void run(int steps) throws Exception {
    onEdt(() -> {
      // The steps run directly, without the timer, and a single update follows, so each trace
      // gains one point however many steps ran.
      for (int i = 0; i < steps; i++) model._step();
      view.update();
    });
  }

  private static void assertLastPoint(XYSeries trace, double x, double y) {
    int last = trace.getItemCount() - 1;
    assertEquals(x, trace.getX(last).doubleValue(), 0);
    assertEquals(y, trace.getY(last).doubleValue(), 0);
  }

  /** t = 0, both blocks back at their starting places and at rest. */
  private void assertRestarted() {
    assertEquals(0, model.t, 0);
    assertEquals(1, model.x1, 0);
    assertEquals(model.x1 + model.L, model.x2, 0);
    assertEquals(0, model.vx1, 0);
    assertEquals(0, model.vx2, 0);
  }

  @Test
  public void windowOpensPausedWithItsTitleAndThreeTabs() {
    JFrame frame = (JFrame) view.drawingFrame;
    assertTrue(frame.isVisible());
    assertEquals("Frame", frame.getTitle());
    assertEquals(3, view.tabbedPanel.getTabCount());
    assertEquals("Simulation", view.tabbedPanel.getTitleAt(0));
    assertEquals("V(t)", view.tabbedPanel.getTitleAt(1));
    assertEquals("X(t)", view.tabbedPanel.getTitleAt(2));
    assertEquals("X(t)", view.plottingPanel2.getChart().getTitle().getText());
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t, 0);
  }

  @Test
  public void playMovesTheBlocksAndPauseStopsThem() throws Exception {
    onEdt(() -> view.playPauseButton.doClick());
    assertTrue(model._simulation.isPlaying());
    // The sleep only lets the timer fire some updates, and their number depends on timing, so the
    // test checks only that t and both positions have grown.
    Thread.sleep(600);
    onEdt(() -> view.playPauseButton.doClick());
    assertTrue(model._simulation.isPaused());
    double[] stopped = { model.t, model.x1, model.x2 };
    assertTrue(stopped[0] > 0);
    assertTrue(stopped[1] > 1 && stopped[2] > 4);
    Thread.sleep(300);
    assertEquals(stopped[0], model.t, 0);
    assertEquals(stopped[1], model.x1, 0);
    assertEquals(stopped[2], model.x2, 0);
  }

  @Test
  public void forceAcceleratesTheCentreOfMassThenMomentumAndSpringEnergyStay() {
    // With the defaults m1 = 1, x1 = 1, m2 = 2 and x2 = 4, the centre of mass starts at (1 + 8) /
    // 3 = 3.
    double mass = model.m1 + model.m2, centre0 = (model.m1 * model.x1 + model.m2 * model.x2) / mass;
    for (int i = 0; i < 100; i++) model._step();
    // 100 steps of dt = 0.01 reach t = 1, which is still before T = 2, so F acts for the whole
    // interval.
    assertTrue(model.t < model.T);
    // The spring forces cancel in the sum, so only F moves the centre: a = 2/3, and at t = 1 the
    // centre's velocity is 2/3 and its position 3 + 1/3. The motion is quadratic in t, so the
    // Runge-Kutta steps match it to 1e-9.
    double acceleration = model.F / mass;
    assertEquals(acceleration * model.t, (model.m1 * model.vx1 + model.m2 * model.vx2) / mass, 1e-9);
    assertEquals(centre0 + acceleration * model.t * model.t / 2, (model.m1 * model.x1 + model.m2 * model.x2) / mass, 1e-9);
    assertTrue(model.vx1 != model.vx2);

    while (model.t < model.T + 0.5) model._step();
    double momentum = model.m1 * model.vx1 + model.m2 * model.vx2, energy = relativeEnergy();
    // The momentum should equal the impulse F·T = 4, within one step's impulse F·dt, because the
    // force switches off partway through the step that crosses T.
    assertEquals(model.F * model.T, momentum, model.F * model.dt);
    for (int i = 0; i < 300; i++) model._step();
    // Once no external force acts, momentum holds to 1e-9. Energy gets the looser 1e-6 because
    // Runge-Kutta steps do not keep it exactly.
    assertEquals(momentum, model.m1 * model.vx1 + model.m2 * model.vx2, 1e-9);
    assertEquals(energy, relativeEnergy(), 1e-6);
  }

  /** Energy of the motion about the centre of mass: kinetic of the relative motion plus spring. */
  private double relativeEnergy() {
    // For the default masses the reduced mass is 2/3; stretch measures how far the spring is from
    // its natural length L.
    double reduced = model.m1 * model.m2 / (model.m1 + model.m2), stretch = model.x2 - model.x1 - model.L;
    return reduced * Math.pow(model.vx2 - model.vx1, 2) / 2 + model.k * stretch * stretch / 2;
  }

  @Test
  public void drawingFollowsTheModel() throws Exception {
    run(40);
    double half = model.size / 2;
    assertEquals(model.x1, view.shape.x, 0);
    assertEquals(model.x2, view.shape2.x, 0);
    assertEquals(model.y1 - half, view.segment.y, 0);
    assertEquals(model.xmax, view.segment.x + view.segment.sizeX, 1e-12);
    assertEquals(model.x1 + half, view.spring.x, 0);
    // The spring runs from the right face of block 1 to the left face of block 2: x1 + size/2 plus
    // (x2 - x1 - size) gives x2 - size/2.
    assertEquals(model.x2 - half, view.spring.x + view.spring.sizeX, 1e-12);
    assertEquals(model.x1 - half, view.arrowF.x + view.arrowF.sizeX, 1e-12);
  }

  @Test
  public void resetButtonBringsBackTheStartAndEmptiesTheTraces() throws Exception {
    // The reset must restore the defaults F = 2 and k = 5, not keep these edited values.
    model.F = 5;
    model.k = 9;
    run(50);
    onEdt(() -> view.resetButton.doClick());
    assertTrue(model._simulation.isPaused());
    assertRestarted();
    assertEquals(2, model.F, 0);
    assertEquals(5, model.k, 0);
    // The reset empties the trace, and the update after it adds the single point (t = 0, vx1 = 0).
    assertEquals(1, view.tracevx1.getItemCount());
    assertLastPoint(view.tracevx1, 0, 0);
  }

  @Test
  public void sliderSetsItsVariableAndRestartsWhilePausedAndIsDisabledWhilePlaying() throws Exception {
    run(50);
    // Moving the slider to its maximum sets m1 and runs its action, which restarts the motion but
    // keeps the new mass. F is then checked as unchanged, because a restart, unlike a reset,
    // leaves the parameters alone.
    onEdt(() -> view.sliderm1.setValue(view.sliderm1.getMaximum()));
    assertEquals(10, model.m1, 1e-12);
    assertEquals(2, model.F, 0);
    assertRestarted();
    assertEquals(1, view.tracevx13.getItemCount());
    assertTrue(view.sliderm1.isEnabled());

    onEdt(() -> view.playPauseButton.doClick());
    assertFalse(view.sliderm1.isEnabled());
  }

  @Test
  public void tracesHoldTheRunsVelocitiesAndPositions() throws Exception {
    onEdt(() -> view.playPauseButton.doClick());
    Thread.sleep(500);
    onEdt(() -> view.playPauseButton.doClick());
    assertTrue(view.tracevx1.getItemCount() > 2);
    assertLastPoint(view.tracevx1, model.t, model.vx1);
    assertLastPoint(view.tracevx12, model.t, model.vx2);
    assertLastPoint(view.tracevx13, model.t, model.x1);
    assertLastPoint(view.tracevx122, model.t, model.x2);
    assertEquals(0, view.tracevx13.getX(0).doubleValue(), 0);
    assertEquals(1, view.tracevx13.getY(0).doubleValue(), 0);
  }
}
