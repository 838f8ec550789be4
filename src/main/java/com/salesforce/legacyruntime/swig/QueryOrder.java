/*
 * Wraps a native sort-order statement as a subclass of QueryStatement and forwards each call to
 * InsightsRuntimeJNI. It keeps its own pointer for the functions specific to this class, and hands
 * an upcast pointer to the QueryStatement constructor. The order can be described through JSON
 * values (setField, setDirection, setGroupings) or through strings and flags (initWithValues,
 * setFieldNameStr, setDirectionStr, setIsAscending). buildQueryString then renders the statement
 * through the native service.
 */
package com.salesforce.legacyruntime.swig;

/**
 * Represents the sort order statement of a query.
 */
public class QueryOrder extends QueryStatement {
    /**
     * Kept separate from the upcast pointer that QueryStatement receives. Calls made by this class
     * use this original pointer.
     */
    private transient long swigCPtr;

        @Override
        public String buildQueryString(RuntimeNativeService nativeService, String namespcePrefix) {
        // Overrides QueryStatement's version. The native service goes over as pointer and object,
        // which keeps it reachable during the call.
        return InsightsRuntimeJNI.QueryOrder_buildQueryString(this.swigCPtr, this, RuntimeNativeService.getCPtr(nativeService), nativeService, namespcePrefix);
    }

     public QueryMeasures getMeasures() {
        long cPtr = InsightsRuntimeJNI.QueryOrder_measures_get(this.swigCPtr, this);
        // Non-owning wrapper around the measures held by this order, or null when the native
        // pointer is zero.
        return cPtr == 0 ? null : new QueryMeasures(cPtr, false);
    }

    public void setMeasures(QueryMeasures value) {
        InsightsRuntimeJNI.QueryOrder_measures_set(this.swigCPtr, this, QueryMeasures.getCPtr(value), value);
    }

    public void setField(SWIGTYPE_p_json11__Json value) {
        InsightsRuntimeJNI.QueryOrder_field_set(this.swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
    }

            public SWIGTYPE_p_json11__Json getDirection() {
        // Like getField and getGroupings, this getter flags the returned JSON wrapper as owning.
        return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryOrder_direction_get(this.swigCPtr, this), true);
    }

       public void setDirection(SWIGTYPE_p_json11__Json value) {
        InsightsRuntimeJNI.QueryOrder_direction_set(this.swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
    }

   public SWIGTYPE_p_json11__Json getField() {
        return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryOrder_field_get(this.swigCPtr, this), true);
    }

    public boolean getInnerGroupSort() {
        return InsightsRuntimeJNI.QueryOrder_innerGroupSort_get(this.swigCPtr, this);
    }

    public void setInnerGroupSort(boolean value) {
        InsightsRuntimeJNI.QueryOrder_innerGroupSort_set(this.swigCPtr, this, value);
    }


    public String getDirectionStr() {
        return InsightsRuntimeJNI.QueryOrder_directionStr_get(this.swigCPtr, this);
    }


    public void setDirectionStr(String value) {
        InsightsRuntimeJNI.QueryOrder_directionStr_set(this.swigCPtr, this, value);
    }

    public String getFieldNameStr() {
        return InsightsRuntimeJNI.QueryOrder_fieldNameStr_get(this.swigCPtr, this);
    }

    public void setFieldNameStr(String value) {
        InsightsRuntimeJNI.QueryOrder_fieldNameStr_set(this.swigCPtr, this, value);
    }

    public boolean getIsAscending() {
        return InsightsRuntimeJNI.QueryOrder_isAscending_get(this.swigCPtr, this);
    }

    public void setIsAscending(boolean value) {
        InsightsRuntimeJNI.QueryOrder_isAscending_set(this.swigCPtr, this, value);
    }

   public SWIGTYPE_p_json11__Json getGroupings() {
        return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryOrder_groupings_get(this.swigCPtr, this), true);
    }

    public void setGroupings(SWIGTYPE_p_json11__Json value) {
        InsightsRuntimeJNI.QueryOrder_groupings_set(this.swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
    }

        public QueryOrder(long cPtr, boolean cMemoryOwn) {
        // QueryOrder_SWIGUpcast converts the pointer to the base type before QueryStatement
        // receives it. cMemoryOwn also goes to the base.
        super(InsightsRuntimeJNI.QueryOrder_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

     @Override
    public void resetState() {
        InsightsRuntimeJNI.QueryOrder_resetState(swigCPtr, this);
    }

    @Override
    public void populateStatementFieldsWithResolvedRootJson() {
        InsightsRuntimeJNI.QueryOrder_populateStatementFieldsWithResolvedRootJson(swigCPtr, this);
    }

    public void initWithValues(String fieldName, boolean isAscending) {
        InsightsRuntimeJNI.QueryOrder_initWithValues(swigCPtr, this, fieldName, isAscending);
    }

        public QueryOrder() {
        // Allocates a new native order and takes ownership of it.
        this(InsightsRuntimeJNI.new_QueryOrder(), true);
    }

    public static long getCPtr(QueryOrder obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
      delete();
    }

    @Override
    public synchronized void delete() {
      // Uses the swigCMemOwn flag inherited from QueryStatement and clears it before calling
      // delete_QueryOrder, so this class frees at most once. It zeroes its own pointer and then
      // lets QueryStatement.delete run its cleanup.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          InsightsRuntimeJNI.delete_QueryOrder(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }
}
