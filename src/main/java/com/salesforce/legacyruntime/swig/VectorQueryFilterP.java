/*
 * Java front for a native vector of filter pointers. Whether the vector is freed follows
 * swigCMemOwn, while elements are handed out as wrappers with ownership false.
 */
package com.salesforce.legacyruntime.swig;

public class VectorQueryFilterP {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public VectorQueryFilterP(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(VectorQueryFilterP obj) {
        return (obj == null) ? 0L : obj.swigCPtr;
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Repeat calls do nothing: the ownership flag drops before the native delete and the address
     * is zeroed afterwards, so a finalize after an explicit delete frees nothing twice.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                InsightsRuntimeJNI.delete_VectorQueryFilterP(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public VectorQueryFilterP() {
        this(InsightsRuntimeJNI.new_VectorQueryFilterP__SWIG_0(), true);
    }

    public long size() {
        return InsightsRuntimeJNI.VectorQueryFilterP_size(this.swigCPtr, this);
    }

    public long capacity() {
        return InsightsRuntimeJNI.VectorQueryFilterP_capacity(this.swigCPtr, this);
    }

    public void reserve(long n) {
        InsightsRuntimeJNI.VectorQueryFilterP_reserve(this.swigCPtr, this, n);
    }

    public boolean isEmpty() {
        return InsightsRuntimeJNI.VectorQueryFilterP_isEmpty(this.swigCPtr, this);
    }

    public void clear() {
        InsightsRuntimeJNI.VectorQueryFilterP_clear(this.swigCPtr, this);
    }

    /**
     * Passes the filter's address and the filter object as a pair.
     */
    public void add(QueryFilter x) {
        InsightsRuntimeJNI.VectorQueryFilterP_add(this.swigCPtr, this, QueryFilter.getCPtr(x), x);
    }

    /**
     * An element slot may hold address 0, so a zero result becomes null instead of a wrapper
     * around 0. Other results are wrapped with ownership false.
     */
    public QueryFilter get(int i) {
        long cPtr = InsightsRuntimeJNI.VectorQueryFilterP_get(this.swigCPtr, this, i);
        return (cPtr == 0L) ? null : new QueryFilter(cPtr, false);
    }

    /**
     * Stores into slot i with the same address-plus-object pairing as add.
     */
    public void set(int i, QueryFilter val) {
        InsightsRuntimeJNI.VectorQueryFilterP_set(this.swigCPtr, this, i, QueryFilter.getCPtr(val), val);
    }

    /**
     * Allocates a sized native vector and takes ownership.
     */
    public VectorQueryFilterP(long n) {
        this(InsightsRuntimeJNI.new_VectorQueryFilterP__SWIG_1(n), true);
    }
}
