/*
 * Wraps a native vector of QueryPigqlLine elements, with size, capacity, reserve, clear and
 * indexed access all delegated to InsightsRuntimeJNI. The handle keeps the native address and an
 * ownership flag. The public constructors set the flag, and delete consults it before freeing.
 * Elements travel by address: add and set send each element's pointer, and get wraps the returned
 * one without taking ownership.
 */
package com.salesforce.legacyruntime.swig;

public class VectorQueryPigqlLine {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public VectorQueryPigqlLine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns zero for a null handle, so callers can pass an absent object as a zero address.
   */
  public static long getCPtr(VectorQueryPigqlLine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  /**
   * Only an owning handle frees native memory. Either way the address becomes zero, so repeated
   * calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_VectorQueryPigqlLine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorQueryPigqlLine() {
    this(InsightsRuntimeJNI.new_VectorQueryPigqlLine__SWIG_0(), true);
  }
  
  public VectorQueryPigqlLine(long n) {
    this(InsightsRuntimeJNI.new_VectorQueryPigqlLine__SWIG_1(n), true);
  }
  
  public long size() {
    return InsightsRuntimeJNI.VectorQueryPigqlLine_size(swigCPtr, this);
  }
  
  public long capacity() {
    return InsightsRuntimeJNI.VectorQueryPigqlLine_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    InsightsRuntimeJNI.VectorQueryPigqlLine_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return InsightsRuntimeJNI.VectorQueryPigqlLine_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    InsightsRuntimeJNI.VectorQueryPigqlLine_clear(swigCPtr, this);
  }
  
  public void add(QueryPigqlLine x) {
    InsightsRuntimeJNI.VectorQueryPigqlLine_add(swigCPtr, this, QueryPigqlLine.getCPtr(x), x);
  }
  
  public QueryPigqlLine get(int i) {
    // The result is never null here, even if native code returns address zero.
    return new QueryPigqlLine(InsightsRuntimeJNI.VectorQueryPigqlLine_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, QueryPigqlLine val) {
    InsightsRuntimeJNI.VectorQueryPigqlLine_set(swigCPtr, this, i, QueryPigqlLine.getCPtr(val), val);
  }
  
}
