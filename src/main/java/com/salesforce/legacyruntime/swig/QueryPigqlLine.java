/*
 * Wraps a native query line that carries raw and resolved query strings, a class name, a line
 * type, a bag name, an edgemarts string set, a bindings map and a native service, and forwards
 * each getter and setter to InsightsRuntimeJNI. initStatement sends a class name, raw and resolved
 * strings and a service to native code in a single call. buildQueryString asks native code for the
 * line's text. The set, map and service getters return non-owning wrappers, or null when the
 * native pointer is zero. delete frees native memory only when this object owns it.
 */
package com.salesforce.legacyruntime.swig;

/**
 * Represents a query line of type pigql.
 */
public class QueryPigqlLine {
    private transient long swigCPtr;
    /**
     * Tells delete whether to free the native line. It is cleared before the free so a second call
     * does nothing.
     */
    public transient boolean swigCMemOwn;

    /**
     * Adopts a native pointer. Pass true only if nothing else will free that memory.
     */
    public QueryPigqlLine(long cPtr, boolean cMemoryOwn)
    {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(QueryPigqlLine obj)
    {
      // Null becomes pointer 0.
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize()
    {
      delete();
    }

    public synchronized void delete()
    {
      // Frees only an owned pointer, then zeroes it in either case. Because the method is
      // synchronized, overlapping calls cannot free twice.
      if (swigCPtr != 0)
      {
        if (swigCMemOwn)
        {
          swigCMemOwn = false;
          InsightsRuntimeJNI.delete_QueryPigqlLine(swigCPtr);
        }

        swigCPtr = 0;
      }
    }

    /**
     * The name of the bag this line operates on.
     */
    public String getPigqlQueryBagName() {
        return InsightsRuntimeJNI.QueryPigqlLine_pigqlQueryBagName_get(this.swigCPtr, this);
    }

    public void setPigqlQueryBagName(String value) {
        InsightsRuntimeJNI.QueryPigqlLine_pigqlQueryBagName_set(this.swigCPtr, this, value);
    }

    public QueryPigqlLine() {
        // Allocates a new native line and owns it.
        this(InsightsRuntimeJNI.new_QueryPigqlLine(), true);
    }

    public RuntimeNativeService getNativeService() {
        long cPtr = InsightsRuntimeJNI.QueryPigqlLine_nativeService_get(swigCPtr, this);
        // Non-owning wrapper, so deleting it does not free the service this line refers to.
        // Returns null when no pointer is set.
        return cPtr == 0 ? null : new RuntimeNativeService(cPtr, false);
    }

    public QueryPigqlLineType getLineType() {
        // Converts the native integer through swigToEnum, which throws IllegalArgumentException
        // for a number no constant carries.
        return QueryPigqlLineType.swigToEnum(InsightsRuntimeJNI.QueryPigqlLine_lineType_get(swigCPtr, this));
    }

    public void setClassName(String value) {
        InsightsRuntimeJNI.QueryPigqlLine_className_set(this.swigCPtr, this, value);
    }

    public String getClassName() {
        return InsightsRuntimeJNI.QueryPigqlLine_className_get(this.swigCPtr, this);
    }

    public String buildQueryString() {
        return InsightsRuntimeJNI.QueryPigqlLine_buildQueryString(this.swigCPtr, this);
    }

    public String getRawPigqlString() {
        return InsightsRuntimeJNI.QueryPigqlLine_rawPigqlString_get(this.swigCPtr, this);
    }

    public void setRawPigqlString(String value) {
        InsightsRuntimeJNI.QueryPigqlLine_rawPigqlString_set(this.swigCPtr, this, value);
    }

    /**
     * The resolved value of "rawPigqlString".
     */
    public String getResolvedPigqlString() {
        return InsightsRuntimeJNI.QueryPigqlLine_resolvedPigqlString_get(this.swigCPtr, this);
    }

    public void setResolvedPigqlString(String value) {
        InsightsRuntimeJNI.QueryPigqlLine_resolvedPigqlString_set(this.swigCPtr, this, value);
    }

    public void setEdgemarts(SWIGTYPE_p_std__unordered_setT_std__string_t value) {
        InsightsRuntimeJNI.QueryPigqlLine_edgemarts_set(this.swigCPtr, this, SWIGTYPE_p_std__unordered_setT_std__string_t.getCPtr(value));
    }

   public SWIGTYPE_p_std__unordered_setT_std__string_t getEdgemarts() {
        long cPtr = InsightsRuntimeJNI.QueryPigqlLine_edgemarts_get(swigCPtr, this);
        // Non-owning view of the member set, or null on a zero pointer.
        return cPtr == 0 ? null : new SWIGTYPE_p_std__unordered_setT_std__string_t(cPtr, false);
    }

    public void setPigqlBindings(SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t value) {
        InsightsRuntimeJNI.QueryPigqlLine_pigqlBindings_set(this.swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t.getCPtr(value));
    }

    public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t getPigqlBindings() {
        long cPtr = InsightsRuntimeJNI.QueryPigqlLine_pigqlBindings_get(swigCPtr, this);
        // Non-owning view of the bindings map, or null on a zero pointer.
        return cPtr == 0 ? null : new SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t(cPtr, false);
    }

    public void initStatement(String c, String raw, String resolved, RuntimeNativeService service) {
        // Passes the service as pointer and object, keeping it reachable during the call.
        InsightsRuntimeJNI.QueryPigqlLine_initStatement(swigCPtr, this, c, raw, resolved, RuntimeNativeService.getCPtr(service), service);
    }

    public void setLineType(QueryPigqlLineType type) {
        // Sends the constant's number, not its ordinal. A null type throws NullPointerException
        // before any native call.
        InsightsRuntimeJNI.QueryPigqlLine_lineType_set(swigCPtr, this, type.swigValue());
    }

    public void setNativeService(RuntimeNativeService service) {
        // Stores the service by pointer. The Java object is passed too, keeping it reachable for
        // the call.
        InsightsRuntimeJNI.QueryPigqlLine_nativeService_set(swigCPtr, this, RuntimeNativeService.getCPtr(service), service);
    }

}
