/*
 * Wraps a native measures collection behind a Java handle: each method passes the stored native
 * pointer, and usually this object as well so it stays reachable during the call, to a matching
 * InsightsRuntimeJNI function, and the native side does the work. Measures come in through
 * addItem, addItems or initWithRootJson. They can be looked up by index, by alias or by
 * containment checks, and buildQueryString turns them into text through a native service. Getters
 * for member containers return wrappers built without ownership, so those wrappers rely on this
 * object's native memory staying alive. Native memory is released by delete, called directly or
 * from finalize.
 */
package com.salesforce.legacyruntime.swig;

/**
 * Represents an array of measures.
 */
public class QueryMeasures {

    /**
     * The actual array of measures
     */
    public VectorQueryMeasure getItems() {
        // A zero native pointer becomes null. Otherwise the wrapper is built with the ownership
        // flag false, which marks the vector as belonging to this object rather than to the
        // wrapper.
        long cPtr = InsightsRuntimeJNI.QueryMeasures_items_get(this.swigCPtr, this);
        return cPtr == 0 ? null : new VectorQueryMeasure(cPtr, false);
    }

    public void setItems(VectorQueryMeasure value) {
        // Passing the Java value along with its pointer keeps the wrapper reachable while native
        // code stores the vector.
        InsightsRuntimeJNI.QueryMeasures_items_set(this.swigCPtr, this, VectorQueryMeasure.getCPtr(value), value);
    }

    public String getDisplayString() {
        return InsightsRuntimeJNI.QueryMeasures_getDisplayString(this.swigCPtr, this);
    }

    public boolean getContainsMeasureField() {
        return InsightsRuntimeJNI.QueryMeasures_containsMeasureField_get(this.swigCPtr, this);
    }

    public void setContainsMeasureField(boolean value) {
        InsightsRuntimeJNI.QueryMeasures_containsMeasureField_set(this.swigCPtr, this, value);
    }

    /**
     * Adopts an existing native pointer. cMemoryOwn decides whether delete will later free it, so
     * pass true only for a pointer that nothing else will free.
     */
    public QueryMeasures(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public void addItem(SWIGTYPE_p_json11__Json field) {
        InsightsRuntimeJNI.QueryMeasures_addItem__SWIG_0(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(field));
    }

    public VectorQueryMeasureP getValidEnabledItems() {
        // Same null-on-zero, non-owning pattern as getItems. Both this getter and getValidItems
        // return pointer vectors, the VectorQueryMeasureP type.
        long cPtr = InsightsRuntimeJNI.QueryMeasures_validEnabledItems_get(this.swigCPtr, this);
        return cPtr == 0 ? null : new VectorQueryMeasureP(cPtr, false);
    }

    public void setValidEnabledItems(VectorQueryMeasureP value) {
        InsightsRuntimeJNI.QueryMeasures_validEnabledItems_set(this.swigCPtr, this, VectorQueryMeasureP.getCPtr(value), value);
    }

    public VectorQueryMeasureP getValidItems() {
        long cPtr = InsightsRuntimeJNI.QueryMeasures_validItems_get(this.swigCPtr, this);
        return cPtr == 0 ? null : new VectorQueryMeasureP(cPtr, false);
    }

    public void setValidItems(VectorQueryMeasureP value) {
        InsightsRuntimeJNI.QueryMeasures_validItems_set(this.swigCPtr, this, VectorQueryMeasureP.getCPtr(value), value);
    }

    public void removeAll() {
        // Calls native overload 0. The boolean removeAll below calls overload 1 and passes
        // sanitizeToInternalNames explicitly.
        InsightsRuntimeJNI.QueryMeasures_removeAll__SWIG_0(swigCPtr, this);
    }

    public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t bindings() {
        // Builds a new wrapper flagged as owning. getRootBindings differs: it wraps the member map
        // without ownership and returns null for a zero pointer.
        return new SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t(InsightsRuntimeJNI.QueryMeasures_bindings(swigCPtr, this), true);
    }

    /**
     * The query string generated for this measure. See buildQueryString().
     *
     * @see QueryMeasures#buildQueryString
     */
    public String getLastBuiltQueryString() {
        return InsightsRuntimeJNI.QueryMeasures_lastBuiltQueryString_get(this.swigCPtr, this);
    }

    public void setLastBuiltQueryString(String value) {
        InsightsRuntimeJNI.QueryMeasures_lastBuiltQueryString_set(this.swigCPtr, this, value);
    }

    public void addItem(SWIGTYPE_p_json11__Json field, SWIGTYPE_p_json11__Json zoomedInField, SWIGTYPE_p_json11__Json explicitFilters, SWIGTYPE_p_json11__Json zoomedInFilters) {
        InsightsRuntimeJNI.QueryMeasures_addItem__SWIG_1(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(field), SWIGTYPE_p_json11__Json.getCPtr(zoomedInField), SWIGTYPE_p_json11__Json.getCPtr(explicitFilters), SWIGTYPE_p_json11__Json.getCPtr(zoomedInFilters));
    }

    public void getItemsRootJson(SWIGTYPE_p_std__vectorT_json11__Json_t vec) {
        // This overload takes a native JSON vector by pointer and returns nothing. The no-argument
        // getItemsRootJson instead returns a wrapper flagged as owning.
        InsightsRuntimeJNI.QueryMeasures_getItemsRootJson(swigCPtr, this, SWIGTYPE_p_std__vectorT_json11__Json_t.getCPtr(vec));
    }

    public boolean getBoundAtRoot() {
        return InsightsRuntimeJNI.QueryMeasures_boundAtRoot_get(swigCPtr, this);
    }

    public void setBoundAtRoot(boolean value) {
        InsightsRuntimeJNI.QueryMeasures_boundAtRoot_set(swigCPtr, this, value);
    }

    public String getInputQueryBagName() {
        return InsightsRuntimeJNI.QueryMeasures_inputQueryBagName_get(swigCPtr, this);
    }

    public void setInputQueryBagName(String value) {
        InsightsRuntimeJNI.QueryMeasures_inputQueryBagName_set(swigCPtr, this, value);
    }

    public int getIndexForItem(SWIGTYPE_p_json11__Json field) {
        return InsightsRuntimeJNI.QueryMeasures_getIndexForItem(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(field));
    }

    public int getIndexForItemWithAlias(SWIGTYPE_p_json11__Json field) {
        return InsightsRuntimeJNI.QueryMeasures_getIndexForItemWithAlias(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(field));
    }

    public int getIndexForItemWithStringAlias(String alias) {
        return InsightsRuntimeJNI.QueryMeasures_getIndexForItemWithStringAlias(swigCPtr, this, alias);
    }

    public int indexForMeasure(SWIGTYPE_p_json11__Json measure, SWIGTYPE_p_json11__Json fieldDetails) {
        return InsightsRuntimeJNI.QueryMeasures_indexForMeasure(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(measure), SWIGTYPE_p_json11__Json.getCPtr(fieldDetails));
    }

    public SWIGTYPE_p_json11__Json getItemsRootJson() {
        // The wrapper is created with the ownership flag true, unlike the container getters such
        // as getItems, which pass false.
        return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryMeasures_itemsRootJson_get(this.swigCPtr, this), true);
    }

    public void setItemsRootJson(SWIGTYPE_p_json11__Json value) {
        InsightsRuntimeJNI.QueryMeasures_itemsRootJson_set(this.swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
    }

    public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t getRootBindings() {
        long cPtr = InsightsRuntimeJNI.QueryMeasures_rootBindings_get(this.swigCPtr, this);
        // Non-owning view of the member map, or null when the native pointer is zero.
        return cPtr == 0 ? null : new SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t(cPtr, false);
    }

    public void setRootBindings(SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t value) {
        InsightsRuntimeJNI.QueryMeasures_rootBindings_set(this.swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t.getCPtr(value));
    }

    public boolean getContainsEmptyFilterForColumn() {
        return InsightsRuntimeJNI.QueryMeasures_containsEmptyFilterForColumn_get(this.swigCPtr, this);
    }

    public void setContainsEmptyFilterForColumn(boolean value) {
        InsightsRuntimeJNI.QueryMeasures_containsEmptyFilterForColumn_set(this.swigCPtr, this, value);
    }

    public SWIGTYPE_p_std__vectorT_json11__Json_t resolvedRoots() {
        // Returns a wrapper flagged as owning around whatever vector the native call hands back.
        return new SWIGTYPE_p_std__vectorT_json11__Json_t(InsightsRuntimeJNI.QueryMeasures_resolvedRoots(swigCPtr, this), true);
    }

    /**
     * Build the query string for these measures.
     *
     * @return the query string.
     */
    public String buildQueryString(RuntimeNativeService nativeService, String namespacePrefix, QueryGroupings fieldAliases, boolean skipDataTypeCheck) {
        // nativeService and fieldAliases each go over as pointer and Java object, which keeps both
        // reachable for the length of the native call.
        return InsightsRuntimeJNI.QueryMeasures_buildQueryString(swigCPtr, this, RuntimeNativeService.getCPtr(nativeService), nativeService, namespacePrefix, QueryGroupings.getCPtr(fieldAliases), fieldAliases, skipDataTypeCheck);
    }

    public void initWithRootJson(SWIGTYPE_p_json11__Json json) {
        InsightsRuntimeJNI.QueryMeasures_initWithRootJson(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(json));
    }

    public boolean containsField(SWIGTYPE_p_json11__Json json, boolean zoomed) {
        return InsightsRuntimeJNI.QueryMeasures_containsField(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(json), zoomed);
    }

    public boolean containsFieldAlias(SWIGTYPE_p_json11__Json json, boolean zoomed) {
        return InsightsRuntimeJNI.QueryMeasures_containsFieldAlias(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(json), zoomed);
    }

    public void updateValidItems() {
        InsightsRuntimeJNI.QueryMeasures_updateValidItems(swigCPtr, this);
    }

    public SWIGTYPE_p_json11__Json getLastBuildQueryJson() {
        return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryMeasures_lastBuildQueryJson_get(this.swigCPtr, this), true);
    }

    public void setLastBuildQueryJson(SWIGTYPE_p_json11__Json value) {
        InsightsRuntimeJNI.QueryMeasures_lastBuildQueryJson_set(this.swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
    }

    public SWIGTYPE_p_json11__Json getCompositeFieldsMap() {
        return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryMeasures_compositeFieldsMap_get(this.swigCPtr, this), true);
    }

    public void setCompositeFieldsMap(SWIGTYPE_p_json11__Json value) {
        InsightsRuntimeJNI.QueryMeasures_compositeFieldsMap_set(this.swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
    }

    public String getOutputQueryBagName() {
        return InsightsRuntimeJNI.QueryMeasures_outputQueryBagName_get(this.swigCPtr, this);
    }

    public void setOutputQueryBagName(String value) {
        InsightsRuntimeJNI.QueryMeasures_outputQueryBagName_set(this.swigCPtr, this, value);
    }

    public boolean getMultiBagMeasures() {
        return InsightsRuntimeJNI.QueryMeasures_multiBagMeasures_get(this.swigCPtr, this);
    }

    public void setMultiBagMeasures(boolean value) {
        InsightsRuntimeJNI.QueryMeasures_multiBagMeasures_set(this.swigCPtr, this, value);
    }

    public QueryMeasures() {
        // Allocates a fresh native object and takes ownership of it, so delete or finalize will
        // free it.
        this(InsightsRuntimeJNI.new_QueryMeasures(), true);
    }

    public void addItems(SWIGTYPE_p_json11__Json field) {
        InsightsRuntimeJNI.QueryMeasures_addItems(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(field));
    }

    public void removeAll(boolean sanitizeToInternalNames) {
        InsightsRuntimeJNI.QueryMeasures_removeAll__SWIG_1(swigCPtr, this, sanitizeToInternalNames);
    }

    public static long getCPtr(QueryMeasures obj) {
      // Null maps to pointer 0, the value native calls receive for a missing object.
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * True when delete must free the native object. delete sets it to false before freeing, so the
     * free can happen at most once. transient keeps both handle fields out of Java serialization.
     */
    public transient boolean swigCMemOwn;
    /**
     * Native address of the wrapped object. It becomes 0 once delete has run.
     */
    private transient long swigCPtr;

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
      // Runs when the garbage collector finalizes this object, so an owned native object is freed
      // even without an explicit delete. finalize is deprecated, hence the suppression.
      delete();
    }

    public synchronized void delete() {
      // synchronized and the zero check together make repeated or concurrent calls free the native
      // object at most once. The pointer is zeroed whether or not this object owned it.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          InsightsRuntimeJNI.delete_QueryMeasures(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
}
