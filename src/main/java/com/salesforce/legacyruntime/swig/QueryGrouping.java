/*
 * Wraps a native grouping object whose base part is wrapped by QueryStatement. It keeps its own
 * address in swigCPtr and gives the parent the upcast address. Its accessors and operations each
 * call a static method in InsightsRuntimeJNI with the derived address and this wrapper. delete
 * frees the native object only when it is owned, zeroes the address, and then calls the parent's
 * delete.
 */
package com.salesforce.legacyruntime.swig;

public class QueryGrouping extends QueryStatement {
  /**
   * Address of the derived native object, kept apart from the upcast address given to
   * QueryStatement.
   */
  private transient long swigCPtr;

  public QueryGrouping(long cPtr, boolean cMemoryOwn) {
    // The parent receives the address converted by QueryGrouping_SWIGUpcast, since the base view
    // of a C++ object can sit at a different address; the parent constructor records ownership.
    super(InsightsRuntimeJNI.QueryGrouping_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn is inherited; clearing it before delete_QueryGrouping means the flag is
      // already false when super.delete() runs below.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_QueryGrouping(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs on every path, including when swigCPtr was already 0, so the parent's cleanup always
    // follows.
    super.delete();
  }

  public VectorString getValues() {
    long cPtr = InsightsRuntimeJNI.QueryGrouping_values_get(swigCPtr, this);
    // Non-owning view of the values inside this grouping, usable only while this object exists; a
    // native 0 maps to null.
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  public QueryGrouping() {
    this(InsightsRuntimeJNI.new_QueryGrouping__SWIG_0(), true);
  }

  public QueryGrouping(SWIGTYPE_p_json11__Json json) {
    // The JSON argument is passed by address, and the new native object is owned by this wrapper.
    this(InsightsRuntimeJNI.new_QueryGrouping__SWIG_1(SWIGTYPE_p_json11__Json.getCPtr(json)), true);
  }

  public static long getCPtr(QueryGrouping obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String buildQueryString(RuntimeNativeService sdk, String queryStatementFieldsSoql) {
    // queryStatementFieldsSoql is passed straight to the native builder; a null sdk becomes
    // address 0.
    return InsightsRuntimeJNI.QueryGrouping_buildQueryString(swigCPtr, this, RuntimeNativeService.getCPtr(sdk), sdk, queryStatementFieldsSoql);
  }

  public void finalize() { delete(); }

  public SWIGTYPE_p_json11__Json getField() {
    // Wrapped with ownership flag true, as are the other JSON getters here.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryGrouping_field_get(swigCPtr, this), true);
  }

  public boolean getFullOuterJoin() {
    return InsightsRuntimeJNI.QueryGrouping_fullOuterJoin_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getMeasureFieldAlias() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryGrouping_measureFieldAlias_get(swigCPtr, this), true);
  }

  public String getMeasureFieldAliasAsString() {
    return InsightsRuntimeJNI.QueryGrouping_getMeasureFieldAliasAsString(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getMeasureFieldName() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryGrouping_measureFieldName_get(swigCPtr, this), true);
  }

  public String getMeasureFieldNameAsString() {
    return InsightsRuntimeJNI.QueryGrouping_getMeasureFieldNameAsString(swigCPtr, this);
  }

  public boolean isGroupByAll() {
    return InsightsRuntimeJNI.QueryGrouping_isGroupByAll(swigCPtr, this);
  }

  public void populateStatementFieldsWithResolvedRootJson() {
    InsightsRuntimeJNI.QueryGrouping_populateStatementFieldsWithResolvedRootJson(swigCPtr, this);
  }

  public void resetState() {
    InsightsRuntimeJNI.QueryGrouping_resetState(swigCPtr, this);
  }

  public void setField(SWIGTYPE_p_json11__Json field) {
    InsightsRuntimeJNI.QueryGrouping_field_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(field));
  }

  public void setFullOuterJoin(boolean fullOuterJoin) {
    InsightsRuntimeJNI.QueryGrouping_fullOuterJoin_set(swigCPtr, this, fullOuterJoin);
  }

  public void setMeasureFieldAlias(SWIGTYPE_p_json11__Json measureFieldAlias) {
    InsightsRuntimeJNI.QueryGrouping_measureFieldAlias_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(measureFieldAlias));
  }

  public void setMeasureFieldName(SWIGTYPE_p_json11__Json measureFieldName) {
    InsightsRuntimeJNI.QueryGrouping_measureFieldName_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(measureFieldName));
  }

  public void setValues(VectorString values) {
    InsightsRuntimeJNI.QueryGrouping_values_set(swigCPtr, this, VectorString.getCPtr(values), values);
  }

}
