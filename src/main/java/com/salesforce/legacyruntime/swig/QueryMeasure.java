/*
 * Wraps a native measure statement that derives from QueryStatement, forwarding each call to
 * InsightsRuntimeJNI with the derived pointer. Three constructors map to the native overloads
 * __SWIG_0, __SWIG_1 and __SWIG_2, and each marks the new object as owned. Most fields come in
 * pairs: a Json getter and setter, plus a separate native method returning the same field as a
 * String. delete frees the derived object when owned and then runs the base delete, and finalize
 * calls delete.
 */
package com.salesforce.legacyruntime.swig;

public class QueryMeasure extends QueryStatement {
  private transient long swigCPtr;

  public QueryMeasure(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer, and this class keeps cPtr for calls that need the
    // derived type.
    super(InsightsRuntimeJNI.QueryMeasure_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn belongs to QueryStatement. Setting it false before super.delete() means the
      // base sees the object as no longer owned.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_QueryMeasure(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Reached whether or not this pointer was already 0, so the base delete always runs.
    super.delete();
  }

  public QueryMeasure() {
    // Allocates an empty native measure through the __SWIG_0 overload and takes ownership.
    this(InsightsRuntimeJNI.new_QueryMeasure__SWIG_0(), true);
  }


  public QueryMeasure(SWIGTYPE_p_json11__Json measure) {
    // Builds the native measure from one Json through __SWIG_1. A null measure is passed as
    // pointer 0.
    this(InsightsRuntimeJNI.new_QueryMeasure__SWIG_1(SWIGTYPE_p_json11__Json.getCPtr(measure)), true);
  }


  public QueryMeasure(SWIGTYPE_p_json11__Json fieldsJsonToAddAtRoot, SWIGTYPE_p_json11__Json measure, SWIGTYPE_p_json11__Json alias, SWIGTYPE_p_json11__Json display) {
    // Passes four Json pointers in this order to __SWIG_2: root fields, measure, alias, display.
    // Any null argument becomes 0.
    this(InsightsRuntimeJNI.new_QueryMeasure__SWIG_2(SWIGTYPE_p_json11__Json.getCPtr(fieldsJsonToAddAtRoot), SWIGTYPE_p_json11__Json.getCPtr(measure), SWIGTYPE_p_json11__Json.getCPtr(alias), SWIGTYPE_p_json11__Json.getCPtr(display)), true);
  }

  public static long getCPtr(QueryMeasure obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String buildQueryString(RuntimeNativeService nativeService, String context) {
    // The service goes across both as a pointer and as the Java object, together with the context
    // string.
    return InsightsRuntimeJNI.QueryMeasure_buildQueryString(swigCPtr, this, RuntimeNativeService.getCPtr(nativeService), nativeService, context);
  }

  public void finalize() {
    delete();
  }

  public String format() {
    return InsightsRuntimeJNI.QueryMeasure_format(swigCPtr, this);
  }

  public boolean getBackedByPigql() {
    return InsightsRuntimeJNI.QueryMeasure_backedByPigql_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getMeasureAlias() {
    // Json getters wrap their result with ownership true and return a wrapper even if the native
    // side gives 0.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryMeasure_measureAlias_get(swigCPtr, this), true);
  }

  public String getMeasureAliasAsString() {
    // The String form comes from a separate native method, getMeasureAliasAsString, not from the
    // measureAlias field getter above.
    return InsightsRuntimeJNI.QueryMeasure_getMeasureAliasAsString(swigCPtr, this);
  }

  public String getMeasureColumnName() {
    return InsightsRuntimeJNI.QueryMeasure_measureColumnName_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getMeasureDisplay() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryMeasure_measureDisplay_get(swigCPtr, this), true);
  }

  public String getMeasureDisplayAsString() {
    return InsightsRuntimeJNI.QueryMeasure_getMeasureDisplayAsString(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getMeasureField() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryMeasure_measureField_get(swigCPtr, this), true);
  }

  public String getMeasureFieldAsString() {
    return InsightsRuntimeJNI.QueryMeasure_getMeasureFieldAsString(swigCPtr, this);
  }

  public String getMeasureFieldDisplayString() {
    // measureFieldDisplayString is a plain native field with its own setter.
    // measureDisplayString() further down is a different native method.
    return InsightsRuntimeJNI.QueryMeasure_measureFieldDisplayString_get(swigCPtr, this);
  }

  public String getMeasureFormula() {
    return InsightsRuntimeJNI.QueryMeasure_measureFormula_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getMeasureFunction() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryMeasure_measureFunction_get(swigCPtr, this), true);
  }

  public String getMeasureFunctionAsString() {
    return InsightsRuntimeJNI.QueryMeasure_getMeasureFunctionAsString(swigCPtr, this);
  }

  public boolean getShowAsBar() {
    return InsightsRuntimeJNI.QueryMeasure_showAsBar_get(swigCPtr, this);
  }

  public String header() {
    return InsightsRuntimeJNI.QueryMeasure_header(swigCPtr, this);
  }

  public String measureDisplayString() {
    return InsightsRuntimeJNI.QueryMeasure_measureDisplayString(swigCPtr, this);
  }

  public void populateStatementFieldsWithResolvedRootJson() {
    InsightsRuntimeJNI.QueryMeasure_populateStatementFieldsWithResolvedRootJson(swigCPtr, this);
  }

  public void resetState() {
    InsightsRuntimeJNI.QueryMeasure_resetState(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json resolvedRootJsonForQuery() {
    // Calls a native method rather than reading a field, and wraps the Json result with ownership
    // true.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryMeasure_resolvedRootJsonForQuery(swigCPtr, this), true);
  }

  public void setBackedByPigql(boolean value) {
    InsightsRuntimeJNI.QueryMeasure_backedByPigql_set(swigCPtr, this, value);
  }

  public void setMeasureAlias(SWIGTYPE_p_json11__Json value) {
    // Json setters pass only the value's pointer from getCPtr, so a null value is sent as 0.
    InsightsRuntimeJNI.QueryMeasure_measureAlias_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setMeasureColumnName(String value) {
    InsightsRuntimeJNI.QueryMeasure_measureColumnName_set(swigCPtr, this, value);
  }

  public void setMeasureDisplay(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryMeasure_measureDisplay_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setMeasureField(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryMeasure_measureField_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setMeasureFieldDisplayString(String value) {
    InsightsRuntimeJNI.QueryMeasure_measureFieldDisplayString_set(swigCPtr, this, value);
  }

  public void setMeasureFormula(String value) {
    InsightsRuntimeJNI.QueryMeasure_measureFormula_set(swigCPtr, this, value);
  }

  public void setMeasureFunction(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryMeasure_measureFunction_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setShowAsBar(boolean value) {
    InsightsRuntimeJNI.QueryMeasure_showAsBar_set(swigCPtr, this, value);
  }

}
