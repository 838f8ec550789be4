/*
 * Wraps a native binding object behind a long address and forwards every field read and write
 * through InsightsRuntimeJNI. The static selectionBinding and isBinding helpers take no instance
 * address, so they work without any RuntimeBinding existing. Both public constructors allocate an
 * owned native object that delete or finalize frees, using the same zero-and-flag scheme as the
 * other wrappers.
 */
package com.salesforce.legacyruntime.swig;

public class RuntimeBinding {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RuntimeBinding(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RuntimeBinding obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: ownership is dropped before the native free, and the address
   * becomes 0, so a repeated call returns at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_RuntimeBinding(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static String selectionBinding(String field, String operation) {
    // The two-argument form calls a separate native entry point from the one-argument form further
    // down; neither form touches instance state.
    return InsightsRuntimeJNI.RuntimeBinding_selectionBinding__SWIG_1(field, operation);
  }

  public static boolean isBinding(SWIGTYPE_p_json11__Json json) {
    return InsightsRuntimeJNI.RuntimeBinding_isBinding(SWIGTYPE_p_json11__Json.getCPtr(json));
  }

  public void setOperationType(int value) {
    // The operation type is a raw int, unlike bindingType, which is converted through
    // BindingType.swigToEnum.
    InsightsRuntimeJNI.RuntimeBinding_operationType_set(swigCPtr, this, value);
  }

  public int getOperationType() {
    return InsightsRuntimeJNI.RuntimeBinding_operationType_get(swigCPtr, this);
  }

  public String getBindingFieldName() {
    return InsightsRuntimeJNI.RuntimeBinding_bindingFieldName_get(swigCPtr, this);
  }

  public void setBindingFieldName(String value) {
    InsightsRuntimeJNI.RuntimeBinding_bindingFieldName_set(swigCPtr, this, value);
  }

  public String getBindingString() {
    return InsightsRuntimeJNI.RuntimeBinding_bindingString_get(swigCPtr, this);
  }

  public void setBindingString(String value) {
    InsightsRuntimeJNI.RuntimeBinding_bindingString_set(swigCPtr, this, value);
  }

  public String getBindingStepName() {
    return InsightsRuntimeJNI.RuntimeBinding_bindingStepName_get(swigCPtr, this);
  }

  public void setBindingStepName(String value) {
    InsightsRuntimeJNI.RuntimeBinding_bindingStepName_set(swigCPtr, this, value);
  }

  public BindingType getBindingType() {
    return BindingType.swigToEnum(InsightsRuntimeJNI.RuntimeBinding_bindingType_get(swigCPtr, this));
  }

  public void setBindingType(BindingType value) {
    InsightsRuntimeJNI.RuntimeBinding_bindingType_set(swigCPtr, this, value.swigValue());
  }

  public boolean getIsDate() {
    return InsightsRuntimeJNI.RuntimeBinding_isDate_get(swigCPtr, this);
  }

  public void setIsDate(boolean value) {
    InsightsRuntimeJNI.RuntimeBinding_isDate_set(swigCPtr, this, value);
  }

  public RuntimeBinding() {
    this(InsightsRuntimeJNI.new_RuntimeBinding__SWIG_0(), true);
  }

  public RuntimeBinding(String bindingString) {
    // Hands the string to the native constructor and owns the resulting object.
    this(InsightsRuntimeJNI.new_RuntimeBinding__SWIG_1(bindingString), true);
  }

  public static String selectionBinding(String field) {
    return InsightsRuntimeJNI.RuntimeBinding_selectionBinding__SWIG_0(field);
  }

}
