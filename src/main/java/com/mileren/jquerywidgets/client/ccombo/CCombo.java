/*
 * Wraps a jQuery combobox plugin in a GWT widget and passes the plugin's selection callbacks on to
 * Java listeners. The widget's element is a div that holds a select. The plugin is created when
 * the widget is attached, through NativeCCombo, and every later item or selection call finds it by
 * the select's id. Item edits can be batched with logicalAdd and logicalRemove and then applied
 * once by commit, which either updates the plugin or destroys and recreates it. Selections come
 * back through fireOnSelectEvent, which drops repeats and blank values before notifying listeners.
 */
package com.mileren.jquerywidgets.client.ccombo;

import com.mileren.jquerywidgets.client.ccombo.jsni.NativeCCombo;
import com.mileren.jquerywidgets.client.ccombo.vo.CComboOptions;
import com.mileren.jquerywidgets.client.sexycombo.events.ComboBoxEventType;
import com.mileren.jquerywidgets.client.sexycombo.events.ComboSelectionListener;
import com.mileren.jquerywidgets.client.sexycombo.events.ComboSelectionNotifier;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class CCombo extends Widget implements ComboSelectionNotifier {
  private Element _container;
  private String _id;
  private String _selectId;
  private CComboOptions _options;
  /**
   * Set by every logicalRemove and cleared only by commit, so a pending removal makes the next
   * commit rebuild the plugin instead of updating it.
   */
  private boolean _reconstructRequired;

  private List<ComboSelectionListener> _listeners;
  /**
   * Last value the plugin reported, starting as the empty string; it is compared ignoring case so
   * repeated selections are dropped.
   */
  private String _selectedItemValue;
  private boolean _changed;
  private ComboBoxEventType _comboSelectionEventType;  
  
  public CCombo(String id, CComboOptions comboBoxOptions) {
    setId(id);
    // The select's id comes from the widget id, so "city" gives "city-select"; every native call
    // targets this id, so it must be unique in the page.
    setSelectId(id + "-select");
    setOptions(comboBoxOptions);
    init();
  }

  private void init() {
    _listeners = new ArrayList<ComboSelectionListener>();
    _selectedItemValue = "";
    _changed = false;
    buildHtmlContainer();
    setElement(_container);
  }
  
  private void buildHtmlContainer() {
    _container = DOM.createDiv();
    _container.setId(_id);
    
    Element selectElement = DOM.createSelect();
    selectElement.setId(_selectId);
    
    _container.appendChild(selectElement);
  }
  
  @Override
  protected void onLoad() {
    super.onLoad();
    // The plugin is built here rather than in the constructor because the native calls find the
    // select with a document-wide id selector, which matches only after the widget is attached;
    // each re-attach runs this again.
    create();
  }
  
  public String getId() {
    return _id;
  }

  public void setId(String id) {
    _id = id;
  }
  
  public String getSelectId() {
    return _selectId;
  }

  public void setSelectId(String selectId) {
    _selectId = selectId;
  }

  public CComboOptions getOptions() {
    return _options;
  }

  public void setOptions(CComboOptions options) {
    _options = options;
  }
  
  public Element getContainer() {
    return _container;
  } 
  
  private JavaScriptObject create() {
    return NativeCCombo.create(this);
  }  
  
  public void destroy(boolean revert) {
    NativeCCombo.destroy(_selectId, revert);
  } 
  
  public void reconstruct() {
    // Destroys the current plugin instance with revert true, then creates a new one from the same
    // select and options.
    destroy(true);
    create();
  }   
  
  public void add(String value) {
    logicalAdd(value);
    commit();    
  }  
  
  public void remove(String value) {
    logicalRemove(value);
    commit();
  }
  
  public void logicalAdd(String value) {
    NativeCCombo.add(_selectId, value);    
  }  
  
  public void logicalRemove(String value) {
    NativeCCombo.remove(_selectId, value);
    _reconstructRequired = true;
  }
  
  /**
   * logicalAdd("a"), logicalAdd("b"), commit() issues one update; logicalRemove("a"),
   * logicalAdd("c"), commit() rebuilds the plugin once and clears the flag.
   */
  public void commit() {
    if (_reconstructRequired) {
      reconstruct();
      _reconstructRequired = false;
    }
    else {
      NativeCCombo.update(_selectId);
    }
  }   
  
  public String getSelectedText() {
    return NativeCCombo.getSelectedText(_selectId);
  } 
  
  public String getSelectedValue() {
    return NativeCCombo.getSelectedValue(_selectId);
  } 
  
  public void setSelected(String value) {
    NativeCCombo.setSelected(_selectId, value);
  }  
  
  public void setSelected(int index) {
    // The index is first resolved to its item value, because selection always goes through the
    // value-based call.
    setSelected(getItem(index));
  }  
  
  public boolean contains(String value) {
    // Relies on indexOf returning -1 for a value that is not present.
    return (indexOf(value) != -1);
  }  
  
  public int indexOf(String value) {
    return NativeCCombo.indexOf(_selectId, value);
  }  
  
  public int getCount() {
    return NativeCCombo.getCount(_selectId);
  }   
  
  public String getItem(int index) {
    return NativeCCombo.getItem(_selectId, index);
  }
  
  @Override
  public void addComboSelectionListener(ComboSelectionListener csl) {
    _listeners.add(csl);    
  }
  
  @Override
  public void removeComboSelectionListener(ComboSelectionListener csl) {
    // Only the first registration equal to csl is removed, so a listener added twice stays
    // registered once.
    int i = _listeners.indexOf(csl);
    if (i >= 0) {
      _listeners.remove(i);
    }    
  } 
  
  private void notifyListenersOnSelect() {
    if (_changed) {
      for (ComboSelectionListener csl : _listeners) {
        try {
          csl.onSelect(_selectedItemValue);
        }
        catch (Throwable e) {
          e.printStackTrace();
        }
      }
      
      _changed = false;
    }
  }
  
  private void selectionChanged() {
    setChanged();
    
    // A blank value still replaces _selectedItemValue and leaves _changed set, but notifies no one
    // until a later non-blank distinct value arrives.
    if (_selectedItemValue.trim().length() > 0) {  
      // The type is always ON_SELECT here, because fireOnSelectEvent is the only path into this
      // method and it sets the type first.
      switch (_comboSelectionEventType) {
        case ON_SELECT:
          notifyListenersOnSelect();
          break;
        default:
          break;
      }
    }    
  }  
  
  public void fireOnSelectEvent(String value) {
    _comboSelectionEventType = ComboBoxEventType.ON_SELECT;
    fireComboItemSelectionEvent(value);    
  } 
  
  private void fireComboItemSelectionEvent(String value) {
    // After "Paris", a callback with "PARIS" changes nothing and fires no event, and a null is
    // ignored the same way.
    if (value != null && !value.equalsIgnoreCase(_selectedItemValue)) {
      _selectedItemValue = value;
      selectionChanged();
    }    
  }
  
  private void setChanged() {
    _changed = true;    
  }  
}
