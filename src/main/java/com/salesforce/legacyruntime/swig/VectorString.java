/*
 * Handle for a native vector of strings whose operations all go through InsightsRuntimeJNI with
 * the stored address and this object. Unlike the object-element vectors, add, get and set pass
 * Java String values directly rather than element addresses. Owned vectors come from the public
 * constructors and are freed once by delete or finalize.
 */
package com.salesforce.legacyruntime.swig;

public class VectorString {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public VectorString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  /**
   * Frees the vector only if owned, clearing the flag first. It zeroes the address in every case,
   * so later calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_VectorString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorString() {
    this(InsightsRuntimeJNI.new_VectorString__SWIG_0(), true);
  }
  
  public VectorString(long n) {
    this(InsightsRuntimeJNI.new_VectorString__SWIG_1(n), true);
  }
  
  public long size() {
    return InsightsRuntimeJNI.VectorString_size(swigCPtr, this);
  }
  
  public long capacity() {
    return InsightsRuntimeJNI.VectorString_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    InsightsRuntimeJNI.VectorString_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return InsightsRuntimeJNI.VectorString_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    InsightsRuntimeJNI.VectorString_clear(swigCPtr, this);
  }
  
  public void add(String x) {
    // The string is handed over as a Java String, with no element pointer or wrapper involved.
    InsightsRuntimeJNI.VectorString_add(swigCPtr, this, x);
  }
  
  public String get(int i) {
    return InsightsRuntimeJNI.VectorString_get(swigCPtr, this, i);
  }
  
  public void set(int i, String val) {
    InsightsRuntimeJNI.VectorString_set(swigCPtr, this, i, val);
  }
  
}
