/*
 * Java handle for a native vector whose get hands back QueryMeasure wrappers or null. Each method
 * forwards the stored address and this object to its InsightsRuntimeJNI counterpart. Handles made
 * by the two public constructors own the native vector, and delete or finalize releases it once.
 * Handles made with cMemoryOwn false never release it.
 */
package com.salesforce.legacyruntime.swig;

public class VectorQueryMeasureP {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public VectorQueryMeasureP(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorQueryMeasureP obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  /**
   * Synchronized, so concurrent explicit and finalizer calls cannot both reach the native delete.
   * The flag is reset before freeing, and the zeroed address makes any repeat call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_VectorQueryMeasureP(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorQueryMeasureP() {
    this(InsightsRuntimeJNI.new_VectorQueryMeasureP__SWIG_0(), true);
  }
  
  public VectorQueryMeasureP(long n) {
    this(InsightsRuntimeJNI.new_VectorQueryMeasureP__SWIG_1(n), true);
  }
  
  public long size() {
    return InsightsRuntimeJNI.VectorQueryMeasureP_size(swigCPtr, this);
  }
  
  public long capacity() {
    return InsightsRuntimeJNI.VectorQueryMeasureP_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    InsightsRuntimeJNI.VectorQueryMeasureP_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return InsightsRuntimeJNI.VectorQueryMeasureP_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    InsightsRuntimeJNI.VectorQueryMeasureP_clear(swigCPtr, this);
  }
  
  public void add(QueryMeasure x) {
    // A null x reaches native code as address zero through getCPtr.
    InsightsRuntimeJNI.VectorQueryMeasureP_add(swigCPtr, this, QueryMeasure.getCPtr(x), x);
  }
  
  public QueryMeasure get(int i) {
    long cPtr = InsightsRuntimeJNI.VectorQueryMeasureP_get(swigCPtr, this, i);
    // A zero element address maps to null rather than a wrapper around zero. Any other address
    // becomes a non-owning QueryMeasure.
    return (cPtr == 0) ? null : new QueryMeasure(cPtr, false);
  }
  
  public void set(int i, QueryMeasure val) {
    InsightsRuntimeJNI.VectorQueryMeasureP_set(swigCPtr, this, i, QueryMeasure.getCPtr(val), val);
  }
  
}
