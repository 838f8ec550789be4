/*
 * Wraps a native query-groupings object reached through swigCPtr, and forwards every call to a
 * matching InsightsRuntimeJNI entry point along with this wrapper. Getters and setters named after
 * fields read and write native members. Methods such as initWithRootJson, addItem,
 * updateValidItems and buildQueryString run native logic instead. The no-argument constructor
 * allocates a native object and owns it, while the two-argument constructor adopts an existing
 * pointer with the caller's ownership flag. delete, called directly or from finalize, frees the
 * native object only when it is owned, and the zeroed pointer makes any later delete skip the
 * free.
 */
package com.salesforce.legacyruntime.swig;

public class QueryGroupings {
  /**
   * Ownership flag: when true, delete frees the native object. delete sets it to false before the
   * free call so the same wrapper does not free twice.
   */
  public transient boolean swigCMemOwn;
  /**
   * Address of the native object. It is 0 after delete or when the wrapper was built with 0.
   */
  private transient long swigCPtr;

  /**
   * Adopts an existing native pointer without allocating. cMemoryOwn decides whether this
   * wrapper's delete will free it.
   */
  public QueryGroupings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * synchronized so that an explicit delete and a delete from finalize cannot both see an owned
   * nonzero pointer and free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_QueryGroupings(swigCPtr);
      }
      // The pointer is cleared even when it was not owned, so the wrapper drops memory it never
      // freed and later calls to delete skip the block.
      swigCPtr = 0;
    }
  }

  /**
   * A native result of 0 becomes null. Otherwise the vector wrapper is built with ownership false,
   * so it is marked as not owning the native vector.
   */
  public VectorString getGroupingJoinNames() {
    long cPtr = InsightsRuntimeJNI.QueryGroupings_groupingJoinNames_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  public VectorQueryGrouping getItems() {
    long cPtr = InsightsRuntimeJNI.QueryGroupings_items_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorQueryGrouping(cPtr, false);
  }

  /**
   * Unlike the vector getters, this wraps the Json result with ownership true and has no null
   * check.
   */
  public SWIGTYPE_p_json11__Json getItemsRootJson() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryGroupings_itemsRootJson_get(swigCPtr, this), true);
  }

  public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t getRootBindings() {
    long cPtr = InsightsRuntimeJNI.QueryGroupings_rootBindings_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t(cPtr, false);
  }

  /**
   * Returns a VectorQueryGroupingP wrapper, a different type from the VectorQueryGrouping that
   * getItems returns. It is null when the native side returns 0 and non-owning otherwise.
   */
  public VectorQueryGroupingP getValidEnabledItems() {
    long cPtr = InsightsRuntimeJNI.QueryGroupings_validEnabledItems_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorQueryGroupingP(cPtr, false);
  }

  public VectorQueryGroupingP getValidItems() {
    long cPtr = InsightsRuntimeJNI.QueryGroupings_validItems_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorQueryGroupingP(cPtr, false);
  }

  /**
   * This no-argument overload calls the __SWIG_0 entry point. groupingFields(boolean) calls
   * __SWIG_1 with includeChildBindingFields.
   */
  public SWIGTYPE_p_json11__Json groupingFields() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryGroupings_groupingFields__SWIG_0(swigCPtr, this), true);
  }

  /**
   * Same split as groupingFields: removeAll() calls __SWIG_0, and removeAll(boolean) calls
   * __SWIG_1 with matchAll.
   */
  public void removeAll() {
    InsightsRuntimeJNI.QueryGroupings_removeAll__SWIG_0(swigCPtr, this);
  }

  /**
   * Shares its name with the no-argument field getter but calls a separate native method, passing
   * the given vector's pointer. A null vector is sent as 0 by getCPtr.
   */
  public void getItemsRootJson(SWIGTYPE_p_std__vectorT_json11__Json_t items) {
    InsightsRuntimeJNI.QueryGroupings_getItemsRootJson(swigCPtr, this, SWIGTYPE_p_std__vectorT_json11__Json_t.getCPtr(items));
  }

  public SWIGTYPE_p_json11__Json groupingFields(boolean includeChildBindingFields) {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryGroupings_groupingFields__SWIG_1(swigCPtr, this, includeChildBindingFields), true);
  }

  public void removeAll(boolean matchAll) {
    InsightsRuntimeJNI.QueryGroupings_removeAll__SWIG_1(swigCPtr, this, matchAll);
  }

  /**
   * Allocates a new native object and marks this wrapper as its owner, so delete or finalize will
   * free it.
   */
  public QueryGroupings() {
    this(InsightsRuntimeJNI.new_QueryGroupings(), true);
  }

  /**
   * Static, so it accepts null and maps it to 0 instead of dereferencing.
   */
  public static long getCPtr(QueryGroupings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Json arguments travel only as their getCPtr pointer. The vector setters below, by contrast,
   * pass the Java wrapper too.
   */
  public void addItem(SWIGTYPE_p_json11__Json jsonItem) {
    InsightsRuntimeJNI.QueryGroupings_addItem(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(jsonItem));
  }

  public void addItems(SWIGTYPE_p_json11__Json jsonItem) {
    InsightsRuntimeJNI.QueryGroupings_addItems(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(jsonItem));
  }

  /**
   * Calls a native method and wraps the result with ownership true. getRootBindings instead reads
   * the rootBindings field and returns a non-owning wrapper, or null.
   */
  public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t bindings() {
    return new SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t(InsightsRuntimeJNI.QueryGroupings_bindings(swigCPtr, this), true);
  }

  /**
   * Sends the service both as a pointer and as the Java object, plus the context string. A null
   * service gives pointer 0.
   */
  public String buildQueryString(RuntimeNativeService service, String context) {
    return InsightsRuntimeJNI.QueryGroupings_buildQueryString(swigCPtr, this, RuntimeNativeService.getCPtr(service), service, context);
  }

  public boolean containsField(SWIGTYPE_p_json11__Json field, boolean fullBinding) {
    return InsightsRuntimeJNI.QueryGroupings_containsField(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(field), fullBinding);
  }

  /**
   * Runs delete when the wrapper is collected, so an owned object that was never deleted
   * explicitly is still freed. After an explicit delete it does nothing.
   */
  public void finalize() {
    delete();
  }

  public boolean getBoundAtRoot() {
    return InsightsRuntimeJNI.QueryGroupings_boundAtRoot_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getCompositeFieldsMap() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryGroupings_compositeFieldsMap_get(swigCPtr, this), true);
  }

  public String getCompoundKey() {
    return InsightsRuntimeJNI.QueryGroupings_getCompoundKey(swigCPtr, this);
  }

  public boolean getContainsEmptyFilterForColumn() {
    return InsightsRuntimeJNI.QueryGroupings_containsEmptyFilterForColumn_get(swigCPtr, this);
  }

  public boolean getDefaultToGroupByAll() {
    return InsightsRuntimeJNI.QueryGroupings_defaultToGroupByAll_get(swigCPtr, this);
  }

  public String getDisplayString() {
    return InsightsRuntimeJNI.QueryGroupings_getDisplayString(swigCPtr, this);
  }

  public String getGroupingFieldsAsString() {
    return InsightsRuntimeJNI.QueryGroupings_getGroupingFieldsAsString(swigCPtr, this);
  }

  public boolean getHasCompositeField() {
    return InsightsRuntimeJNI.QueryGroupings_hasCompositeField_get(swigCPtr, this);
  }

  public int getIndexForItem(SWIGTYPE_p_json11__Json item) {
    return InsightsRuntimeJNI.QueryGroupings_getIndexForItem(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(item));
  }

  public String getInputQueryBagName() {
    return InsightsRuntimeJNI.QueryGroupings_inputQueryBagName_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getLastBuildQueryJson() {
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryGroupings_lastBuildQueryJson_get(swigCPtr, this), true);
  }

  public String getLastBuiltQueryString() {
    return InsightsRuntimeJNI.QueryGroupings_lastBuiltQueryString_get(swigCPtr, this);
  }

  public String getOutputQueryBagName() {
    return InsightsRuntimeJNI.QueryGroupings_outputQueryBagName_get(swigCPtr, this);
  }

  public void initWithRootJson(SWIGTYPE_p_json11__Json rootJson) {
    InsightsRuntimeJNI.QueryGroupings_initWithRootJson(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(rootJson));
  }

  public boolean isGroupByAll() {
    return InsightsRuntimeJNI.QueryGroupings_isGroupByAll(swigCPtr, this);
  }

  public void setBoundAtRoot(boolean value) {
    InsightsRuntimeJNI.QueryGroupings_boundAtRoot_set(swigCPtr, this, value);
  }

  public void setCompositeFieldsMap(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryGroupings_compositeFieldsMap_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setContainsEmptyFilterForColumn(boolean value) {
    InsightsRuntimeJNI.QueryGroupings_containsEmptyFilterForColumn_set(swigCPtr, this, value);
  }

  public void setDefaultToGroupByAll(boolean value) {
    InsightsRuntimeJNI.QueryGroupings_defaultToGroupByAll_set(swigCPtr, this, value);
  }

  public void setGroupingJoinNames(VectorString value) {
    // Vector setters pass the value's pointer and the Java wrapper itself. A null value gives
    // pointer 0.
    InsightsRuntimeJNI.QueryGroupings_groupingJoinNames_set(swigCPtr, this, VectorString.getCPtr(value), value);
  }

  public void setHasCompositeField(boolean value) {
    InsightsRuntimeJNI.QueryGroupings_hasCompositeField_set(swigCPtr, this, value);
  }

  public void setInputQueryBagName(String value) {
    InsightsRuntimeJNI.QueryGroupings_inputQueryBagName_set(swigCPtr, this, value);
  }

  public void setItems(VectorQueryGrouping value) {
    InsightsRuntimeJNI.QueryGroupings_items_set(swigCPtr, this, VectorQueryGrouping.getCPtr(value), value);
  }

  public void setItemsRootJson(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryGroupings_itemsRootJson_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setLastBuildQueryJson(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryGroupings_lastBuildQueryJson_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setLastBuiltQueryString(String value) {
    InsightsRuntimeJNI.QueryGroupings_lastBuiltQueryString_set(swigCPtr, this, value);
  }

  public void setOutputQueryBagName(String value) {
    InsightsRuntimeJNI.QueryGroupings_outputQueryBagName_set(swigCPtr, this, value);
  }

  public void setRootBindings(SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t value) {
    // The map setter passes only the pointer, like the Json setters.
    InsightsRuntimeJNI.QueryGroupings_rootBindings_set(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t.getCPtr(value));
  }

  public void setValidEnabledItems(VectorQueryGroupingP value) {
    InsightsRuntimeJNI.QueryGroupings_validEnabledItems_set(swigCPtr, this, VectorQueryGroupingP.getCPtr(value), value);
  }

  public void setValidItems(VectorQueryGroupingP value) {
    // Overwrites the native validItems field directly. updateValidItems below is a separate native
    // call.
    InsightsRuntimeJNI.QueryGroupings_validItems_set(swigCPtr, this, VectorQueryGroupingP.getCPtr(value), value);
  }

  public void updateValidItems() {
    InsightsRuntimeJNI.QueryGroupings_updateValidItems(swigCPtr, this);
  }

}
