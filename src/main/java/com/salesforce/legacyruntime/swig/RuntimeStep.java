/*
 * Wraps a native step object behind a long address so Java code can read and write its fields and
 * run its query-building and init calls through InsightsRuntimeJNI. Every accessor passes the
 * stored address plus this wrapper to a static native method. Getters for nested objects wrap the
 * returned address, and enum fields cross as ints through swigToEnum and swigValue. The native
 * object is freed at most once by delete, called directly or from finalize, and only when this
 * wrapper owns it.
 */
package com.salesforce.legacyruntime.swig;

public class RuntimeStep {
  /**
   * Native address of the step; after delete it is 0, and every later accessor passes that 0 to
   * the native method.
   */
  private transient long swigCPtr;

  /**
   * When true, delete frees the native object; because the field is public, other code can
   * transfer or drop ownership by flipping it.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing address without allocating; pass cMemoryOwn true only if this wrapper should
   * free the object on delete.
   */
  public RuntimeStep(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Synchronized and idempotent: ownership is cleared before the native delete and the address is
   * zeroed after it, so a second call, such as finalize after an explicit delete, finds 0 and does
   * nothing; a non-owning wrapper only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_RuntimeStep(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SWIGTYPE_p_std__unordered_setT_std__string_t getBoundToSteps() {
    // A 0 address from the native getter becomes null; otherwise the address is wrapped, and that
    // wrapper's constructor keeps only the address.
    long cPtr = InsightsRuntimeJNI.RuntimeStep_boundToSteps_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__unordered_setT_std__string_t(cPtr, false);
  }

  public VectorString getColumnIdentifiers() {
    // Object getters share one pattern: 0 maps to null, and any other address is wrapped with
    // cMemoryOwn false, so the returned wrapper is not the owner.
    long cPtr = InsightsRuntimeJNI.RuntimeStep_columnIdentifiers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  public VectorString getDimensions() {
    long cPtr = InsightsRuntimeJNI.RuntimeStep_dimensions_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  public SWIGTYPE_p_std__unordered_setT_std__string_t getEdgemarts() {
    long cPtr = InsightsRuntimeJNI.RuntimeStep_edgemarts_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__unordered_setT_std__string_t(cPtr, false);
  }

  public RuntimeNativeService getNativeService() {
    long cPtr = InsightsRuntimeJNI.RuntimeStep_nativeService_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RuntimeNativeService(cPtr, false);
  }

  public RuntimeQuery getQuery() {
    long cPtr = InsightsRuntimeJNI.RuntimeStep_query_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RuntimeQuery(cPtr, false);
  }

  public VectorRuntimeValue getStepValues() {
    long cPtr = InsightsRuntimeJNI.RuntimeStep_stepValues_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorRuntimeValue(cPtr, false);
  }

  public VectorString getWidgets() {
    long cPtr = InsightsRuntimeJNI.RuntimeStep_widgets_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  /**
   * Allocates a new native step and takes ownership, so delete or finalize frees it.
   */
  public RuntimeStep() {
    this(InsightsRuntimeJNI.new_RuntimeStep(), true);
  }

  /**
   * Null maps to 0, the form every getCPtr in this package uses for an absent object.
   */
  public static long getCPtr(RuntimeStep obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String buildQueryString() {
    return InsightsRuntimeJNI.RuntimeStep_buildQueryString(swigCPtr, this);
  }

  @Override
  public void finalize() {
    // Relies on delete's zero check, so finalizing an already deleted step does nothing.
    delete();
  }

  public String getEdgemart() {
    return InsightsRuntimeJNI.RuntimeStep_edgemart_get(swigCPtr, this);
  }

  public String getEdgemartIdentifier() {
    return InsightsRuntimeJNI.RuntimeStep_edgemartIdentifier_get(swigCPtr, this);
  }

  public String getFolderId() {
    return InsightsRuntimeJNI.RuntimeStep_folderId_get(swigCPtr, this);
  }

  public boolean getHasStartValue() {
    return InsightsRuntimeJNI.RuntimeStep_hasStartValue_get(swigCPtr, this);
  }

  public boolean getIsFacet() {
    return InsightsRuntimeJNI.RuntimeStep_isFacet_get(swigCPtr, this);
  }

  public boolean getIsGlobalFilter() {
    return InsightsRuntimeJNI.RuntimeStep_isGlobalFilter_get(swigCPtr, this);
  }

  public boolean getLinkedToAWidget() {
    return InsightsRuntimeJNI.RuntimeStep_linkedToAWidget_get(swigCPtr, this);
  }

  public String getStepName() {
    return InsightsRuntimeJNI.RuntimeStep_stepName_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getStepPresetSelection() {
    // Returned JSON wrappers get true as their flag, but that wrapper's constructor ignores it and
    // keeps only the address.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.RuntimeStep_stepPresetSelection_get(swigCPtr, this), true);
  }

  public SWIGTYPE_p_json11__Json getStepResults() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.RuntimeStep_stepResults_get(swigCPtr, this), true);
  }

  public RuntimeStepSelectMode getStepSelectMode() {
    // The native int goes through swigToEnum, which throws IllegalArgumentException for a code
    // with no matching constant; the other enum getters behave the same.
    return RuntimeStepSelectMode.swigToEnum(InsightsRuntimeJNI.RuntimeStep_stepSelectMode_get(swigCPtr, this));
  }

  public SWIGTYPE_p_json11__Json getStepSelection() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.RuntimeStep_stepSelection_get(swigCPtr, this), true);
  }

  public String getStepSelectionAsString() {
    // Returns the selection as a String from the native side, unlike getStepSelection, which hands
    // back a JSON address.
    return InsightsRuntimeJNI.RuntimeStep_getStepSelectionAsString(swigCPtr, this);
  }

  public StepInitStatus getStepStatus() {
    return StepInitStatus.swigToEnum(InsightsRuntimeJNI.RuntimeStep_stepStatus_get(swigCPtr, this));
  }

  public RuntimeStepType getStepType() {
    return RuntimeStepType.swigToEnum(InsightsRuntimeJNI.RuntimeStep_stepType_get(swigCPtr, this));
  }

  public boolean getUseGlobalFilter() {
    return InsightsRuntimeJNI.RuntimeStep_useGlobalFilter_get(swigCPtr, this);
  }

  public StepInitStatus initDashboardStepWithRootJson(String stepName, SWIGTYPE_p_json11__Json root) {
    // A null root reaches native code as address 0 through getCPtr; the int result code becomes a
    // StepInitStatus, so an unmapped code throws.
    return StepInitStatus.swigToEnum(InsightsRuntimeJNI.RuntimeStep_initDashboardStepWithRootJson(swigCPtr, this, stepName, SWIGTYPE_p_json11__Json.getCPtr(root)));
  }

  public StepInitStatus initLensStepWithRootJson(String stepName, SWIGTYPE_p_json11__Json rootJson, SWIGTYPE_p_json11__Json selectionJson) {
    // Lens init passes two JSON addresses, the root and the selection, either of which becomes 0
    // when null.
    return StepInitStatus.swigToEnum(InsightsRuntimeJNI.RuntimeStep_initLensStepWithRootJson(swigCPtr, this, stepName, SWIGTYPE_p_json11__Json.getCPtr(rootJson), SWIGTYPE_p_json11__Json.getCPtr(selectionJson)));
  }

  public StepInitStatus initRegularQueryWithRootJson(SWIGTYPE_p_json11__Json rootJson) {
    return StepInitStatus.swigToEnum(InsightsRuntimeJNI.RuntimeStep_initRegularQueryWithRootJson(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(rootJson)));
  }

  public SWIGTYPE_p_json11__Json lastBuildQueryJson() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.RuntimeStep_lastBuildQueryJson(swigCPtr, this), true);
  }

  public String lastBuildQueryString() {
    return InsightsRuntimeJNI.RuntimeStep_lastBuildQueryString(swigCPtr, this);
  }

  public void resetQueryToSimpleQuery() {
    InsightsRuntimeJNI.RuntimeStep_resetQueryToSimpleQuery(swigCPtr, this);
  }

  public void setBoundToSteps(SWIGTYPE_p_std__unordered_setT_std__string_t value) {
    // JSON and set setters pass only the address, while the vector and object setters also pass
    // the Java wrapper alongside it.
    InsightsRuntimeJNI.RuntimeStep_boundToSteps_set(swigCPtr, this, SWIGTYPE_p_std__unordered_setT_std__string_t.getCPtr(value));
  }

  public void setColumnIdentifiers(VectorString value) {
    InsightsRuntimeJNI.RuntimeStep_columnIdentifiers_set(swigCPtr, this, VectorString.getCPtr(value), value);
  }

  public void setDimensions(VectorString dims) {
    InsightsRuntimeJNI.RuntimeStep_dimensions_set(swigCPtr, this, VectorString.getCPtr(dims), dims);
  }

  public void setEdgemart(String value) {
    InsightsRuntimeJNI.RuntimeStep_edgemart_set(swigCPtr, this, value);
  }

  public void setEdgemartIdentifier(String value) {
    InsightsRuntimeJNI.RuntimeStep_edgemartIdentifier_set(swigCPtr, this, value);
  }

  public void setEdgemarts(SWIGTYPE_p_std__unordered_setT_std__string_t value) {
    InsightsRuntimeJNI.RuntimeStep_edgemarts_set(swigCPtr, this, SWIGTYPE_p_std__unordered_setT_std__string_t.getCPtr(value));
  }

  public void setFolderId(String value) {
    InsightsRuntimeJNI.RuntimeStep_folderId_set(swigCPtr, this, value);
  }

  public void setHasStartValue(boolean value) {
    InsightsRuntimeJNI.RuntimeStep_hasStartValue_set(swigCPtr, this, value);
  }

  public void setIsFacet(boolean value) {
    InsightsRuntimeJNI.RuntimeStep_isFacet_set(swigCPtr, this, value);
  }

  public void setIsGlobalFilter(boolean value) {
    InsightsRuntimeJNI.RuntimeStep_isGlobalFilter_set(swigCPtr, this, value);
  }

  public void setLinkedToAWidget(boolean value) {
    InsightsRuntimeJNI.RuntimeStep_linkedToAWidget_set(swigCPtr, this, value);
  }

  public void setNativeService(RuntimeNativeService value) {
    InsightsRuntimeJNI.RuntimeStep_nativeService_set(swigCPtr, this, RuntimeNativeService.getCPtr(value), value);
  }

  public void setQuery(RuntimeQuery value) {
    InsightsRuntimeJNI.RuntimeStep_query_set(swigCPtr, this, RuntimeQuery.getCPtr(value), value);
  }

  public void setStepName(String value) {
    InsightsRuntimeJNI.RuntimeStep_stepName_set(swigCPtr, this, value);
  }

  public void setStepPresetSelection(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.RuntimeStep_stepPresetSelection_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setStepResults(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.RuntimeStep_stepResults_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setStepSelectMode(RuntimeStepSelectMode value) {
    // swigValue() is read before the native call, so a null mode throws NullPointerException in
    // Java; the status and type setters do the same.
    InsightsRuntimeJNI.RuntimeStep_stepSelectMode_set(swigCPtr, this, value.swigValue());
  }

  public void setStepSelection(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.RuntimeStep_stepSelection_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setStepStatus(StepInitStatus value) {
    InsightsRuntimeJNI.RuntimeStep_stepStatus_set(swigCPtr, this, value.swigValue());
  }

  public void setStepType(RuntimeStepType value) {
    InsightsRuntimeJNI.RuntimeStep_stepType_set(swigCPtr, this, value.swigValue());
  }

  public void setStepValues(VectorRuntimeValue value) {
    InsightsRuntimeJNI.RuntimeStep_stepValues_set(swigCPtr, this, VectorRuntimeValue.getCPtr(value), value);
  }

  public void setUseGlobalFilter(boolean value) {
    InsightsRuntimeJNI.RuntimeStep_useGlobalFilter_set(swigCPtr, this, value);
  }

  public void setWidgets(VectorString value) {
    InsightsRuntimeJNI.RuntimeStep_widgets_set(swigCPtr, this, VectorString.getCPtr(value), value);
  }

}
