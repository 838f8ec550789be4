/*
 * Java front for a native vector of query filters. Each method passes the stored address plus this
 * wrapper to a JNI call, and the ownership flag decides whether delete frees the native vector.
 */
package com.salesforce.legacyruntime.swig;

public class VectorQueryFilter {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public VectorQueryFilter(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(VectorQueryFilter obj) {
        return (obj == null) ? 0L : obj.swigCPtr;
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Frees at most once: the flag is cleared before the native delete, and the address is set to
     * 0 whether or not the vector was owned.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                InsightsRuntimeJNI.delete_VectorQueryFilter(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public VectorQueryFilter() {
        this(InsightsRuntimeJNI.new_VectorQueryFilter__SWIG_0(), true);
    }

    public long size() {
        return InsightsRuntimeJNI.VectorQueryFilter_size(this.swigCPtr, this);
    }

    public long capacity() {
        return InsightsRuntimeJNI.VectorQueryFilter_capacity(this.swigCPtr, this);
    }

    public void reserve(long n) {
        InsightsRuntimeJNI.VectorQueryFilter_reserve(this.swigCPtr, this, n);
    }

    public boolean isEmpty() {
        return InsightsRuntimeJNI.VectorQueryFilter_isEmpty(this.swigCPtr, this);
    }

    public void clear() {
        InsightsRuntimeJNI.VectorQueryFilter_clear(this.swigCPtr, this);
    }

    /**
     * Sends the filter's native address together with the filter object itself.
     */
    public void add(QueryFilter x) {
        InsightsRuntimeJNI.VectorQueryFilter_add(this.swigCPtr, this, QueryFilter.getCPtr(x), x);
    }

    /**
     * Wraps the returned element address with the ownership flag false and with no null check.
     */
    public QueryFilter get(int i) {
        return new QueryFilter(InsightsRuntimeJNI.VectorQueryFilter_get(this.swigCPtr, this, i), false);
    }

    /**
     * Uses the same address-plus-object pairing as add, for slot i.
     */
    public void set(int i, QueryFilter val) {
        InsightsRuntimeJNI.VectorQueryFilter_set(this.swigCPtr, this, i, QueryFilter.getCPtr(val), val);
    }

    /**
     * Allocates through the sized JNI constructor and owns the result.
     */
    public VectorQueryFilter(long n) {
        this(InsightsRuntimeJNI.new_VectorQueryFilter__SWIG_1(n), true);
    }
}
