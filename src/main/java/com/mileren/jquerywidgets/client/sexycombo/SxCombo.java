/*
 * Wraps a second jQuery combo plugin, reached through NativeSexyCombo, in a GWT widget built on a
 * bare div. It passes the plugin's selection callbacks to Java listeners with the same filtering
 * as CCombo. The plugin is created on attach and its handle is kept: getSelected and setSelected
 * use that handle, while item calls pass the div's id. commit always issues an update and never
 * rebuilds after removals. config exposes the options as a JavaScript settings object whose
 * onSelect callback enters fireOnSelectEvent.
 */
package com.mileren.jquerywidgets.client.sexycombo;

import com.mileren.jquerywidgets.client.sexycombo.events.ComboBoxEventType;
import com.mileren.jquerywidgets.client.sexycombo.events.ComboSelectionListener;
import com.mileren.jquerywidgets.client.sexycombo.events.ComboSelectionNotifier;
import com.mileren.jquerywidgets.client.sexycombo.jsni.NativeSexyCombo;
import com.mileren.jquerywidgets.client.sexycombo.vo.SxComboOptions;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class SxCombo extends Widget implements ComboSelectionNotifier {
  private Element _container;
  private String _id;
  private String _selectId;
  private SxComboOptions _options;
 
  private List<ComboSelectionListener> _listeners;
  private String _selectedItemValue;
  private boolean _changed;
  private ComboBoxEventType _comboSelectionEventType;  
  
  /**
   * Handle returned by create in onLoad; it is null until then, so getSelected and setSelected
   * need the widget to be attached first.
   */
  private JavaScriptObject _comboJso;
  
  public SxCombo(String id, SxComboOptions comboBoxOptions) {
    setId(id);
    // The select id is derived as id + "-select", but no select element is built, and this class's
    // native calls pass _id instead.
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
    // Only the div is created; its id is the one the native item calls use to find the combo.
    _container.setId(_id);
  }
  
  @Override
  protected void onLoad() {
    super.onLoad();
    // The plugin is created on attach rather than in the constructor, and the returned handle is
    // kept for the selection calls; each re-attach replaces it.
    _comboJso = create();    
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

  public SxComboOptions getOptions() {
    return _options;
  }

  public void setOptions(SxComboOptions options) {
    _options = options;
  }

  public Element getContainer() {
    return _container;
  }
  
  /**
   * Becomes the options' initial value, which the combo starts with when it is next created.
   */
  public void setDefaultValue(String value) {
    // Writes into the options object itself, so any other combo built from the same instance also
    // starts with this value.
    _options.initialValue(value);
  }

  /**
   * The plugin's settings, read from the options each time the combo is created.
   */
  public native JavaScriptObject config() /*-{
    var self = this;
    var options = this.@com.mileren.jquerywidgets.client.sexycombo.SxCombo::_options;
    return {
      initialValue: options.@com.mileren.jquerywidgets.client.sexycombo.vo.SxComboOptions::initialValue()(),
      skin: options.@com.mileren.jquerywidgets.client.sexycombo.vo.SxComboOptions::skinName()(),
      emptyText: options.@com.mileren.jquerywidgets.client.sexycombo.vo.SxComboOptions::emptyText()(),
      autoFill: options.@com.mileren.jquerywidgets.client.sexycombo.vo.SxComboOptions::autoFill()(),
      triggerSelected: options.@com.mileren.jquerywidgets.client.sexycombo.vo.SxComboOptions::triggerSelected()(),
      dropUp: options.@com.mileren.jquerywidgets.client.sexycombo.vo.SxComboOptions::dropUp()(),
      onSelect: function(value) {
        self.@com.mileren.jquerywidgets.client.sexycombo.SxCombo::fireOnSelectEvent(Ljava/lang/String;)(value);
      }
    };
  }-*/;

  private JavaScriptObject create() {
    return NativeSexyCombo.create(this);
  }  
  
  public void destroy(boolean revert) {
    NativeSexyCombo.destroy(_id, revert);
  }     
  
  public void reconstruct() {
    // Destroys the plugin with revert true and calls create again, so a new instance is built from
    // the current options.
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
    NativeSexyCombo.add(_id, value);    
  } 
  
  public void logicalRemove(String value) {
    NativeSexyCombo.remove(_id, value);
  }
  
  public void commit() {
    // Every commit is a plain update; removals set no flag here, so nothing triggers a rebuild.
    NativeSexyCombo.update(_id);
  }

  /**
   * Goes through the stored handle rather than the id.
   */
  public String getSelected() {
    return NativeSexyCombo.getSelected(_comboJso);
  }  
  
  public void setSelected(String value) {
    NativeSexyCombo.setSelected(_comboJso, value);
  } 
  
  public void setSelected(int index) {
    // The index is resolved through the id-based getItem, and the selection then goes through the
    // stored handle.
    setSelected(getItem(index));
  } 
  
  public boolean contains(String value) {
    // An indexOf result of -1 means the value is absent.
    return (indexOf(value) != -1);
  }    
  
  public int indexOf(String value) {
    return NativeSexyCombo.indexOf(_id, value);
  }  
  
  public int getCount() {
    return NativeSexyCombo.getCount(_id);
  }   
  
  public String getItem(int index) {
    return NativeSexyCombo.getItem(_id, index);
  }
  
  @Override
  public void addComboSelectionListener(ComboSelectionListener csl) {
    _listeners.add(csl);    
  }
  
  @Override
  public void removeComboSelectionListener(ComboSelectionListener csl) {
    // Only the first equal registration is removed, so a listener added twice stays registered
    // once.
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
          // One listener's failure is printed and skipped, so the others still receive the value.
          e.printStackTrace();
        }
      }
      
      _changed = false;
    }
  }

  private void selectionChanged() {
    setChanged();
    
    // A blank value still becomes the stored value and leaves _changed set, but notifies nobody
    // until a later non-blank distinct value arrives.
    if (_selectedItemValue.trim().length() > 0) {  
      // Only ON_SELECT reaches this switch, because fireOnSelectEvent sets it just before the
      // comparison that leads here.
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
    // After "red", a callback with "Red" fires nothing, while "blue" notifies every listener with
    // "blue"; nulls are ignored.
    if (value != null && !value.equalsIgnoreCase(_selectedItemValue)) {
      _selectedItemValue = value;
      selectionChanged();
    }    
  }
  
  private void setChanged() {
    _changed = true;    
  }  
}
