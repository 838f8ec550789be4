/*
 * Java front for a native int vector. Each method forwards the stored address to the matching JNI
 * call, and delete or finalization frees the native vector only when this wrapper owns it.
 */
package com.salesforce.legacyruntime.swig;

public class VectorInt {
    private transient long swigCPtr;
    /**
     * True when delete must free the native vector. Both allocating constructors set it; the
     * raw-address constructor copies the caller's choice.
     */
    public transient boolean swigCMemOwn;

    public VectorInt(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(VectorInt obj) {
        return (obj == null) ? 0L : obj.swigCPtr;
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Clearing the flag before the native delete and zeroing the address afterwards make a second
     * call, including the one from finalize, do nothing. The address is zeroed even when not
     * owned, so the wrapper drops memory it never frees.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                InsightsRuntimeJNI.delete_VectorInt(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    /**
     * Allocates an empty native vector through JNI and takes ownership of it.
     */
    public VectorInt() {
        this(InsightsRuntimeJNI.new_VectorInt__SWIG_0(), true);
    }

    public long size() {
        return InsightsRuntimeJNI.VectorInt_size(this.swigCPtr, this);
    }

    public long capacity() {
        return InsightsRuntimeJNI.VectorInt_capacity(this.swigCPtr, this);
    }

    public void reserve(long n) {
        InsightsRuntimeJNI.VectorInt_reserve(this.swigCPtr, this, n);
    }

    public boolean isEmpty() {
        return InsightsRuntimeJNI.VectorInt_isEmpty(this.swigCPtr, this);
    }

    public void clear() {
        InsightsRuntimeJNI.VectorInt_clear(this.swigCPtr, this);
    }

    public void add(int x) {
        InsightsRuntimeJNI.VectorInt_add(this.swigCPtr, this, x);
    }

    public int get(int i) {
        return InsightsRuntimeJNI.VectorInt_get(this.swigCPtr, this, i);
    }

    public void set(int i, int val) {
        InsightsRuntimeJNI.VectorInt_set(this.swigCPtr, this, i, val);
    }

    /**
     * Allocates through the sized JNI constructor with n and takes ownership.
     */
    public VectorInt(long n) {
        this(InsightsRuntimeJNI.new_VectorInt__SWIG_1(n), true);
    }
}
