/*
 * Java front for a native vector of grouping pointers. The vector's lifetime follows the ownership
 * flag, while elements come back as non-owning wrappers or null.
 */
package com.salesforce.legacyruntime.swig;

public class VectorQueryGroupingP {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public VectorQueryGroupingP(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(VectorQueryGroupingP obj) {
        return (obj == null) ? 0L : obj.swigCPtr;
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * A second call, such as finalize after delete, finds the address at 0 and does nothing. The
     * flag is dropped before freeing, and the address is zeroed even for borrowed vectors.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                InsightsRuntimeJNI.delete_VectorQueryGroupingP(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public VectorQueryGroupingP() {
        this(InsightsRuntimeJNI.new_VectorQueryGroupingP__SWIG_0(), true);
    }

    public long size() {
        return InsightsRuntimeJNI.VectorQueryGroupingP_size(this.swigCPtr, this);
    }

    public long capacity() {
        return InsightsRuntimeJNI.VectorQueryGroupingP_capacity(this.swigCPtr, this);
    }

    public void reserve(long n) {
        InsightsRuntimeJNI.VectorQueryGroupingP_reserve(this.swigCPtr, this, n);
    }

    public boolean isEmpty() {
        return InsightsRuntimeJNI.VectorQueryGroupingP_isEmpty(this.swigCPtr, this);
    }

    public void clear() {
        InsightsRuntimeJNI.VectorQueryGroupingP_clear(this.swigCPtr, this);
    }

    /**
     * Passes the grouping's address together with the grouping object.
     */
    public void add(QueryGrouping x) {
        InsightsRuntimeJNI.VectorQueryGroupingP_add(this.swigCPtr, this, QueryGrouping.getCPtr(x), x);
    }

    /**
     * Slots may hold address 0, which is returned as null rather than wrapped. Any other address
     * gets a wrapper with ownership false.
     */
    public QueryGrouping get(int i) {
        long cPtr = InsightsRuntimeJNI.VectorQueryGroupingP_get(this.swigCPtr, this, i);
        return (cPtr == 0L) ? null : new QueryGrouping(cPtr, false);
    }

    /**
     * Writes slot i using the same address-and-object pair as add.
     */
    public void set(int i, QueryGrouping val) {
        InsightsRuntimeJNI.VectorQueryGroupingP_set(this.swigCPtr, this, i, QueryGrouping.getCPtr(val), val);
    }

    /**
     * Allocates through the sized JNI constructor and owns the new native vector.
     */
    public VectorQueryGroupingP(long n) {
        this(InsightsRuntimeJNI.new_VectorQueryGroupingP__SWIG_1(n), true);
    }
}
