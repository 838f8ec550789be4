/*
 * Wraps a native runtime object behind a long address so Java can drive it through
 * InsightsRuntimeJNI. Every instance method forwards swigCPtr and this, plus the addresses of any
 * wrapper arguments taken from their getCPtr helpers. Results come back in one of three ways: ints
 * become enums through swigToEnum, strings and primitives pass straight through, and addresses get
 * wrapped in new objects. A wrapper built with ownership true frees its native object in delete,
 * which finalize also calls. A wrapper built with false is only a view of memory held elsewhere.
 * After delete sets swigCPtr to 0, any later call passes 0 to the native side.
 */
package com.salesforce.legacyruntime.swig;

public class Runtime {
  /**
   * Native address of the wrapped object; 0 means no object is attached or it has already been
   * released. It is transient, so Java serialization never copies a raw address into another
   * process.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native object. It is public, so other
   * code can clear it to hand ownership over before this wrapper is collected.
   */
  public transient boolean swigCMemOwn;

  /**
   * Neither argument is checked, so a 0 address yields a wrapper whose calls all pass 0.
   */
  public Runtime(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0, letting callers pass null for optional arguments such as
   * stepToAddWidgetToOrNull in addWidget.
   */
  public static long getCPtr(Runtime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete and finalize cannot both reach delete_Runtime for the
   * same address. The flag is cleared before the native free, and the address is zeroed even for
   * non-owning wrappers. Example: on an owned wrapper, the first delete frees the object and sets
   * swigCPtr to 0; a second delete sees 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_Runtime(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String createRawContentString(String stepsJSONString, String bindingsJSONString, String globalFiltersJSONString, String widgetsJSONString, SWIGTYPE_p_json11__Json globalVariables, SWIGTYPE_p_json11__Json derivedMeasure, boolean wrapper) {
    // The two SWIGTYPE_p_json11__Json arguments go over as raw addresses through getCPtr, so
    // passing null sends 0 for them.
    return InsightsRuntimeJNI.Runtime_createRawContentString(swigCPtr, this, stepsJSONString, bindingsJSONString, globalFiltersJSONString, widgetsJSONString, SWIGTYPE_p_json11__Json.getCPtr(globalVariables), SWIGTYPE_p_json11__Json.getCPtr(derivedMeasure), wrapper);
  }

  public SWIGTYPE_p_json11__Json createRootJsonForStep(RuntimeStep step, SWIGTYPE_p_std__mapT_std__string_json11__Json_t additionalFilters, boolean wrapper) {
    // The result is wrapped with ownership true, so the returned handle frees its native object
    // when deleted or finalized.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.Runtime_createRootJsonForStep(swigCPtr, this, RuntimeStep.getCPtr(step), step, SWIGTYPE_p_std__mapT_std__string_json11__Json_t.getCPtr(additionalFilters), wrapper), true);
  }

  public String createRootJsonForStepAsString(RuntimeStep step, boolean wrapper) {
    return InsightsRuntimeJNI.Runtime_createRootJsonForStepAsString(swigCPtr, this, RuntimeStep.getCPtr(step), step, wrapper);
  }

  public String getClassName() {
    return InsightsRuntimeJNI.Runtime_className_get(swigCPtr, this);
  }

  public void setClassName(String value) {
    InsightsRuntimeJNI.Runtime_className_set(swigCPtr, this, value);
  }

  public String getDescription() {
    return InsightsRuntimeJNI.Runtime_description_get(swigCPtr, this);
  }

  public void setDescription(String value) {
    InsightsRuntimeJNI.Runtime_description_set(swigCPtr, this, value);
  }

  public String getFailedStepName() {
    return InsightsRuntimeJNI.Runtime_failedStepName_get(swigCPtr, this);
  }

  public void setFailedStepName(String value) {
    InsightsRuntimeJNI.Runtime_failedStepName_set(swigCPtr, this, value);
  }

  public StepInitStatus getFailedStepStatus() {
    // swigToEnum throws IllegalArgumentException if the native side reports an int that matches no
    // StepInitStatus constant.
    return StepInitStatus.swigToEnum(InsightsRuntimeJNI.Runtime_failedStepStatus_get(swigCPtr, this));
  }

  public void setFailedStepStatus(StepInitStatus value) {
    // A null value throws NullPointerException here, before any native call is made.
    InsightsRuntimeJNI.Runtime_failedStepStatus_set(swigCPtr, this, value.swigValue());
  }

  public RuntimeStep getFirstStep() {
    // Unlike stepWithName and stepForWidget, this result is owned, so deleting it frees the native
    // step it points to.
    return new RuntimeStep(InsightsRuntimeJNI.Runtime_getFirstStep(swigCPtr, this), true);
  }

  public String getFolderId() {
    return InsightsRuntimeJNI.Runtime_folderId_get(swigCPtr, this);
  }

  public void setFolderId(String value) {
    InsightsRuntimeJNI.Runtime_folderId_set(swigCPtr, this, value);
  }

  public String getIdentifier() {
    return InsightsRuntimeJNI.Runtime_identifier_get(swigCPtr, this);
  }

  public void setIdentifier(String value) {
    InsightsRuntimeJNI.Runtime_identifier_set(swigCPtr, this, value);
  }

  public RuntimeInitStatus getInitStatus() {
    return RuntimeInitStatus.swigToEnum(InsightsRuntimeJNI.Runtime_initStatus_get(swigCPtr, this));
  }

  public void setInitStatus(RuntimeInitStatus value) {
    InsightsRuntimeJNI.Runtime_initStatus_set(swigCPtr, this, value.swigValue());
  }

  public int getLastModified() {
    return InsightsRuntimeJNI.Runtime_lastModified_get(swigCPtr, this);
  }

  public void setLastModified(int value) {
    InsightsRuntimeJNI.Runtime_lastModified_set(swigCPtr, this, value);
  }

  public String getName() {
    return InsightsRuntimeJNI.Runtime_name_get(swigCPtr, this);
  }

  public void setName(String value) {
    InsightsRuntimeJNI.Runtime_name_set(swigCPtr, this, value);
  }

  public void setNativeService(RuntimeNativeService value) {
    InsightsRuntimeJNI.Runtime_nativeService_set(swigCPtr, this, RuntimeNativeService.getCPtr(value), value);
  }

  public RuntimeStep stepForWidget(String widgetName) {
    long cPtr = InsightsRuntimeJNI.Runtime_stepForWidget(swigCPtr, this, widgetName);
    // A 0 address becomes null. A non-null result is built with ownership false, so deleting it
    // frees nothing.
    return (cPtr == 0) ? null : new RuntimeStep(cPtr, false);
  }

  public RuntimeStep stepWithName(String name) {
    long cPtr = InsightsRuntimeJNI.Runtime_stepWithName(swigCPtr, this, name);
    return (cPtr == 0) ? null : new RuntimeStep(cPtr, false);
  }

  public void setRuntimeType(RuntimeType value) {
    InsightsRuntimeJNI.Runtime_runtimeType_set(swigCPtr, this, value.swigValue());
  }

  public void setWidgets(SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeWidget_t value) {
    InsightsRuntimeJNI.Runtime_widgets_set(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeWidget_t.getCPtr(value));
  }

  public RuntimeWidget widgetWithName(String widgetName) {
    long cPtr = InsightsRuntimeJNI.Runtime_widgetWithName(swigCPtr, this, widgetName);
    // Same contract as stepWithName: null when nothing is found, otherwise a non-owning view.
    return (cPtr == 0) ? null : new RuntimeWidget(cPtr, false);
  }

  public int getNumberOfSteps() {
    return InsightsRuntimeJNI.Runtime_getNumberOfSteps(swigCPtr, this);
  }

  /**
   * The method returns void, so any output can only come back through the caller-supplied
   * relatedSteps vector. A null bindingType fails on swigValue() before the native call.
   */
  public void getRelatedSteps(String stepName, BindingType bindingType, VectorRuntimeStep relatedSteps) {
    InsightsRuntimeJNI.Runtime_getRelatedSteps(swigCPtr, this, stepName, bindingType.swigValue(), VectorRuntimeStep.getCPtr(relatedSteps), relatedSteps);
  }

  public RuntimeType getRuntimeType() {
    return RuntimeType.swigToEnum(InsightsRuntimeJNI.Runtime_runtimeType_get(swigCPtr, this));
  }

  public SWIGTYPE_p_json11__Json getStateJSON() {
    // The result is owned by the returned wrapper; getStateJSONString offers the same state as a
    // plain Java string, with no native handle to manage.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.Runtime_getStateJSON(swigCPtr, this), true);
  }

  public String getStateJSONString() {
    return InsightsRuntimeJNI.Runtime_getStateJSONString(swigCPtr, this);
  }

  public VectorRuntimeWidget getWidgetsAsVector() {
    // The returned vector is owned, so the caller controls when its native storage is released.
    return new VectorRuntimeWidget(InsightsRuntimeJNI.Runtime_getWidgetsAsVector(swigCPtr, this), true);
  }

  public boolean hasRelatedSteps(String stepName, BindingType bindingType) {
    return InsightsRuntimeJNI.Runtime_hasRelatedSteps(swigCPtr, this, stepName, bindingType.swigValue());
  }

  public RuntimeInitStatus initWithRawContent(String stepsJSONString, String widgetsJSONString, RuntimeNativeService nativeService) {
    // The native status int is converted through swigToEnum, so an unknown code surfaces as
    // IllegalArgumentException rather than a silent default.
    return RuntimeInitStatus.swigToEnum(InsightsRuntimeJNI.Runtime_initWithRawContent(swigCPtr, this, stepsJSONString, widgetsJSONString, RuntimeNativeService.getCPtr(nativeService), nativeService));
  }

  public boolean isStepLinkToAWidget(String stepName) {
    return InsightsRuntimeJNI.Runtime_isStepLinkToAWidget(swigCPtr, this, stepName);
  }

  public boolean isStepLinkToWidgets(RuntimeStep step, VectorString widgetNames) {
    return InsightsRuntimeJNI.Runtime_isStepLinkToWidgets(swigCPtr, this, RuntimeStep.getCPtr(step), step, VectorString.getCPtr(widgetNames), widgetNames);
  }

  public void removeStep(RuntimeStep step) {
    InsightsRuntimeJNI.Runtime_removeStep(swigCPtr, this, RuntimeStep.getCPtr(step), step);
  }

  public void removeWidget(String widgetName, boolean removeStep) {
    InsightsRuntimeJNI.Runtime_removeWidget(swigCPtr, this, widgetName, removeStep);
  }

  public void setBindings(SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__pairT_insights__runtime__BindingType_std__string_t_t_t value) {
    InsightsRuntimeJNI.Runtime_bindings_set(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__pairT_insights__runtime__BindingType_std__string_t_t_t.getCPtr(value));
  }

  public void setSteps(SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeStep_t value) {
    InsightsRuntimeJNI.Runtime_steps_set(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeStep_t.getCPtr(value));
  }

  public void updateWidgetDefinition(String stepName, String oldStepName, SWIGTYPE_p_json11__Json definition) {
    InsightsRuntimeJNI.Runtime_updateWidgetDefinition(swigCPtr, this, stepName, oldStepName, SWIGTYPE_p_json11__Json.getCPtr(definition));
  }

  public void setEdgemarts(SWIGTYPE_p_std__unordered_setT_std__string_t value) {
    InsightsRuntimeJNI.Runtime_edgemarts_set(swigCPtr, this, SWIGTYPE_p_std__unordered_setT_std__string_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__unordered_setT_std__string_t getEdgemarts() {
    long cPtr = InsightsRuntimeJNI.Runtime_edgemarts_get(swigCPtr, this);
    // Returns null for a 0 address, otherwise a non-owning view, so deleting it never frees the
    // runtime's own set.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__unordered_setT_std__string_t(cPtr, false);
  }

  public void setGlobalFilters(SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__string_t_t value) {
    InsightsRuntimeJNI.Runtime_globalFilters_set(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__string_t_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__string_t_t getGlobalFilters() {
    long cPtr = InsightsRuntimeJNI.Runtime_globalFilters_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__string_t_t(cPtr, false);
  }

  public SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__pairT_insights__runtime__BindingType_std__string_t_t_t getBindings() {
    long cPtr = InsightsRuntimeJNI.Runtime_bindings_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__pairT_insights__runtime__BindingType_std__string_t_t_t(cPtr, false);
  }

  public RuntimeNativeService getNativeService() {
    long cPtr = InsightsRuntimeJNI.Runtime_nativeService_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RuntimeNativeService(cPtr, false);
  }

  public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeWidget_t getWidgets() {
    long cPtr = InsightsRuntimeJNI.Runtime_widgets_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeWidget_t(cPtr, false);
  }

  public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeStep_t getSteps() {
    long cPtr = InsightsRuntimeJNI.Runtime_steps_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeStep_t(cPtr, false);
  }

  public RuntimeStep addWidget(String widgetType, String stepName, String oldStepName, SWIGTYPE_p_json11__Json widgetAttributes, RuntimeStep stepToAddWidgetToOrNull) {
    // stepToAddWidgetToOrNull may be null; getCPtr then passes 0. A 0 result comes back as null,
    // otherwise as a non-owning step.
    long cPtr = InsightsRuntimeJNI.Runtime_addWidget(swigCPtr, this, widgetType, stepName, oldStepName, SWIGTYPE_p_json11__Json.getCPtr(widgetAttributes), RuntimeStep.getCPtr(stepToAddWidgetToOrNull), stepToAddWidgetToOrNull);
    return (cPtr == 0) ? null : new RuntimeStep(cPtr, false);
  }

  public void applyState(SWIGTYPE_p_json11__Json stateJSON) {
    // The JSON-handle and string overloads of applyState go to separate native entry points,
    // chosen only by the Java argument type.
    InsightsRuntimeJNI.Runtime_applyState__SWIG_0(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(stateJSON));
  }

  public void bootstrap() {
    InsightsRuntimeJNI.Runtime_bootstrap__SWIG_0(swigCPtr, this);
  }

  public Runtime createNewRuntimeWithStep(String stepName, String folderId) {
    // Each createNewRuntimeWith* overload wraps its result with ownership true, so the caller must
    // delete the returned Runtime or leave it to finalize.
    return new Runtime(InsightsRuntimeJNI.Runtime_createNewRuntimeWithStep__SWIG_0(swigCPtr, this, stepName, folderId), true);
  }

  public Runtime createNewRuntimeWithWidget(String widgetName, String folderId) {
    return new Runtime(InsightsRuntimeJNI.Runtime_createNewRuntimeWithWidget__SWIG_0(swigCPtr, this, widgetName, folderId), true);
  }

  public void resultsReturned(String stepName, String json, VectorRuntimeStep relatedSteps, VectorString linkedWidgetNames, VectorString affectedWidgets) {
    // The three vectors are passed as both address and wrapper. Since the method returns void,
    // results can only come back through them.
    InsightsRuntimeJNI.Runtime_resultsReturned__SWIG_0(swigCPtr, this, stepName, json, VectorRuntimeStep.getCPtr(relatedSteps), relatedSteps, VectorString.getCPtr(linkedWidgetNames), linkedWidgetNames, VectorString.getCPtr(affectedWidgets), affectedWidgets);
  }

  public void selectWidget(String widgetName, SWIGTYPE_p_json11__Json selectedValue, VectorRuntimeStep relatedSteps, VectorString linkedWidgetNames) {
    InsightsRuntimeJNI.Runtime_selectWidget__SWIG_0(swigCPtr, this, widgetName, SWIGTYPE_p_json11__Json.getCPtr(selectedValue), VectorRuntimeStep.getCPtr(relatedSteps), relatedSteps, VectorString.getCPtr(linkedWidgetNames), linkedWidgetNames);
  }

  public void stepsToRun(VectorRuntimeStep stepsToRun) {
    InsightsRuntimeJNI.Runtime_stepsToRun__SWIG_0(swigCPtr, this, VectorRuntimeStep.getCPtr(stepsToRun), stepsToRun);
  }

  public Runtime() {
    // Allocates a fresh native object and takes ownership of it, so delete or finalize releases
    // it.
    this(InsightsRuntimeJNI.new_Runtime(), true);
  }

  public void applyState(String stateJSONString) {
    InsightsRuntimeJNI.Runtime_applyState__SWIG_1(swigCPtr, this, stateJSONString);
  }

  public void bootstrap(boolean serialize, SWIGTYPE_p_json11__Json executedSteps) {
    // The three bootstrap overloads differ only in how executed steps are supplied: not at all, as
    // a SWIGTYPE_p_json11__Json handle, or as a string.
    InsightsRuntimeJNI.Runtime_bootstrap__SWIG_1(swigCPtr, this, serialize, SWIGTYPE_p_json11__Json.getCPtr(executedSteps));
  }

  public Runtime createNewRuntimeWithStep(String stepName, String oldStepNameOrEmptyString, RuntimeNativeService nativeService, String oldRuntimeName) {
    return new Runtime(InsightsRuntimeJNI.Runtime_createNewRuntimeWithStep__SWIG_1(swigCPtr, this, stepName, oldStepNameOrEmptyString, RuntimeNativeService.getCPtr(nativeService), nativeService, oldRuntimeName), true);
  }

  public Runtime createNewRuntimeWithWidget(String widgetName, SWIGTYPE_p_json11__Json json) {
    return new Runtime(InsightsRuntimeJNI.Runtime_createNewRuntimeWithWidget__SWIG_1(swigCPtr, this, widgetName, SWIGTYPE_p_json11__Json.getCPtr(json)), true);
  }

  public void resultsReturned(String step, SWIGTYPE_p_json11__Json json, VectorRuntimeStep relatedSteps, VectorString linkedWidgetNames, VectorString affectedWidgets) {
    InsightsRuntimeJNI.Runtime_resultsReturned__SWIG_1(swigCPtr, this, step, SWIGTYPE_p_json11__Json.getCPtr(json), VectorRuntimeStep.getCPtr(relatedSteps), relatedSteps, VectorString.getCPtr(linkedWidgetNames), linkedWidgetNames, VectorString.getCPtr(affectedWidgets), affectedWidgets);
  }

  public void selectWidget(String widgetName, SWIGTYPE_p_json11__Json selectedValue, VectorRuntimeStep relatedSteps, VectorString linkedWidgetNames, VectorString bindingsThatResultInResultsReturned) {
    // Adds a fourth caller-supplied vector, bindingsThatResultInResultsReturned, on top of the
    // outputs of the four-argument selectWidget.
    InsightsRuntimeJNI.Runtime_selectWidget__SWIG_1(swigCPtr, this, widgetName, SWIGTYPE_p_json11__Json.getCPtr(selectedValue), VectorRuntimeStep.getCPtr(relatedSteps), relatedSteps, VectorString.getCPtr(linkedWidgetNames), linkedWidgetNames, VectorString.getCPtr(bindingsThatResultInResultsReturned), bindingsThatResultInResultsReturned);
  }

  public void stepsToRun(VectorString stepNames, VectorRuntimeStep stepsToRun) {
    InsightsRuntimeJNI.Runtime_stepsToRun__SWIG_1(swigCPtr, this, VectorString.getCPtr(stepNames), stepNames, VectorRuntimeStep.getCPtr(stepsToRun), stepsToRun);
  }

  public void bootstrap(boolean serialize, String executedSteps) {
    InsightsRuntimeJNI.Runtime_bootstrap__SWIG_2(swigCPtr, this, serialize, executedSteps);
  }

  public Runtime createNewRuntimeWithStep(String stepName, SWIGTYPE_p_json11__Json json, RuntimeNativeService nativeService, String name) {
    return new Runtime(InsightsRuntimeJNI.Runtime_createNewRuntimeWithStep__SWIG_2(swigCPtr, this, stepName, SWIGTYPE_p_json11__Json.getCPtr(json), RuntimeNativeService.getCPtr(nativeService), nativeService, name), true);
  }

  public Runtime createNewRuntimeWithWidget(RuntimeWidget widget, SWIGTYPE_p_json11__Json step, SWIGTYPE_p_json11__Json appendStepIfWidgetNoLongerExists, RuntimeNativeService nativeService, String name) {
    return new Runtime(InsightsRuntimeJNI.Runtime_createNewRuntimeWithWidget__SWIG_2(swigCPtr, this, RuntimeWidget.getCPtr(widget), widget, SWIGTYPE_p_json11__Json.getCPtr(step), SWIGTYPE_p_json11__Json.getCPtr(appendStepIfWidgetNoLongerExists), RuntimeNativeService.getCPtr(nativeService), nativeService, name), true);
  }

  public void selectWidget(String widgetName, String selectedValue, VectorRuntimeStep relatedSteps, VectorString linkedWidgetNames, VectorString bindingsThatResultInResultsReturned) {
    InsightsRuntimeJNI.Runtime_selectWidget__SWIG_2(swigCPtr, this, widgetName, selectedValue, VectorRuntimeStep.getCPtr(relatedSteps), relatedSteps, VectorString.getCPtr(linkedWidgetNames), linkedWidgetNames, VectorString.getCPtr(bindingsThatResultInResultsReturned), bindingsThatResultInResultsReturned);
  }

  public Runtime createNewRuntimeWithWidget(RuntimeWidget widget, String srcStepName, String oldSrcStepName, RuntimeNativeService nativeService, String oldRuntimeName) {
    return new Runtime(InsightsRuntimeJNI.Runtime_createNewRuntimeWithWidget__SWIG_3(swigCPtr, this, RuntimeWidget.getCPtr(widget), widget, srcStepName, oldSrcStepName, RuntimeNativeService.getCPtr(nativeService), nativeService, oldRuntimeName), true);
  }

}
