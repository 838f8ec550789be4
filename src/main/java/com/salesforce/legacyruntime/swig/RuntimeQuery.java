/*
 * Wraps a native query object so Java code can build, edit and render a query: every method
 * forwards the stored native address plus this wrapper to a matching InsightsRuntimeJNI entry
 * point. Struct-like members (groupings, limit, load, measures, filters, order, lines) appear as
 * set/get pairs whose getters hand back non-owning wrappers. The init, remove and build methods
 * act on the whole native query. The address and the ownership flag are the only Java state, and
 * delete, called directly or through finalize, clears both.
 */
package com.salesforce.legacyruntime.swig;

public class RuntimeQuery {
  /**
   * Native address of the wrapped query; 0 means no object, either because the wrapper was
   * constructed with 0 or because delete has already run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete asks native code to free the query; the field is public, so code outside
   * this class can change who frees the object.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing address as given; cMemoryOwn decides whether a later delete frees it or only
   * forgets it.
   */
  public RuntimeQuery(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0, which is how the setters and init methods below pass a missing object
   * argument to native code.
   */
  public static long getCPtr(RuntimeQuery obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection free an owned native query that nobody deleted explicitly; it takes
   * the same path as delete, so an earlier delete turns this into a no-op.
   */
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the flag is cleared before the native free and the pointer is
   * then zeroed, so a second call, such as an explicit delete followed by finalize, finds 0 and
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A non-owning wrapper, such as one returned by the member getters below, only forgets the
      // address and leaves the native object alive.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_RuntimeQuery(swigCPtr);
      }
      // Zeroed for owned and borrowed pointers alike, so this wrapper no longer refers to the old
      // address.
      swigCPtr = 0;
    }
  }

  public void setGroupings(QueryGroupings value) {
    // Sends both the raw address and the wrapper object; a null value goes across as address 0.
    InsightsRuntimeJNI.RuntimeQuery_groupings_set(swigCPtr, this, QueryGroupings.getCPtr(value), value);
  }

  public QueryGroupings getGroupings() {
    long cPtr = InsightsRuntimeJNI.RuntimeQuery_groupings_get(swigCPtr, this);
    // The result is a borrowed wrapper (ownership false), so deleting it never frees the member,
    // and a 0 address becomes null rather than an empty wrapper; every member getter down to
    // getVisibleMeasuresColumnNames follows this pattern.
    return (cPtr == 0) ? null : new QueryGroupings(cPtr, false);
  }

  public void setLimit(QueryLimit value) {
    InsightsRuntimeJNI.RuntimeQuery_limit_set(swigCPtr, this, QueryLimit.getCPtr(value), value);
  }

  public QueryLimit getLimit() {
    long cPtr = InsightsRuntimeJNI.RuntimeQuery_limit_get(swigCPtr, this);
    return (cPtr == 0) ? null : new QueryLimit(cPtr, false);
  }

  public void setLoad(QueryLoad value) {
    InsightsRuntimeJNI.RuntimeQuery_load_set(swigCPtr, this, QueryLoad.getCPtr(value), value);
  }

  public QueryLoad getLoad() {
    long cPtr = InsightsRuntimeJNI.RuntimeQuery_load_get(swigCPtr, this);
    return (cPtr == 0) ? null : new QueryLoad(cPtr, false);
  }

  public void setMeasures(QueryMeasures value) {
    InsightsRuntimeJNI.RuntimeQuery_measures_set(swigCPtr, this, QueryMeasures.getCPtr(value), value);
  }

  public QueryMeasures getMeasures() {
    long cPtr = InsightsRuntimeJNI.RuntimeQuery_measures_get(swigCPtr, this);
    return (cPtr == 0) ? null : new QueryMeasures(cPtr, false);
  }

  public void setNativeService(RuntimeNativeService value) {
    InsightsRuntimeJNI.RuntimeQuery_nativeService_set(swigCPtr, this, RuntimeNativeService.getCPtr(value), value);
  }

  public RuntimeNativeService getNativeService() {
    long cPtr = InsightsRuntimeJNI.RuntimeQuery_nativeService_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RuntimeNativeService(cPtr, false);
  }

  public void setOrderBy(QueryOrder value) {
    InsightsRuntimeJNI.RuntimeQuery_orderBy_set(swigCPtr, this, QueryOrder.getCPtr(value), value);
  }

  public QueryOrder getOrderBy() {
    long cPtr = InsightsRuntimeJNI.RuntimeQuery_orderBy_get(swigCPtr, this);
    return (cPtr == 0) ? null : new QueryOrder(cPtr, false);
  }

  public void setPigqLines(VectorQueryPigqlLine value) {
    InsightsRuntimeJNI.RuntimeQuery_pigqLines_set(swigCPtr, this, VectorQueryPigqlLine.getCPtr(value), value);
  }

  public VectorQueryPigqlLine getPigqLines() {
    long cPtr = InsightsRuntimeJNI.RuntimeQuery_pigqLines_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorQueryPigqlLine(cPtr, false);
  }

  /**
   * Post- and pre-projection filters share the QueryFilters type but are read and written through
   * separate native members.
   */
  public void setPostProjectionFilters(QueryFilters value) {
    InsightsRuntimeJNI.RuntimeQuery_postProjectionFilters_set(swigCPtr, this, QueryFilters.getCPtr(value), value);
  }

  public QueryFilters getPostProjectionFilters() {
    long cPtr = InsightsRuntimeJNI.RuntimeQuery_postProjectionFilters_get(swigCPtr, this);
    return (cPtr == 0) ? null : new QueryFilters(cPtr, false);
  }

  public void setPreProjectionFilters(QueryFilters value) {
    InsightsRuntimeJNI.RuntimeQuery_preProjectionFilters_set(swigCPtr, this, QueryFilters.getCPtr(value), value);
  }

  public QueryFilters getPreProjectionFilters() {
    long cPtr = InsightsRuntimeJNI.RuntimeQuery_preProjectionFilters_get(swigCPtr, this);
    return (cPtr == 0) ? null : new QueryFilters(cPtr, false);
  }

  public void setVisibleMeasuresColumnNames(VectorString value) {
    InsightsRuntimeJNI.RuntimeQuery_visibleMeasuresColumnNames_set(swigCPtr, this, VectorString.getCPtr(value), value);
  }

  public VectorString getVisibleMeasuresColumnNames() {
    long cPtr = InsightsRuntimeJNI.RuntimeQuery_visibleMeasuresColumnNames_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  /**
   * Creates a fresh native query and takes ownership of it, so delete or finalize will free it.
   */
  public RuntimeQuery() {
    this(InsightsRuntimeJNI.new_RuntimeQuery(), true);
  }

  public void applyOrderBy(String mo, boolean ascending) {
    InsightsRuntimeJNI.RuntimeQuery_applyOrderBy(swigCPtr, this, mo, ascending);
  }

  /**
   * Two overloads share this name: this one takes a JSON value and reaches the __SWIG_0 native
   * entry, while the four-string form below reaches __SWIG_1.
   */
  public void initQueryForSearch(SWIGTYPE_p_json11__Json json, String searchFieldUniqueName, String searchString, String edgemartIdentifier) {
    InsightsRuntimeJNI.RuntimeQuery_initQueryForSearch__SWIG_0(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(json), searchFieldUniqueName, searchString, edgemartIdentifier);
  }

  /**
   * The two initQueryForLink overloads differ in shape: this one takes both edgemart ids, the
   * later one only the right id plus a joinColumns vector, and each reaches its own native entry.
   */
  public void initQueryForLink(String leftEdgemartId, String rightEdgemartId, VectorString accessLeft, VectorString accessRight, String leftEdgemartIdentifier, String rightEdgemartIdentifier) {
    InsightsRuntimeJNI.RuntimeQuery_initQueryForLink__SWIG_0(swigCPtr, this, leftEdgemartId, rightEdgemartId, VectorString.getCPtr(accessLeft), accessLeft, VectorString.getCPtr(accessRight), accessRight, leftEdgemartIdentifier, rightEdgemartIdentifier);
  }

  public void initQueryForSearch(String searchFieldUniqueName, String searchString, String edgemartIdentifier, String edgemartId) {
    InsightsRuntimeJNI.RuntimeQuery_initQueryForSearch__SWIG_1(swigCPtr, this, searchFieldUniqueName, searchString, edgemartIdentifier, edgemartId);
  }

  public void initQueryForLink(String rightEdgemartId, VectorString accessLeft, VectorString accessRight, VectorString joinColumns, String leftEdgemartIdentifier, String rightEdgemartIdentifier) {
    InsightsRuntimeJNI.RuntimeQuery_initQueryForLink__SWIG_1(swigCPtr, this, rightEdgemartId, VectorString.getCPtr(accessLeft), accessLeft, VectorString.getCPtr(accessRight), accessRight, VectorString.getCPtr(joinColumns), joinColumns, leftEdgemartIdentifier, rightEdgemartIdentifier);
  }

  public void setEdgemartIdentifier(String identifier) {
    InsightsRuntimeJNI.RuntimeQuery_edgemartIdentifier_set(swigCPtr, this, identifier);
  }

  public String getEdgemartIdentifier() {
    return InsightsRuntimeJNI.RuntimeQuery_edgemartIdentifier_get(swigCPtr, this);
  }

  /**
   * Unlike the member getters, the returned set wrapper is created with ownership true, and a 0
   * result is not mapped to null.
   */
  public SWIGTYPE_p_std__unordered_setT_std__string_t edgemartsForPigql() {
    return new SWIGTYPE_p_std__unordered_setT_std__string_t(InsightsRuntimeJNI.RuntimeQuery_edgemartsForPigql(swigCPtr, this), true);
  }

  public String buildQueryString() {
    return InsightsRuntimeJNI.RuntimeQuery_buildQueryString(swigCPtr, this);
  }

  public boolean isGroupByAll() {
    return InsightsRuntimeJNI.RuntimeQuery_isGroupByAll(swigCPtr, this);
  }

  public boolean isOrderByField(String orderByField) {
    return InsightsRuntimeJNI.RuntimeQuery_isOrderByField(swigCPtr, this, orderByField);
  }

  public void setAutoAddCountMeasure(boolean autoAddCountMeasure) {
    InsightsRuntimeJNI.RuntimeQuery_autoAddCountMeasure_set(swigCPtr, this, autoAddCountMeasure);
  }

  public boolean getAutoAddCountMeasure() {
    return InsightsRuntimeJNI.RuntimeQuery_autoAddCountMeasure_get(swigCPtr, this);
  }

  public void setAddFilterAfterGrouping(boolean addFilterAfterGrouping) {
    InsightsRuntimeJNI.RuntimeQuery_addFilterAfterGrouping_set(swigCPtr, this, addFilterAfterGrouping);
  }

  public boolean getAddFilterAfterGrouping() {
    return InsightsRuntimeJNI.RuntimeQuery_addFilterAfterGrouping_get(swigCPtr, this);
  }

  public void setClassName(String className) {
    InsightsRuntimeJNI.RuntimeQuery_className_set(swigCPtr, this, className);
  }

  public String getClassName() {
    return InsightsRuntimeJNI.RuntimeQuery_className_get(swigCPtr, this);
  }

  public void setAutoFilter(boolean autoFilter) {
    InsightsRuntimeJNI.RuntimeQuery_autoFilter_set(swigCPtr, this, autoFilter);
  }

  public boolean getAutoFilter() {
    return InsightsRuntimeJNI.RuntimeQuery_autoFilter_get(swigCPtr, this);
  }

  public void setGrainValueQuery(boolean grainValueQuery) {
    InsightsRuntimeJNI.RuntimeQuery_grainValueQuery_set(swigCPtr, this, grainValueQuery);
  }

  public boolean getGrainValueQuery() {
    return InsightsRuntimeJNI.RuntimeQuery_grainValueQuery_get(swigCPtr, this);
  }

  public void setDynamicCompareTableQuery(boolean dynamicCompareTableQuery) {
    InsightsRuntimeJNI.RuntimeQuery_dynamicCompareTableQuery_set(swigCPtr, this, dynamicCompareTableQuery);
  }

  public boolean getDynamicCompareTableQuery() {
    return InsightsRuntimeJNI.RuntimeQuery_dynamicCompareTableQuery_get(swigCPtr, this);
  }

  public void setCompareTableQuery(boolean compareTableQuery) {
    InsightsRuntimeJNI.RuntimeQuery_compareTableQuery_set(swigCPtr, this, compareTableQuery);
  }

  public boolean getCompareTableQuery() {
    return InsightsRuntimeJNI.RuntimeQuery_compareTableQuery_get(swigCPtr, this);
  }

  public void initQueryForFilter(QueryFilter queryFilter, String mo, String edgemartIdentifier) {
    // The filter wrapper goes across as address plus object, as the member setters do; a null
    // filter is sent as 0.
    InsightsRuntimeJNI.RuntimeQuery_initQueryForFilter(swigCPtr, this, QueryFilter.getCPtr(queryFilter), queryFilter, mo, edgemartIdentifier);
  }

  public void initQueryForPostProjectionFilter(QueryFilter queryFilter, String mo, String edgemartIdentifier, QueryGroupings groupings, boolean applyOnly) {
    // Both the filter and the groupings go across as address plus object pairs, with null mapped
    // to 0 by getCPtr.
    InsightsRuntimeJNI.RuntimeQuery_initQueryForPostProjectionFilter(swigCPtr, this, QueryFilter.getCPtr(queryFilter), queryFilter, mo, edgemartIdentifier, QueryGroupings.getCPtr(groupings), groupings, applyOnly);
  }

  public void removeOrderBy() {
    InsightsRuntimeJNI.RuntimeQuery_removeOrderBy(swigCPtr, this);
  }

  public long validGroupingsCount() {
    return InsightsRuntimeJNI.RuntimeQuery_validGroupingsCount(swigCPtr, this);
  }

  public long validMeasuresCount() {
    return InsightsRuntimeJNI.RuntimeQuery_validMeasuresCount(swigCPtr, this);
  }

  public void removeInvalidStatements() {
    InsightsRuntimeJNI.RuntimeQuery_removeInvalidStatements(swigCPtr, this);
  }

  public void loadEdgemart(String edgemartId, String type) {
    InsightsRuntimeJNI.RuntimeQuery_loadEdgemart(swigCPtr, this, edgemartId, type);
  }

  public void setLastBuildQueryJson(SWIGTYPE_p_json11__Json json) {
    // Only the JSON address is passed here, not the wrapper object, unlike the member setters
    // above.
    InsightsRuntimeJNI.RuntimeQuery_lastBuildQueryJson_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(json));
  }

  public SWIGTYPE_p_json11__Json getLastBuildQueryJson() {
    // Each call builds a new Java wrapper marked as owning (true) around the returned address.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.RuntimeQuery_lastBuildQueryJson_get(swigCPtr, this), true);
  }

  public void setLastBuildQueryString(String queryString) {
    InsightsRuntimeJNI.RuntimeQuery_lastBuildQueryString_set(swigCPtr, this, queryString);
  }

  public String getLastBuildQueryString() {
    return InsightsRuntimeJNI.RuntimeQuery_lastBuildQueryString_get(swigCPtr, this);
  }

  public void setQueryType(RuntimeQueryType queryType) {
    // Sends the enum's integer code; a null queryType throws NullPointerException before any
    // native call.
    InsightsRuntimeJNI.RuntimeQuery_queryType_set(swigCPtr, this, queryType.swigValue());
  }

  public RuntimeQueryType getQueryType() {
    // Maps the native integer back through swigToEnum, which throws IllegalArgumentException for a
    // code that no constant carries.
    return RuntimeQueryType.swigToEnum(InsightsRuntimeJNI.RuntimeQuery_queryType_get(swigCPtr, this));
  }

  public void initWithPigqlQuery(String pigql, String edgemartIdentifier) {
    // Pairs a query text with the edgemart identifier in one native call, rather than setting the
    // query type and identifier separately.
    InsightsRuntimeJNI.RuntimeQuery_initWithPigqlQuery(swigCPtr, this, pigql, edgemartIdentifier);
  }

  public void removePostProjectionFiltersForMeasure(String measureName, boolean removeNonLocal) {
    // measureName and removeNonLocal are passed straight through; which filters match is decided
    // on the native side.
    InsightsRuntimeJNI.RuntimeQuery_removePostProjectionFiltersForMeasure(swigCPtr, this, measureName, removeNonLocal);
  }

  public void removeAllQueryComponents() {
    InsightsRuntimeJNI.RuntimeQuery_removeAllQueryComponents(swigCPtr, this);
  }

  public void updateQueryToSimpleQuery() {
    InsightsRuntimeJNI.RuntimeQuery_updateQueryToSimpleQuery(swigCPtr, this);
  }

}
