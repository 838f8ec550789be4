/*
 * Wraps a native query-filters object whose address is kept in swigCPtr. The other instance
 * methods each call a static method in InsightsRuntimeJNI with that address and this wrapper. The
 * no-argument constructor creates a native object and owns it, while the (long, boolean)
 * constructor adopts one. delete, also reached from finalize, frees the native object only when
 * owned and then zeroes the address. Vector and measures getters return non-owning wrappers, while
 * JSON getters and bindings pass true as the ownership flag. Overloads of addItem, addFacetedItem,
 * getIndexForItem and getItemsRootJson each go to their own numbered native entry.
 */
package com.salesforce.legacyruntime.swig;

public class QueryFilters {
  /**
   * Address of the native object; 0 after delete has run, or when a null native pointer was
   * wrapped.
   */
  private transient long swigCPtr;
  /**
   * True while delete must free the native object; because it is public, code outside this class
   * can change who frees it.
   */
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address; cMemoryOwn decides whether delete frees it, so pass false
   * for an object owned elsewhere to avoid a double free.
   */
  public QueryFilters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public void addFacetedItem(SWIGTYPE_p_json11__Json itemRoot, SWIGTYPE_p_json11__Json facetedJson, SWIGTYPE_p_json11__Json facetDatesetJson) {
    // Passes this with the pointer so the wrapper stays reachable while the native call runs, and
    // finalize cannot free the native object mid-call; a null JSON argument becomes address 0
    // through getCPtr.
    InsightsRuntimeJNI.QueryFilters_addFacetedItem__SWIG_0(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(itemRoot), SWIGTYPE_p_json11__Json.getCPtr(facetedJson), SWIGTYPE_p_json11__Json.getCPtr(facetDatesetJson));
  }

  public void addItem(SWIGTYPE_p_json11__Json itemRoot) {
    InsightsRuntimeJNI.QueryFilters_addItem__SWIG_0(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(itemRoot));
  }

  /**
   * Synchronized and idempotent: ownership is cleared before the native free, so a second call,
   * such as finalize after an explicit delete, finds swigCPtr 0 or swigCMemOwn false and frees
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_QueryFilters(swigCPtr);
      }
      // Zeroed even when not owned, so this wrapper stops referring to memory it does not control.
      swigCPtr = 0;
    }
  }

  public int getIndexForItem(SWIGTYPE_p_json11__Json itemRoot) {
    return InsightsRuntimeJNI.QueryFilters_getIndexForItem__SWIG_0(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(itemRoot));
  }

  public VectorQueryFilter getItems() {
    long cPtr = InsightsRuntimeJNI.QueryFilters_items_get(swigCPtr, this);
    // Wrapper built with ownership false: it views the vector inside this object, so it must not
    // be used after this QueryFilters is deleted; a native 0 maps to null.
    return (cPtr == 0) ? null : new VectorQueryFilter(cPtr, false);
  }

  public SWIGTYPE_p_json11__Json getItemsRootJson() {
    // Unlike the vector getters, the result is wrapped with ownership flag true, so the returned
    // wrapper is marked as owning what the native call returned.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryFilters_itemsRootJson_get(swigCPtr, this), true);
  }

  public QueryMeasures getMeasures() {
    long cPtr = InsightsRuntimeJNI.QueryFilters_measures_get(swigCPtr, this);
    return (cPtr == 0) ? null : new QueryMeasures(cPtr, false);
  }

  public VectorQueryFilterP getValidEnabledItems() {
    long cPtr = InsightsRuntimeJNI.QueryFilters_validEnabledItems_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorQueryFilterP(cPtr, false);
  }

  public VectorQueryFilterP getValidItems() {
    long cPtr = InsightsRuntimeJNI.QueryFilters_validItems_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorQueryFilterP(cPtr, false);
  }

  /**
   * Goes to the __SWIG_1 native entry; it differs from the three-argument form only by having no
   * facetedJson argument.
   */
  public void addFacetedItem(SWIGTYPE_p_json11__Json itemRoot, SWIGTYPE_p_json11__Json facetDatesetJson) {
    InsightsRuntimeJNI.QueryFilters_addFacetedItem__SWIG_1(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(itemRoot), SWIGTYPE_p_json11__Json.getCPtr(facetDatesetJson));
  }

  public void addItem(SWIGTYPE_p_json11__Json itemRoot, SWIGTYPE_p_json11__Json queryFilterItemTemplate) {
    InsightsRuntimeJNI.QueryFilters_addItem__SWIG_1(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(itemRoot), SWIGTYPE_p_json11__Json.getCPtr(queryFilterItemTemplate));
  }

  public int getIndexForItem(SWIGTYPE_p_json11__Json itemRoot, boolean keepFacetDateset) {
    return InsightsRuntimeJNI.QueryFilters_getIndexForItem__SWIG_1(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(itemRoot), keepFacetDateset);
  }

  /**
   * Returns nothing and passes only the address of vectorOfJson, so any output is written into the
   * caller's vector.
   */
  public void getItemsRootJson(SWIGTYPE_p_std__vectorT_json11__Json_t vectorOfJson) {
    InsightsRuntimeJNI.QueryFilters_getItemsRootJson__SWIG_0(swigCPtr, this, SWIGTYPE_p_std__vectorT_json11__Json_t.getCPtr(vectorOfJson));
  }

  public void addItem(SWIGTYPE_p_json11__Json fieldRootJson, SWIGTYPE_p_json11__Json idRootJson, SWIGTYPE_p_json11__Json batchQueryFilterItemRootJson) {
    InsightsRuntimeJNI.QueryFilters_addItem__SWIG_2(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(fieldRootJson), SWIGTYPE_p_json11__Json.getCPtr(idRootJson), SWIGTYPE_p_json11__Json.getCPtr(batchQueryFilterItemRootJson));
  }

  public void getItemsRootJson(SWIGTYPE_p_std__vectorT_json11__Json_t vectorOfJson, String queryFilterType) {
    InsightsRuntimeJNI.QueryFilters_getItemsRootJson__SWIG_1(swigCPtr, this, SWIGTYPE_p_std__vectorT_json11__Json_t.getCPtr(vectorOfJson), queryFilterType);
  }

  public QueryFilters() {
    // Creates a new native object and takes ownership of it, so delete or finalize will free it.
    this(InsightsRuntimeJNI.new_QueryFilters(), true);
  }

  public void addItem(SWIGTYPE_p_json11__Json fieldRootJson, SWIGTYPE_p_json11__Json idRootJson, SWIGTYPE_p_json11__Json batchQueryFilterItemRootJson, QueryFilterType queryFilterType) {
    // swigValue converts the enum to the int passed to the native call; a null queryFilterType
    // throws NullPointerException before any native call is made.
    InsightsRuntimeJNI.QueryFilters_addItem__SWIG_3(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(fieldRootJson), SWIGTYPE_p_json11__Json.getCPtr(idRootJson), SWIGTYPE_p_json11__Json.getCPtr(batchQueryFilterItemRootJson), queryFilterType.swigValue());
  }

  public static long getCPtr(QueryFilters obj) {
    // A null wrapper maps to address 0, so callers can pass null as a native null pointer;
    // ownership is unchanged.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t bindings() {
    // Wrapped with ownership flag true, as with the JSON getters.
    return new SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t(InsightsRuntimeJNI.QueryFilters_bindings(swigCPtr, this), true);
  }

  public String buildQueryString(RuntimeNativeService sdk, String ownerId) {
    // Both the address and the sdk wrapper are passed, so sdk also stays reachable during the
    // call; a null sdk yields address 0.
    return InsightsRuntimeJNI.QueryFilters_buildQueryString(swigCPtr, this, RuntimeNativeService.getCPtr(sdk), sdk, ownerId);
  }

  /**
   * Safe to reach after an explicit delete, because delete does nothing once swigCPtr is 0.
   */
  public void finalize() { delete(); }

  public void findIndexesForMatchingFilterAtIndex(int queryFilterItemIndex, VectorInt indexesForMatchingQueryFilters) {
    // The caller's VectorInt is passed by address together with its wrapper, so the native call
    // works on that same vector rather than on a copy.
    InsightsRuntimeJNI.QueryFilters_findIndexesForMatchingFilterAtIndex(swigCPtr, this, queryFilterItemIndex, VectorInt.getCPtr(indexesForMatchingQueryFilters), indexesForMatchingQueryFilters);
  }

  public String getDisplayString() {
    return InsightsRuntimeJNI.QueryFilters_getDisplayString(swigCPtr, this);
  }

  public int getIndexForItemWithCompoundKey(String compoundKey) {
    return InsightsRuntimeJNI.QueryFilters_getIndexForItemWithCompoundKey(swigCPtr, this, compoundKey);
  }

  public String getInputQueryBagName() {
    return InsightsRuntimeJNI.QueryFilters_inputQueryBagName_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getLastBuildQueryJson() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryFilters_lastBuildQueryJson_get(swigCPtr, this), true);
  }

  public String getLastBuiltQueryString() {
    return InsightsRuntimeJNI.QueryFilters_lastBuiltQueryString_get(swigCPtr, this);
  }

  public String getOutputQueryBagName() {
    return InsightsRuntimeJNI.QueryFilters_outputQueryBagName_get(swigCPtr, this);
  }

  public boolean getPostProjectionFilter() {
    return InsightsRuntimeJNI.QueryFilters_postProjectionFilter_get(swigCPtr, this);
  }

  public void initWithRootJson(SWIGTYPE_p_json11__Json queryFiltersRootJson) {
    InsightsRuntimeJNI.QueryFilters_initWithRootJson(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(queryFiltersRootJson));
  }

  public void removeAll() {
    InsightsRuntimeJNI.QueryFilters_removeAll(swigCPtr, this);
  }

  public void removeAllFacetedFilters() {
    InsightsRuntimeJNI.QueryFilters_removeAllFacetedFilters(swigCPtr, this);
  }

  public void removeFiltersWithCompoundKey(String compoundKey) {
    InsightsRuntimeJNI.QueryFilters_removeFiltersWithCompoundKey(swigCPtr, this, compoundKey);
  }

  public void removeFiltersWithField(SWIGTYPE_p_json11__Json fieldRoot) {
    InsightsRuntimeJNI.QueryFilters_removeFiltersWithField(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(fieldRoot));
  }

  public void setInputQueryBagName(String inputQueryBagName) {
    InsightsRuntimeJNI.QueryFilters_inputQueryBagName_set(swigCPtr, this, inputQueryBagName);
  }

  public void setItems(VectorQueryFilter items) {
    // Passes the items wrapper along with its address so it stays reachable during the native
    // assignment; null items become address 0.
    InsightsRuntimeJNI.QueryFilters_items_set(swigCPtr, this, VectorQueryFilter.getCPtr(items), items);
  }

  public void setItemsRootJson(SWIGTYPE_p_json11__Json itemsRootJson) {
    InsightsRuntimeJNI.QueryFilters_itemsRootJson_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(itemsRootJson));
  }

  public void setLastBuildQueryJson(SWIGTYPE_p_json11__Json lastBuildQueryJson) {
    InsightsRuntimeJNI.QueryFilters_lastBuildQueryJson_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(lastBuildQueryJson));
  }

  public void setLastBuiltQueryString(String lastBuiltQueryString) {
    InsightsRuntimeJNI.QueryFilters_lastBuiltQueryString_set(swigCPtr, this, lastBuiltQueryString);
  }

  public void setMeasures(QueryMeasures measures) {
    InsightsRuntimeJNI.QueryFilters_measures_set(swigCPtr, this, QueryMeasures.getCPtr(measures), measures);
  }

  public void setOutputQueryBagName(String outputQueryBagName) {
    InsightsRuntimeJNI.QueryFilters_outputQueryBagName_set(swigCPtr, this, outputQueryBagName);
  }

  public void setPostProjectionFilter(boolean postProjectionFilter) {
    InsightsRuntimeJNI.QueryFilters_postProjectionFilter_set(swigCPtr, this, postProjectionFilter);
  }

  public void setValidEnabledItems(VectorQueryFilterP validEnabledItems) {
    InsightsRuntimeJNI.QueryFilters_validEnabledItems_set(swigCPtr, this, VectorQueryFilterP.getCPtr(validEnabledItems), validEnabledItems);
  }

  public void setValidItems(VectorQueryFilterP validItems) {
    InsightsRuntimeJNI.QueryFilters_validItems_set(swigCPtr, this, VectorQueryFilterP.getCPtr(validItems), validItems);
  }

  public void updateQueryBagName(String bagName) {
    InsightsRuntimeJNI.QueryFilters_updateQueryBagName(swigCPtr, this, bagName);
  }

  public void updateValidItems() {
    InsightsRuntimeJNI.QueryFilters_updateValidItems(swigCPtr, this);
  }

}
