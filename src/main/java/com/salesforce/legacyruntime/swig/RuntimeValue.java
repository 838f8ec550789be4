/*
 * Wraps one native value record with a display string and two JSON fields, value and measure, each
 * readable as a wrapper or as a string. The record can be allocated here and filled from a JSON
 * node through initWithRootJson, or set field by field. delete frees it at most once and only when
 * this wrapper owns it, and finalize calls delete as a fallback.
 */
package com.salesforce.legacyruntime.swig;

public class RuntimeValue {
  private transient long swigCPtr;

  public transient boolean swigCMemOwn;

  public RuntimeValue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Clears ownership before the native delete and zeroes the address, so repeated calls, including
   * the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_RuntimeValue(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RuntimeValue() {
    this(InsightsRuntimeJNI.new_RuntimeValue(), true);
  }

  public static long getCPtr(RuntimeValue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDisplay() {
    return InsightsRuntimeJNI.RuntimeValue_display_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getMeasure() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.RuntimeValue_measure_get(swigCPtr, this), true);
  }

  public String getMeasureAsString() {
    return InsightsRuntimeJNI.RuntimeValue_getMeasureAsString(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getValue() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.RuntimeValue_value_get(swigCPtr, this), true);
  }

  public String getValueAsString() {
    return InsightsRuntimeJNI.RuntimeValue_getValueAsString(swigCPtr, this);
  }

  public void initWithRootJson(SWIGTYPE_p_json11__Json jValue) {
    // A null jValue reaches native code as address 0.
    InsightsRuntimeJNI.RuntimeValue_initWithRootJson(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(jValue));
  }

  public void setDisplay(String value) {
    InsightsRuntimeJNI.RuntimeValue_display_set(swigCPtr, this, value);
  }

  public void setMeasure(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.RuntimeValue_measure_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setValue(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.RuntimeValue_value_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

}
