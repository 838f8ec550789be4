/*
 * Wraps a native limit statement that derives from QueryStatement, forwarding calls to
 * InsightsRuntimeJNI with its own pointer. Construction gives the base wrapper an upcast pointer
 * and keeps the derived pointer here. delete frees the derived object when owned and then always
 * runs the base delete.
 */
package com.salesforce.legacyruntime.swig;

public class QueryLimit extends QueryStatement {
  /**
   * Derived-type pointer, kept apart from the upcast pointer held by QueryStatement because the
   * two addresses may differ.
   */
  private transient long swigCPtr;

  public QueryLimit(long cPtr, boolean cMemoryOwn) {
    // The raw pointer is upcast before the base constructor stores it, and the same ownership flag
    // goes to the base.
    super(InsightsRuntimeJNI.QueryLimit_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // swigCMemOwn is inherited from QueryStatement, so clearing it here means super.delete()
        // reads it as false.
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_QueryLimit(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base delete runs even when this pointer was already 0.
    super.delete();
  }

  public QueryLimit() {
    this(InsightsRuntimeJNI.new_QueryLimit(), true);
  }

  public static long getCPtr(QueryLimit obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String buildQueryString(RuntimeNativeService nativeService, String context) {
    return InsightsRuntimeJNI.QueryLimit_buildQueryString(swigCPtr, this, RuntimeNativeService.getCPtr(nativeService), nativeService, context);
  }

  public void finalize() {
    delete();
  }

  public int getGroupingCount() {
    return InsightsRuntimeJNI.QueryLimit_groupingCount_get(swigCPtr, this);
  }

  /**
   * The Json result is wrapped with ownership true and never null-checked.
   */
  public SWIGTYPE_p_json11__Json getLimit() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryLimit_limit_get(swigCPtr, this), true);
  }

  public int limitValue() {
    return InsightsRuntimeJNI.QueryLimit_limitValue(swigCPtr, this);
  }

  public void populateStatementFieldsWithResolvedRootJson() {
    InsightsRuntimeJNI.QueryLimit_populateStatementFieldsWithResolvedRootJson(swigCPtr, this);
  }

  public void resetState() {
    InsightsRuntimeJNI.QueryLimit_resetState(swigCPtr, this);
  }

  public void setGroupingCount(int value) {
    InsightsRuntimeJNI.QueryLimit_groupingCount_set(swigCPtr, this, value);
  }

  public void setLimit(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryLimit_limit_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

}
