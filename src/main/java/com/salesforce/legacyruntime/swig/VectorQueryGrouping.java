/*
 * Java front for a native vector of query groupings. Calls forward the stored address and this
 * wrapper to JNI, and the native vector is freed only if this wrapper owns it.
 */
package com.salesforce.legacyruntime.swig;

public class VectorQueryGrouping {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    /**
     * Keeps the caller's ownership choice; with false, delete only zeroes the address.
     */
    public VectorQueryGrouping(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(VectorQueryGrouping obj) {
        return (obj == null) ? 0L : obj.swigCPtr;
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * The flag is cleared before the native delete so later calls skip freeing, and the address
     * becomes 0 in both the owned and borrowed cases.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                InsightsRuntimeJNI.delete_VectorQueryGrouping(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public VectorQueryGrouping() {
        this(InsightsRuntimeJNI.new_VectorQueryGrouping__SWIG_0(), true);
    }

    public long size() {
        return InsightsRuntimeJNI.VectorQueryGrouping_size(this.swigCPtr, this);
    }

    public long capacity() {
        return InsightsRuntimeJNI.VectorQueryGrouping_capacity(this.swigCPtr, this);
    }

    public void reserve(long n) {
        InsightsRuntimeJNI.VectorQueryGrouping_reserve(this.swigCPtr, this, n);
    }

    public boolean isEmpty() {
        return InsightsRuntimeJNI.VectorQueryGrouping_isEmpty(this.swigCPtr, this);
    }

    public void clear() {
        InsightsRuntimeJNI.VectorQueryGrouping_clear(this.swigCPtr, this);
    }

    /**
     * Sends both the grouping's address and the grouping object.
     */
    public void add(QueryGrouping x) {
        InsightsRuntimeJNI.VectorQueryGrouping_add(this.swigCPtr, this, QueryGrouping.getCPtr(x), x);
    }

    /**
     * Returns a wrapper with ownership false around the element address, without checking it for
     * 0.
     */
    public QueryGrouping get(int i) {
        return new QueryGrouping(InsightsRuntimeJNI.VectorQueryGrouping_get(this.swigCPtr, this, i), false);
    }

    public void set(int i, QueryGrouping val) {
        InsightsRuntimeJNI.VectorQueryGrouping_set(this.swigCPtr, this, i, QueryGrouping.getCPtr(val), val);
    }

    /**
     * Sized allocation through JNI, owned by this wrapper.
     */
    public VectorQueryGrouping(long n) {
        this(InsightsRuntimeJNI.new_VectorQueryGrouping__SWIG_1(n), true);
    }
}
