/*
 * Wraps a native widget record holding a name, a type, the name of its step, an init status and a
 * JSON definition. The definition can be set from a JSON wrapper or handed as a string to
 * parseWidgetDefinition. It is read back either as a JSON wrapper via getWidgetDefinition or as a
 * String via getWidgetDefintion. delete frees the native record at most once, and only when
 * swigCMemOwn is set.
 */
package com.salesforce.legacyruntime.swig;

public class RuntimeWidget {
  private transient long swigCPtr;

  public transient boolean swigCMemOwn;

  public RuntimeWidget(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Synchronized so two threads cannot both free the native record; the address becomes 0 whether
   * or not this wrapper owned it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_RuntimeWidget(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RuntimeWidget() {
    this(InsightsRuntimeJNI.new_RuntimeWidget(), true);
  }

  public static long getCPtr(RuntimeWidget obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String chartType() {
    return InsightsRuntimeJNI.RuntimeWidget_chartType(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

  public WidgetInitStatus getInitStatus() {
    // An unknown native code makes swigToEnum throw IllegalArgumentException.
    return WidgetInitStatus.swigToEnum(InsightsRuntimeJNI.RuntimeWidget_initStatus_get(swigCPtr, this));
  }

  public String getStepName() {
    return InsightsRuntimeJNI.RuntimeWidget_stepName_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getWidgetDefinition() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.RuntimeWidget_widgetDefinition_get(swigCPtr, this), true);
  }

  public String getWidgetDefintion() {
    return InsightsRuntimeJNI.RuntimeWidget_getWidgetDefintion(swigCPtr, this);
  }

  public String getWidgetName() {
    return InsightsRuntimeJNI.RuntimeWidget_widgetName_get(swigCPtr, this);
  }

  public String getWidgetType() {
    return InsightsRuntimeJNI.RuntimeWidget_widgetType_get(swigCPtr, this);
  }

  public void parseWidgetDefinition(String value) {
    InsightsRuntimeJNI.RuntimeWidget_parseWidgetDefinition(swigCPtr, this, value);
  }

  public void setInitStatus(WidgetInitStatus value) {
    // A null status throws NullPointerException before reaching native code.
    InsightsRuntimeJNI.RuntimeWidget_initStatus_set(swigCPtr, this, value.swigValue());
  }

  public void setStepName(String value) {
    InsightsRuntimeJNI.RuntimeWidget_stepName_set(swigCPtr, this, value);
  }

  public void setWidgetDefinition(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.RuntimeWidget_widgetDefinition_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setWidgetName(String value) {
    InsightsRuntimeJNI.RuntimeWidget_widgetName_set(swigCPtr, this, value);
  }

  public void setWidgetType(String value) {
    InsightsRuntimeJNI.RuntimeWidget_widgetType_set(swigCPtr, this, value);
  }

}
