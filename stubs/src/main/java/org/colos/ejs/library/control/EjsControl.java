// Stand-in for the simulation framework (not the real one): holds a view's variables and elements.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class EjsControl {
  private final Map<String, Object> targets = new HashMap<>(), values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Object simulation, String name, Frame frame) { }

  /** Copies one view variable into the model. */
  public abstract void read(String name);

  /** Copies the model's values into the view's variables. */
  public abstract void propagateValues();

  /** Keeps propagateValues() from overwriting a variable that the user is changing. */
  public abstract void blockVariable(String name);

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** The stand-in has no elements menu. */
  public void addElementsMenuEntries() { }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public void setValue(String name, Object value) { values.put(name, value); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** Brings every element back to its starting state: traces are emptied. */
  public void initialize() { elements.values().forEach(ControlElement::initialize); }

  public void reset() { initialize(); }

  /** Copies the model into the variables, then shows every bound or computed value anew. */
  public void update() {
    propagateValues();
    elements.values().forEach(ControlElement::refresh);
  }

  public void apply(String name) { read(name); }

  public void updateAfterModelAction() { update(); }

  /** A variable that the user changed: stored, then its listeners run unless updates are off. */
  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation) listeners.getOrDefault(variable, List.of()).forEach(this::invoke);
  }

  boolean isBound(String value) { return value.startsWith("%") || values.containsKey(value); }

  /** A %method()% is evaluated, a quoted text unquoted, a variable's name read; else the literal. */
  Object resolve(String value) {
    if (value.startsWith("%")) return invoke(value.substring(1, value.length() - 1));
    if (value.startsWith("\"")) return value.substring(1, value.length() - 1);
    return values.getOrDefault(value, value);
  }

  /** Runs an action "[target.]method()" or "method(\"argument\")"; the target defaults to this. */
  Object invoke(String action) {
    if (action == null) return null;
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
    String name = action.substring(dot + 1, open), argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(name).invoke(target);
      Method method = target.getClass().getMethod(name, String.class);
      return method.invoke(target, argument.substring(1, argument.length() - 1));
    } catch (InvocationTargetException exc) {
      throw new RuntimeException(exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(action, exc);
    }
  }
}
