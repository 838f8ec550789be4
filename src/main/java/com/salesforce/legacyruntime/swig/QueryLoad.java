/*
 * Wraps a native load statement that derives from QueryStatement, with the same split pointers as
 * the other statement wrappers: the base gets the upcast pointer, and this class keeps the derived
 * one. initWithRootJson and buildQueryString forward to native code, and the edgemart getter and
 * setter move a string field across JNI.
 */
package com.salesforce.legacyruntime.swig;

public class QueryLoad extends QueryStatement {
  private transient long swigCPtr;

  public QueryLoad(long cPtr, boolean cMemoryOwn) {
    // The base wrapper stores the upcast address, while this class keeps cPtr for its own native
    // calls.
    super(InsightsRuntimeJNI.QueryLoad_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The inherited ownership flag is cleared before the free, so the base delete that follows
      // reads it as false.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_QueryLoad(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public QueryLoad() {
    this(InsightsRuntimeJNI.new_QueryLoad(), true);
  }

  public static long getCPtr(QueryLoad obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String buildQueryString(RuntimeNativeService service, String context) {
    return InsightsRuntimeJNI.QueryLoad_buildQueryString(swigCPtr, this, RuntimeNativeService.getCPtr(service), service, context);
  }

  public void finalize() {
    delete();
  }

  public String getEdgemart() {
    return InsightsRuntimeJNI.QueryLoad_edgemart_get(swigCPtr, this);
  }

  public void initWithRootJson(SWIGTYPE_p_json11__Json rootJson) {
    // Passes only the root Json's pointer. A null argument becomes 0 through getCPtr.
    InsightsRuntimeJNI.QueryLoad_initWithRootJson(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(rootJson));
  }

  public void populateStatementFieldsWithResolvedRootJson() {
    InsightsRuntimeJNI.QueryLoad_populateStatementFieldsWithResolvedRootJson(swigCPtr, this);
  }

  public void setEdgemart(String value) {
    InsightsRuntimeJNI.QueryLoad_edgemart_set(swigCPtr, this, value);
  }

}
