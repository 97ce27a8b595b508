/*
 * Connects an EJS model to its generated view and sets how the simulation runs. The constructor
 * links model, simulation and view to one another, sets the frame rate and steps per display, does
 * the first reset and sends the initial translated strings. setViewLocale then sets translatable
 * titles, slider formats and button images on named view elements before handing off to the
 * superclass. The window list and main window name the same single frame.
 */
package users.ntnu.fkh.twospringsconstantF_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

class twospringsconstantFSimulation extends Simulation {

	public twospringsconstantFSimulation(twospringsconstantF _model,String _viewName,Frame frame,URL _codebase,boolean _withReset) {
		videoUtil = new VideoUtilClass();

		// Any exception while reading the system property, such as a security restriction, is
		// treated as not running under EJS.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
		catch(Exception exc) { setUnderEjs(false); }

		setCodebase(_codebase);
		setModel(_model);
		// The model gets its back references to simulation and view before the reset below, so
		// model code run during that reset can reach both.
		_model._simulation = this;

		// Create the view
		twospringsconstantFView view = new twospringsconstantFView(this,_viewName,frame);
		_model._view = view;
		setView(view);
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");

		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

		// Handles the initial reset of the model
		if (_withReset) {
			setAutoplay(false);
			reset();
		} else{
			reset();
			setAutoplay(false);
		}
		setLocaleItem(getLocaleItem(),false); // Send initial translation strings to view and to model
	}

	/**
	 * "drawingFrame" here must match the name passed to captureWindow and returned by
	 * getMainWindow.
	 */
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("drawingFrame");
		return(list);
	}

	/**
	 * Return the name of the main window of this simulation
	 */
	public String getMainWindow() {
		return("drawingFrame");
	}

	protected void setViewLocale() {
		// Each translatable property is keyed as View.<element>.<property>, passed along with the
		// literal text used in the view.
		getView().getElement("drawingFrame")
							.setProperty("title",translateString("View.drawingFrame.title","\"Frame\""))
							.setProperty("size",translateString("View.drawingFrame.size","\"705,382\""));
		// Elements fetched without setProperty have no translatable property, and the returned
		// element is discarded.
		getView().getElement("panel");
		getView().getElement("buttonsPanel");
		getView().getElement("playPauseButton")
							.setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
							.setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("resetButton")
							.setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
		getView().getElement("panel2");
		getView().getElement("sliderF")
							.setProperty("format",translateString("View.sliderF.format","\"F=0.00\""));
		getView().getElement("sliderm1")
							.setProperty("format",translateString("View.sliderm1.format","\"m1=0.00\""));
		getView().getElement("sliderm12")
							.setProperty("format",translateString("View.sliderm12.format","\"m2=0.00\""));
		getView().getElement("sliderT")
							.setProperty("format",translateString("View.sliderT.format","\"T=0.00\""));
		getView().getElement("sliderk")
							.setProperty("format",translateString("View.sliderk.format","\"k=0.0\""));
		getView().getElement("tabbedPanel")
							.setProperty("tabTitles",translateString("View.tabbedPanel.tabTitles","\"Simulation,V(t),X(t)\""));
		getView().getElement("drawingPanel");
		getView().getElement("shape");
		getView().getElement("segment");
		getView().getElement("shape2");
		getView().getElement("spring");
		getView().getElement("arrowF");
		getView().getElement("plottingPanel")
							.setProperty("title",translateString("View.plottingPanel.title","\"V(t)\""));
		getView().getElement("tracevx1");
		getView().getElement("tracevx12");
		getView().getElement("plottingPanel2")
							.setProperty("title",translateString("View.plottingPanel2.title","\"X(t)\""));
		getView().getElement("tracevx13");
		getView().getElement("tracevx122");

		// The superclass call comes last, after every element above has its translated properties.
		super.setViewLocale();
	}

}
