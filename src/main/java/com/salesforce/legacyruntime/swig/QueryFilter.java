/*
 * Wraps a native query filter object so Java code can build, inspect and change it through
 * InsightsRuntimeJNI calls. Each wrapper holds the native address in swigCPtr and passes it,
 * together with itself, to every instance call, while the static helpers take only Json pointers.
 * The public constructors create a native object owned by the wrapper; the pointer-based
 * constructor can wrap one owned elsewhere. delete frees an owned object once and zeroes the
 * pointer, after which no other method should be called, and finalize calls delete as a fallback.
 */
package com.salesforce.legacyruntime.swig;

public class QueryFilter extends QueryStatement {
  /**
   * Native address of this filter as a QueryFilter, or 0 once delete has run. It is kept apart
   * from the base class pointer because the upcast address given to super may differ.
   */
  private transient long swigCPtr;

  public QueryFilter(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the address converted to its own type, while this class keeps the
    // original address for QueryFilter calls.
    super(InsightsRuntimeJNI.QueryFilter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null wrapper, so native code receives a null pointer instead of a
   * NullPointerException being thrown here.
   */
  public static long getCPtr(QueryFilter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees native memory when the garbage collector reclaims a wrapper that was never deleted; a
   * second delete does nothing because the pointer is already zeroed.
   */
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so finalize and an explicit call cannot free the same object twice. Ownership is
   * cleared before the native delete, the pointer is zeroed whether or not it was owned, and
   * super.delete then lets the base wrapper clear its own state.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_QueryFilter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public MapStringString getDateFieldMap() {
    long cPtr = InsightsRuntimeJNI.QueryFilter_dateFieldMap_get(swigCPtr, this);
    // A native result of 0 becomes null; otherwise the map wrapper is built with ownership false,
    // so it borrows memory held by this filter and must not be used after this filter is deleted.
    return (cPtr == 0) ? null : new MapStringString(cPtr, false);
  }

  public FilterDateComponent getFilterEndDate() {
    long cPtr = InsightsRuntimeJNI.QueryFilter_filterEndDate_get(swigCPtr, this);
    // Borrowed like getDateFieldMap: null for a 0 pointer, and the component is valid only while
    // this filter lives.
    return (cPtr == 0) ? null : new FilterDateComponent(cPtr, false);
  }

  public FilterDateComponent getFilterStartDate() {
    long cPtr = InsightsRuntimeJNI.QueryFilter_filterStartDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new FilterDateComponent(cPtr, false);
  }

  public void setFilterValues(SWIGTYPE_p_json11__Json filter) {
    // The Json overload hands over the value's native pointer, so a null filter reaches native
    // code as pointer 0.
    InsightsRuntimeJNI.QueryFilter_setFilterValues__SWIG_0(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(filter));
  }

  public void updateValue(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryFilter_updateValue__SWIG_0(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setFilterValues(String values) {
    InsightsRuntimeJNI.QueryFilter_setFilterValues__SWIG_1(swigCPtr, this, values);
  }

  public void updateValue(String attribute, String value) {
    InsightsRuntimeJNI.QueryFilter_updateValue__SWIG_1(swigCPtr, this, attribute, value);
  }

  public QueryFilter() {
    // Creates a fresh native filter and marks this wrapper as its owner, so delete or finalize
    // will free it.
    this(InsightsRuntimeJNI.new_QueryFilter__SWIG_0(), true);
  }

  public void updateValue(SWIGTYPE_p_json11__Json attribute, SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryFilter_updateValue__SWIG_2(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(attribute), SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public QueryFilter(String fieldDisplayName, String fieldValueDisplayName) {
    this(InsightsRuntimeJNI.new_QueryFilter__SWIG_1(fieldDisplayName, fieldValueDisplayName), true);
  }

  public QueryFilter(SWIGTYPE_p_json11__Json f, SWIGTYPE_p_json11__Json op, SWIGTYPE_p_json11__Json alias, boolean isFaceted) {
    this(InsightsRuntimeJNI.new_QueryFilter__SWIG_2(SWIGTYPE_p_json11__Json.getCPtr(f), SWIGTYPE_p_json11__Json.getCPtr(op), SWIGTYPE_p_json11__Json.getCPtr(alias), isFaceted), true);
  }

  public QueryFilter(SWIGTYPE_p_json11__Json f, SWIGTYPE_p_json11__Json op, SWIGTYPE_p_json11__Json alias) {
    this(InsightsRuntimeJNI.new_QueryFilter__SWIG_3(SWIGTYPE_p_json11__Json.getCPtr(f), SWIGTYPE_p_json11__Json.getCPtr(op), SWIGTYPE_p_json11__Json.getCPtr(alias)), true);
  }

  public QueryFilter(SWIGTYPE_p_json11__Json f, SWIGTYPE_p_json11__Json op) {
    this(InsightsRuntimeJNI.new_QueryFilter__SWIG_4(SWIGTYPE_p_json11__Json.getCPtr(f), SWIGTYPE_p_json11__Json.getCPtr(op)), true);
  }

  public QueryFilter(String filterName, RuntimeNativeService runtimeService, String datasetRowName, boolean addedToDataTable) {
    // Passes the service's pointer together with the service wrapper itself; a null service gives
    // pointer 0.
    this(InsightsRuntimeJNI.new_QueryFilter__SWIG_5(filterName, RuntimeNativeService.getCPtr(runtimeService), runtimeService, datasetRowName, addedToDataTable), true);
  }

  public QueryFilter(String text, RuntimeNativeService candidates, String isSearchTerm) {
    this(InsightsRuntimeJNI.new_QueryFilter__SWIG_6(text, RuntimeNativeService.getCPtr(candidates), candidates, isSearchTerm), true);
  }

  public QueryFilter(SWIGTYPE_p_json11__Json filterJson, RuntimeNativeService service, String alias, boolean failIfInvalid) {
    this(InsightsRuntimeJNI.new_QueryFilter__SWIG_7(SWIGTYPE_p_json11__Json.getCPtr(filterJson), RuntimeNativeService.getCPtr(service), service, alias, failIfInvalid), true);
  }

  public QueryFilter(SWIGTYPE_p_json11__Json json, RuntimeNativeService datasetService, String applicationId) {
    this(InsightsRuntimeJNI.new_QueryFilter__SWIG_8(SWIGTYPE_p_json11__Json.getCPtr(json), RuntimeNativeService.getCPtr(datasetService), datasetService, applicationId), true);
  }

  public static SWIGTYPE_p_json11__Json constructAbsoluteDateValues(double maxDate, double minDate) {
    // The returned Json wrapper owns the native value it receives, so it is freed through that
    // wrapper, not through any filter.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryFilter_constructAbsoluteDateValues(maxDate, minDate), true);
  }

  public static SWIGTYPE_p_json11__Json constructRelativeDateValues(String value1, int value1FromOffset, int value2RangeJSON) {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryFilter_constructRelativeDateValues(value1, value1FromOffset, value2RangeJSON), true);
  }

  public static boolean isFilterOperatorOfEqualType(SWIGTYPE_p_json11__Json filterOperator) {
    return InsightsRuntimeJNI.QueryFilter_isFilterOperatorOfEqualType(SWIGTYPE_p_json11__Json.getCPtr(filterOperator));
  }

  public static SWIGTYPE_p_json11__Json preprocessCompositeFieldNames(SWIGTYPE_p_json11__Json operator) {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryFilter_preprocessCompositeFieldNames(SWIGTYPE_p_json11__Json.getCPtr(operator)), true);
  }

  public static SWIGTYPE_p_json11__Json preprocessCompositeFieldValues(SWIGTYPE_p_json11__Json filterMetaData, int index) {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryFilter_preprocessCompositeFieldValues(SWIGTYPE_p_json11__Json.getCPtr(filterMetaData), index), true);
  }

  public String buildQueryString(RuntimeNativeService service, String operator) {
    return InsightsRuntimeJNI.QueryFilter_buildQueryString(swigCPtr, this, RuntimeNativeService.getCPtr(service), service, operator);
  }

  public String buildQueryStringForDateField(SWIGTYPE_p_json11__Json filterOperator) {
    return InsightsRuntimeJNI.QueryFilter_buildQueryStringForDateField(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(filterOperator));
  }

  public SWIGTYPE_p_json11__Json filterFieldWithColumnName() {
    // Unlike the map and date getters, Json results are wrapped with ownership true, so they are
    // freed independently of this filter.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryFilter_filterFieldWithColumnName(swigCPtr, this), true);
  }

  public String getCompoundKey() {
    return InsightsRuntimeJNI.QueryFilter_getCompoundKey(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getField() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryFilter_field_get(swigCPtr, this), true);
  }

  public String getFieldNameDisplayString() {
    return InsightsRuntimeJNI.QueryFilter_fieldNameDisplayString_get(swigCPtr, this);
  }

  public String getFieldValueDisplayString() {
    return InsightsRuntimeJNI.QueryFilter_fieldValueDisplayString_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getFilterAlias() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryFilter_filterAlias_get(swigCPtr, this), true);
  }

  public QueryFilterOperatorType getFilterOperator() {
    // The native int is mapped through swigToEnum, which throws IllegalArgumentException when no
    // constant carries that value.
    return QueryFilterOperatorType.swigToEnum(InsightsRuntimeJNI.QueryFilter_filterOperator_get(swigCPtr, this));
  }

  public QueryFilterType getFilterType() {
    return QueryFilterType.swigToEnum(InsightsRuntimeJNI.QueryFilter_filterType_get(swigCPtr, this));
  }

  public SWIGTYPE_p_json11__Json getFilterValues() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryFilter_filterValues_get(swigCPtr, this), true);
  }

  public String getFilterValuesAsString() {
    return InsightsRuntimeJNI.QueryFilter_getFilterValuesAsString(swigCPtr, this);
  }

  public boolean getIsFaceted() {
    return InsightsRuntimeJNI.QueryFilter_isFaceted_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getOp() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryFilter_op_get(swigCPtr, this), true);
  }

  public boolean getPostProjectionFilter() {
    return InsightsRuntimeJNI.QueryFilter_postProjectionFilter_get(swigCPtr, this);
  }

  public String getShortDisplayString() {
    return InsightsRuntimeJNI.QueryFilter_shortDisplayString_get(swigCPtr, this);
  }

  public boolean getUseOrForCompositeFields() {
    return InsightsRuntimeJNI.QueryFilter_useOrForCompositeFields_get(swigCPtr, this);
  }

  public void populateStatementFieldsWithResolvedRootJson() {
    InsightsRuntimeJNI.QueryFilter_populateStatementFieldsWithResolvedRootJson(swigCPtr, this);
  }

  public String primaryFieldName() {
    return InsightsRuntimeJNI.QueryFilter_primaryFieldName(swigCPtr, this);
  }

  public String queryFilterForFilterOperator(QueryFilterOperatorType filterOperator, boolean columnName) {
    // The enum travels as its swigValue int, so a null filterOperator throws NullPointerException
    // before any native call.
    return InsightsRuntimeJNI.QueryFilter_queryFilterForFilterOperator(swigCPtr, this, filterOperator.swigValue(), columnName);
  }

  public void resetState() {
    InsightsRuntimeJNI.QueryFilter_resetState(swigCPtr, this);
  }

  public void setDateFieldMap(MapStringString value) {
    // Both the map's pointer and its wrapper are passed; a null map becomes pointer 0.
    InsightsRuntimeJNI.QueryFilter_dateFieldMap_set(swigCPtr, this, MapStringString.getCPtr(value), value);
  }

  public void setDefaultDateRange(double value) {
    InsightsRuntimeJNI.QueryFilter_setDefaultDateRange(swigCPtr, this, value);
  }

  public void setField(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryFilter_field_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setFieldNameDisplayString(String value) {
    InsightsRuntimeJNI.QueryFilter_fieldNameDisplayString_set(swigCPtr, this, value);
  }

  public void setFieldValueDisplayString(String value) {
    InsightsRuntimeJNI.QueryFilter_fieldValueDisplayString_set(swigCPtr, this, value);
  }

  public void setFilterAlias(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryFilter_filterAlias_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setFilterEndDate(FilterDateComponent value) {
    InsightsRuntimeJNI.QueryFilter_filterEndDate_set(swigCPtr, this, FilterDateComponent.getCPtr(value), value);
  }

  public void setFilterOperator(QueryFilterOperatorType value) {
    // A null value throws NullPointerException here, because swigValue is read before the native
    // call.
    InsightsRuntimeJNI.QueryFilter_filterOperator_set(swigCPtr, this, value.swigValue());
  }

  public void setFilterStartDate(FilterDateComponent value) {
    // Passes the component's pointer and its wrapper; a null component becomes pointer 0.
    InsightsRuntimeJNI.QueryFilter_filterStartDate_set(swigCPtr, this, FilterDateComponent.getCPtr(value), value);
  }

  public void setFilterType(QueryFilterType value) {
    InsightsRuntimeJNI.QueryFilter_filterType_set(swigCPtr, this, value.swigValue());
  }

  public void setIsFaceted(boolean value) {
    InsightsRuntimeJNI.QueryFilter_isFaceted_set(swigCPtr, this, value);
  }

  public void setOp(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryFilter_op_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setPostProjectionFilter(boolean value) {
    InsightsRuntimeJNI.QueryFilter_postProjectionFilter_set(swigCPtr, this, value);
  }

  public void setShortDisplayString(String value) {
    InsightsRuntimeJNI.QueryFilter_shortDisplayString_set(swigCPtr, this, value);
  }

  public void setUseOrForCompositeFields(boolean value) {
    InsightsRuntimeJNI.QueryFilter_useOrForCompositeFields_set(swigCPtr, this, value);
  }

}
