/*
 * Holds the address of a native vector of QueryMeasure elements and forwards every operation to
 * InsightsRuntimeJNI with that address and this object. The no-argument and sized constructors
 * create a vector this handle owns, while the raw constructor lets the caller choose ownership.
 * After delete the stored address is zero, and later calls pass zero on.
 */
package com.salesforce.legacyruntime.swig;

public class VectorQueryMeasure {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public VectorQueryMeasure(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorQueryMeasure obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  /**
   * The ownership flag is cleared before the native delete and the address is zeroed afterwards,
   * so a second call, explicit or from finalize, frees nothing. A non-owning handle is only
   * detached.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_VectorQueryMeasure(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorQueryMeasure() {
    this(InsightsRuntimeJNI.new_VectorQueryMeasure__SWIG_0(), true);
  }
  
  public VectorQueryMeasure(long n) {
    this(InsightsRuntimeJNI.new_VectorQueryMeasure__SWIG_1(n), true);
  }
  
  public long size() {
    return InsightsRuntimeJNI.VectorQueryMeasure_size(swigCPtr, this);
  }
  
  public long capacity() {
    return InsightsRuntimeJNI.VectorQueryMeasure_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    InsightsRuntimeJNI.VectorQueryMeasure_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return InsightsRuntimeJNI.VectorQueryMeasure_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    InsightsRuntimeJNI.VectorQueryMeasure_clear(swigCPtr, this);
  }
  
  public void add(QueryMeasure x) {
    InsightsRuntimeJNI.VectorQueryMeasure_add(swigCPtr, this, QueryMeasure.getCPtr(x), x);
  }
  
  public QueryMeasure get(int i) {
    // The element wrapper is built with ownership false, so deleting or collecting it never frees
    // the element itself.
    return new QueryMeasure(InsightsRuntimeJNI.VectorQueryMeasure_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, QueryMeasure val) {
    InsightsRuntimeJNI.VectorQueryMeasure_set(swigCPtr, this, i, QueryMeasure.getCPtr(val), val);
  }
  
}
