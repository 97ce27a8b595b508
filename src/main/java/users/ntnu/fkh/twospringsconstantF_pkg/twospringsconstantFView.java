/*
 * Binds a simulation model to a Swing window of sliders, buttons, a 2D drawing and two time plots.
 * The constructor resets the model, builds the widgets and registers 24 named variables. After
 * that, read(String) copies one widget value into the matching model field, and propagateValues
 * pushes model fields back out. A per-variable boolean flag sits between the two directions:
 * blockVariable clears it so outgoing pushes skip that variable, and read or reset sets it again.
 * reset re-applies fixed widget properties and clears every block before handing off to the
 * superclass.
 */
package users.ntnu.fkh.twospringsconstantF_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the two-body spring model, wired to its simulation and model through named variables
 * and to model methods through expression strings. It holds one canBeChanged flag per variable and
 * one public reference per widget.
 */
@SuppressWarnings("all")
class twospringsconstantFView extends EjsControl implements View {
  /**
   * Simulation passed to the constructor, used for play and pause state and for translateString
   * lookups that give each caption and image path its default.
   */
  private twospringsconstantFSimulation _simulation;
  /**
   * Model whose public fields are read and written by name, cast from the simulation's getModel
   * result in the constructor.
   */
  private twospringsconstantF _model;
  
  // Variables
  private boolean __t_canBeChanged__ = true;
  /**
   * Each flag gates whether propagateValues may overwrite the widget value of one variable. All
   * start true, blockVariable sets them false, and read or reset sets them true again.
   */
  private boolean __dt_canBeChanged__ = true;
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __m1_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __vx1_canBeChanged__ = true;
  private boolean __m2_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __vx2_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __F_canBeChanged__ = true;
  private boolean __T_canBeChanged__ = true;
  
  // Initializer
  public twospringsconstantFView(twospringsconstantFSimulation _simulation, String _name, Frame _frame) {
    // The superclass receives the simulation, name and frame before this class stores its own
    // typed references.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast assumes getModel returns a twospringsconstantF. Any other type makes construction
    // fail with a ClassCastException.
    this._model = (twospringsconstantF) _simulation.getModel();
    // Gives the model a back reference so its code can reach this view.
    _model._view = this; // cross reference to this view
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize and the first update, so those see the model's starting
    // values.
    _model._resetModel(); // invoking _resetModel method
    initialize(); // initializing the view
    // Simulation updates stay off while widgets are created and filled, and are turned back on
    // only after the second update.
    setUpdateSimulation(false);
    // A missing jnlp.codebase property makes the URL constructor throw. That exception and any
    // other are swallowed, and construction continues.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } 
      catch (Exception exc) {  	}
    update(); // FIRST update, before any listen is done
    // create the control elements
    if(SwingUtilities.isEventDispatchThread()) createControl(); else {
      // Swing widgets are built on the event dispatch thread. From any other thread this blocks
      // until createControl has finished there, and if it fails the stack trace is printed and
      // construction goes on.
      try { SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); }  }); } 
      catch(InvocationTargetException exc) { exc.printStackTrace(); } 
      catch(InterruptedException exc) { exc.printStackTrace(); }
    }
    // The second update runs after the widgets exist, so they show the model values before
    // listeners are attached.
    addElementsMenuEntries();
    update();
    // Re-enables simulation updates only after both updates, so values pushed during setup are not
    // routed through the apply expressions registered below.
    setUpdateSimulation(true);
    // Each of the 24 listeners links a variable name to an apply expression with that same name.
    // These are the same names that read, propagateValues and blockVariable test.
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("size", "apply(\"size\")");
    addListener("size2", "apply(\"size2\")");
    addListener("pi", "apply(\"pi\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("npt", "apply(\"npt\")");
    addListener("m1", "apply(\"m1\")");
    addListener("x1", "apply(\"x1\")");
    addListener("y1", "apply(\"y1\")");
    addListener("vx1", "apply(\"vx1\")");
    addListener("m2", "apply(\"m2\")");
    addListener("L", "apply(\"L\")");
    addListener("x2", "apply(\"x2\")");
    addListener("y2", "apply(\"y2\")");
    addListener("vx2", "apply(\"vx2\")");
    addListener("k", "apply(\"k\")");
    addListener("F", "apply(\"F\")");
    addListener("T", "apply(\"T\")");
  }
  
  // Copies values from the interface into the model
  public void read() {
  }
  /**
   * Each test stands alone, not as an else-if chain, so a name matches at most one block. An
   * unknown name changes nothing. After copying the value, the flag is set to true so later pushes
   * reach that widget again.
   */
  public void read(String _name) {
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("range".equals(_name)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("size".equals(_name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("size2".equals(_name)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if ("pi".equals(_name)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if ("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("npt".equals(_name)) {
      // npt is the only variable read with getInt. All the others are doubles.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if ("m1".equals(_name)) {
      _model.m1 = getDouble("m1");
      __m1_canBeChanged__ = true;
    }
    if ("x1".equals(_name)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if ("y1".equals(_name)) {
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    if ("vx1".equals(_name)) {
      _model.vx1 = getDouble("vx1");
      __vx1_canBeChanged__ = true;
    }
    if ("m2".equals(_name)) {
      _model.m2 = getDouble("m2");
      __m2_canBeChanged__ = true;
    }
    if ("L".equals(_name)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    if ("x2".equals(_name)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if ("y2".equals(_name)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if ("vx2".equals(_name)) {
      _model.vx2 = getDouble("vx2");
      __vx2_canBeChanged__ = true;
    }
    if ("k".equals(_name)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if ("F".equals(_name)) {
      _model.F = getDouble("F");
      __F_canBeChanged__ = true;
    }
    if ("T".equals(_name)) {
      _model.T = getDouble("T");
      __T_canBeChanged__ = true;
    }
  }
  
  // Sends model values to the interface
  public void propagateValues() {
    // The play and pause state is always sent, with no flag in the way. playPauseButton is bound
    // to _isPaused, so its icon follows the simulation state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Only variables whose flag is still true are overwritten. A blocked variable keeps whatever
    // value its widget holds until read or reset clears the block.
    if(__t_canBeChanged__) setValue("t", _model.t);
    if(__dt_canBeChanged__) setValue("dt", _model.dt);
    if(__range_canBeChanged__) setValue("range", _model.range);
    if(__xmin_canBeChanged__) setValue("xmin", _model.xmin);
    if(__xmax_canBeChanged__) setValue("xmax", _model.xmax);
    if(__ymin_canBeChanged__) setValue("ymin", _model.ymin);
    if(__ymax_canBeChanged__) setValue("ymax", _model.ymax);
    if(__size_canBeChanged__) setValue("size", _model.size);
    if(__size2_canBeChanged__) setValue("size2", _model.size2);
    if(__pi_canBeChanged__) setValue("pi", _model.pi);
    if(__stroke_canBeChanged__) setValue("stroke", _model.stroke);
    if(__npt_canBeChanged__) setValue("npt", _model.npt);
    if(__m1_canBeChanged__) setValue("m1", _model.m1);
    if(__x1_canBeChanged__) setValue("x1", _model.x1);
    if(__y1_canBeChanged__) setValue("y1", _model.y1);
    if(__vx1_canBeChanged__) setValue("vx1", _model.vx1);
    if(__m2_canBeChanged__) setValue("m2", _model.m2);
    if(__L_canBeChanged__) setValue("L", _model.L);
    if(__x2_canBeChanged__) setValue("x2", _model.x2);
    if(__y2_canBeChanged__) setValue("y2", _model.y2);
    if(__vx2_canBeChanged__) setValue("vx2", _model.vx2);
    if(__k_canBeChanged__) setValue("k", _model.k);
    if(__F_canBeChanged__) setValue("F", _model.F);
    if(__T_canBeChanged__) setValue("T", _model.T);
  }
  
  /**
   * Mirror of read(String): it sets the flag for the given name to false and leaves the model
   * untouched. A name that matches none of the 24 is ignored.
   */
  public void blockVariable(String _name) {
    if ("t".equals(_name))
      __t_canBeChanged__ = false;
    if ("dt".equals(_name))
      __dt_canBeChanged__ = false;
    if ("range".equals(_name))
      __range_canBeChanged__ = false;
    if ("xmin".equals(_name))
      __xmin_canBeChanged__ = false;
    if ("xmax".equals(_name))
      __xmax_canBeChanged__ = false;
    if ("ymin".equals(_name))
      __ymin_canBeChanged__ = false;
    if ("ymax".equals(_name))
      __ymax_canBeChanged__ = false;
    if ("size".equals(_name))
      __size_canBeChanged__ = false;
    if ("size2".equals(_name))
      __size2_canBeChanged__ = false;
    if ("pi".equals(_name))
      __pi_canBeChanged__ = false;
    if ("stroke".equals(_name))
      __stroke_canBeChanged__ = false;
    if ("npt".equals(_name))
      __npt_canBeChanged__ = false;
    if ("m1".equals(_name))
      __m1_canBeChanged__ = false;
    if ("x1".equals(_name))
      __x1_canBeChanged__ = false;
    if ("y1".equals(_name))
      __y1_canBeChanged__ = false;
    if ("vx1".equals(_name))
      __vx1_canBeChanged__ = false;
    if ("m2".equals(_name))
      __m2_canBeChanged__ = false;
    if ("L".equals(_name))
      __L_canBeChanged__ = false;
    if ("x2".equals(_name))
      __x2_canBeChanged__ = false;
    if ("y2".equals(_name))
      __y2_canBeChanged__ = false;
    if ("vx2".equals(_name))
      __vx2_canBeChanged__ = false;
    if ("k".equals(_name))
      __k_canBeChanged__ = false;
    if ("F".equals(_name))
      __F_canBeChanged__ = false;
    if ("T".equals(_name))
      __T_canBeChanged__ = false;
  }
  
  // ------------------------------------------------------
  // Internal stuff
  // ------------------------------------------------------
  public Component drawingFrame;
  /**
   * Widget references filled by createControl from each getObject result, cast to the concrete
   * Swing or drawing type that each control element wraps.
   */
  public JPanel panel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JPanel panel2;
  public JSliderDouble sliderF;
  public JSliderDouble sliderm1;
  public JSliderDouble sliderm12;
  public JSliderDouble sliderT;
  public JSliderDouble sliderk;
  public JTabbedPane tabbedPanel;
  public DrawingPanel2D drawingPanel;
  public ElementShape shape;
  public ElementSegment segment;
  public ElementShape shape2;
  public ElementSpring spring;
  public ElementArrow arrowF;
  public PlottingPanel2D plottingPanel;
  public InteractiveTrace tracevx1;
  public InteractiveTrace tracevx12;
  public PlottingPanel2D plottingPanel2;
  public InteractiveTrace tracevx13;
  public InteractiveTrace tracevx122;
  
  /**
   * Registers every element by name and sets properties on each. A parent property names an
   * element registered earlier, so parents must be added before their children. Property values
   * given as a bare name such as xmax or x1 name variables registered in the constructor. Values
   * wrapped in percent signs call a model method. Every element gets the same second action,
   * updateAfterModelAction().
   */
  private void createControl() {
    // Hidden 100 by 100 frame registered first under its own name, with visible set to false and
    // no field kept for it.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window with a border layout. Closing it calls the model's _onExit, and its title and
    // size come from translateString with the quoted defaults.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"705,382\""))
        .getObject();
    // Bottom strip of the main window that holds the button column on its east side and the slider
    // row in its centre.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","drawingFrame")
        .setProperty("layout","border")
        .getObject();
    // A GRID of 0 rows and 1 column stacks the play and reset buttons vertically, with as many
    // rows as there are children.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","panel")
        .setProperty("layout","GRID:0,1,0,0")
        .setProperty("borderType","LOWERED_ETCHED")
        .getObject();
    // Two-state button bound to _isPaused, which propagateValues sends on every call. Each state
    // has its own image and its own model action.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("variable","_isPaused")
        .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
        .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
        .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
        .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
        .getObject();
    // Reset button whose click runs the model's reset action method.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
        .setProperty("action","_model._method_for_resetButton_action()")
        .getObject();
    // Horizontal box that lays out the five sliders side by side.
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","panel")
        .setProperty("layout","HBOX")
        .getObject();
    // The F slider runs from 1.0 up to the current xmax, not a fixed number. The arrow drawn later
    // uses F as its length, so the force range follows the drawing's right bound.
    sliderF = (JSliderDouble) addElement(new ControlSlider(),"sliderF")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","F")
        .setProperty("minimum","1.0")
        .setProperty("maximum","xmax")
        .setProperty("format",_simulation.translateString("View.sliderF.format","\"F=0.00\""))
        .setProperty("ticks","20")
        .setProperty("closest","true")
        .setProperty("enabled","%_model._method_for_sliderF_enabled()%")
        .setProperty("action","_model._method_for_sliderF_action()")
        .getObject();
    // Mass slider for m1. Its range 1 to 10 with 10 ticks matches a count of one more than the
    // span (9 + 1), so if the count includes both ends the marks fall on whole numbers.
    sliderm1 = (JSliderDouble) addElement(new ControlSlider(),"sliderm1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","m1")
        .setProperty("minimum","1.0")
        .setProperty("maximum","10.0")
        .setProperty("format",_simulation.translateString("View.sliderm1.format","\"m1=0.00\""))
        .setProperty("ticks","10")
        .setProperty("closest","true")
        .setProperty("enabled","%_model._method_for_sliderm1_enabled()%")
        .setProperty("action","_model._method_for_sliderm1_action()")
        .getObject();
    // Bound to m2 despite its name, with the same range, ticks and format pattern as the m1
    // slider.
    sliderm12 = (JSliderDouble) addElement(new ControlSlider(),"sliderm12")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","m2")
        .setProperty("minimum","1.0")
        .setProperty("maximum","10.0")
        .setProperty("format",_simulation.translateString("View.sliderm12.format","\"m2=0.00\""))
        .setProperty("ticks","10")
        .setProperty("closest","true")
        .setProperty("enabled","%_model._method_for_sliderm12_enabled()%")
        .setProperty("action","_model._method_for_sliderm12_action()")
        .getObject();
    // T slider from 0 to 10 with 11 ticks, again one more than the span, so marks land on 0, 1, …,
    // 10 when both ends count.
    sliderT = (JSliderDouble) addElement(new ControlSlider(),"sliderT")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","T")
        .setProperty("minimum","0.0")
        .setProperty("maximum","10.0")
        .setProperty("format",_simulation.translateString("View.sliderT.format","\"T=0.00\""))
        .setProperty("ticks","11")
        .setProperty("closest","true")
        .setProperty("enabled","%_model._method_for_sliderT_enabled()%")
        .setProperty("action","_model._method_for_sliderT_action()")
        .getObject();
    // k slider from 1 to 20 with 20 ticks (19 + 1). Its format pattern shows one decimal place
    // where the other sliders show two.
    sliderk = (JSliderDouble) addElement(new ControlSlider(),"sliderk")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","k")
        .setProperty("minimum","1.0")
        .setProperty("maximum","20.0")
        .setProperty("format",_simulation.translateString("View.sliderk.format","\"k=0.0\""))
        .setProperty("ticks","20")
        .setProperty("closest","true")
        .setProperty("enabled","%_model._method_for_sliderk_enabled()%")
        .setProperty("action","_model._method_for_sliderk_action()")
        .getObject();
    // Tab container placed north in the main window. Its three default tab titles line up with the
    // three children added next: the drawing panel and the V(t) and X(t) plotting panels.
    tabbedPanel = (JTabbedPane) addElement(new ControlTabbedPanel(),"tabbedPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","drawingFrame")
        .setProperty("tabTitles",_simulation.translateString("View.tabbedPanel.tabTitles","\"Simulation,V(t),X(t)\""))
        .getObject();
    // Autoscale is off, so the visible region is fixed to the xmin to xmax and ymin to ymax
    // variables. square keeps one unit the same length on both axes.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","tabbedPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","xmin")
        .setProperty("maximumX","xmax")
        .setProperty("minimumY","ymin")
        .setProperty("maximumY","ymax")
        .setProperty("square","true")
        .getObject();
    // First body, drawn at (x1, y1) as a size by size shape in the default colours.
    shape = (ElementShape) addElement(new ControlShape2D(),"shape")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","x1")
        .setProperty("y","y1")
        .setProperty("sizeX","size")
        .setProperty("sizeY","size")
        .getObject();
    // Horizontal line starting at xmin. Its height and length come from model methods, and sizeY 0
    // keeps it flat.
    segment = (ElementSegment) addElement(new ControlSegment2D(),"segment")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","xmin")
        .setProperty("y","%_model._method_for_segment_y()%")
        .setProperty("sizeX","%_model._method_for_segment_sizeX()%")
        .setProperty("sizeY","0")
        .getObject();
    // Second body at (x2, y2), the same size as the first but grey, which is the colour its traces
    // use.
    shape2 = (ElementShape) addElement(new ControlShape2D(),"shape2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","x2")
        .setProperty("y","y2")
        .setProperty("sizeX","size")
        .setProperty("sizeY","size")
        .setProperty("lineColor","GRAY")
        .setProperty("fillColor","LIGHTGRAY")
        .getObject();
    // Spring whose start and length come from model methods. sizeY 0 keeps it horizontal, and
    // size2 sets its coil radius.
    spring = (ElementSpring) addElement(new ControlSpring2D(),"spring")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","%_model._method_for_spring_x()%")
        .setProperty("y","%_model._method_for_spring_y()%")
        .setProperty("sizeX","%_model._method_for_spring_sizeX()%")
        .setProperty("sizeY","0")
        .setProperty("radius","size2")
        .getObject();
    // Force arrow drawn at the first body's height y1. Its start x comes from a model method, and
    // its horizontal length is F itself, so F = 5 draws an arrow 5 drawing units long. The stroke
    // variable sets its line width.
    arrowF = (ElementArrow) addElement(new ControlArrow2D(),"arrowF")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","%_model._method_for_arrowF_x()%")
        .setProperty("y","y1")
        .setProperty("sizeX","F")
        .setProperty("sizeY","0")
        .setProperty("lineColor","BLACK")
        .setProperty("fillColor","BLACK")
        .setProperty("lineWidth","stroke")
        .getObject();
    // Velocity plot. Both axes autoscale, with the x range given as 0 to 10.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tabbedPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("minimumX","0")
        .setProperty("maximumX","10")
        .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"V(t)\""))
        .getObject();
    // Plots vx1 against t in blue, keeping up to npt points. norepeat is on, and activity and
    // connection are decided by model methods.
    tracevx1 = (InteractiveTrace) addElement(new ControlTrace(),"tracevx1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("x","t")
        .setProperty("y","vx1")
        .setProperty("maxpoints","npt")
        .setProperty("active","%_model._method_for_tracevx1_active()%")
        .setProperty("norepeat","true")
        .setProperty("connected","%_model._method_for_tracevx1_connected()%")
        .setProperty("color","BLUE")
        .getObject();
    // Plots vx2 against t in grey, matching the second body's colour, with the same npt limit.
    tracevx12 = (InteractiveTrace) addElement(new ControlTrace(),"tracevx12")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("x","t")
        .setProperty("y","vx2")
        .setProperty("maxpoints","npt")
        .setProperty("active","%_model._method_for_tracevx12_active()%")
        .setProperty("norepeat","true")
        .setProperty("connected","%_model._method_for_tracevx12_connected()%")
        .setProperty("color","GRAY")
        .getObject();
    // Position plot, set up like the velocity plot except for its X(t) title.
    plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tabbedPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("minimumX","0")
        .setProperty("maximumX","10")
        .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"X(t)\""))
        .getObject();
    // Plots position x1 against t in blue, despite the vx in its name.
    tracevx13 = (InteractiveTrace) addElement(new ControlTrace(),"tracevx13")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel2")
        .setProperty("x","t")
        .setProperty("y","x1")
        .setProperty("maxpoints","npt")
        .setProperty("active","%_model._method_for_tracevx13_active()%")
        .setProperty("norepeat","true")
        .setProperty("connected","%_model._method_for_tracevx13_connected()%")
        .setProperty("color","BLUE")
        .getObject();
    // Plots position x2 against t in grey, alongside the x1 trace on the same panel.
    tracevx122 = (InteractiveTrace) addElement(new ControlTrace(),"tracevx122")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel2")
        .setProperty("x","t")
        .setProperty("y","x2")
        .setProperty("maxpoints","npt")
        .setProperty("active","%_model._method_for_tracevx122_active()%")
        .setProperty("norepeat","true")
        .setProperty("connected","%_model._method_for_tracevx122_connected()%")
        .setProperty("color","GRAY")
        .getObject();
  }
  
  // Fixing values: stuff to do after resetting the simulation
  public void reset() {
          // Re-applies the fixed, literal properties from createControl, such as titles, images,
          // slider limits, formats, tick counts, autoscale settings and colours. Nothing whose
          // value is a variable name or a percent-wrapped model expression is re-applied, so
          // sliderF gets its minimum back but not its xmax maximum. Then every flag is cleared and
          // the superclass reset runs last.
          getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\"")).setProperty("visible","true");
    // Looked up with no property set, so this line changes nothing on the panel, as also holds for
    // panel2 and shape.
    getElement("panel");
    getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton").setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("panel2");
    getElement("sliderF").setProperty("minimum","1.0").setProperty("format",_simulation.translateString("View.sliderF.format","\"F=0.00\"")).setProperty("ticks","20").setProperty("closest","true");
    getElement("sliderm1").setProperty("minimum","1.0").setProperty("maximum","10.0").setProperty("format",_simulation.translateString("View.sliderm1.format","\"m1=0.00\"")).setProperty("ticks","10").setProperty("closest","true");
    getElement("sliderm12").setProperty("minimum","1.0").setProperty("maximum","10.0").setProperty("format",_simulation.translateString("View.sliderm12.format","\"m2=0.00\"")).setProperty("ticks","10").setProperty("closest","true");
    getElement("sliderT").setProperty("minimum","0.0").setProperty("maximum","10.0").setProperty("format",_simulation.translateString("View.sliderT.format","\"T=0.00\"")).setProperty("ticks","11").setProperty("closest","true");
    getElement("sliderk").setProperty("minimum","1.0").setProperty("maximum","20.0").setProperty("format",_simulation.translateString("View.sliderk.format","\"k=0.0\"")).setProperty("ticks","20").setProperty("closest","true");
    getElement("tabbedPanel").setProperty("tabTitles",_simulation.translateString("View.tabbedPanel.tabTitles","\"Simulation,V(t),X(t)\""));
    // Only the autoscale and square settings are restored. The xmin to ymax bounds stay bound to
    // their variables.
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
    getElement("shape");
    getElement("segment").setProperty("sizeY","0");
    getElement("shape2").setProperty("lineColor","GRAY").setProperty("fillColor","LIGHTGRAY");
    getElement("spring").setProperty("sizeY","0");
    getElement("arrowF").setProperty("sizeY","0").setProperty("lineColor","BLACK").setProperty("fillColor","BLACK");
    // Restores both plots' autoscaling, the 0 to 10 x range and their translated titles.
    getElement("plottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","0").setProperty("maximumX","10").setProperty("title",_simulation.translateString("View.plottingPanel.title","\"V(t)\""));
    getElement("tracevx1").setProperty("norepeat","true").setProperty("color","BLUE");
    getElement("tracevx12").setProperty("norepeat","true").setProperty("color","GRAY");
    getElement("plottingPanel2").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","0").setProperty("maximumX","10").setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"X(t)\""));
    getElement("tracevx13").setProperty("norepeat","true").setProperty("color","BLUE");
    getElement("tracevx122").setProperty("norepeat","true").setProperty("color","GRAY");
    // All 24 flags go back to true so that propagateValues may push every model value again after
    // the reset, whatever blockVariable had set before.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __m1_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __vx1_canBeChanged__ = true;
    __m2_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __vx2_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __F_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    // Runs after the flags are cleared, so any propagation the superclass triggers finds no
    // variable blocked.
    super.reset();
  }
}
