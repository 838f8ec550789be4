/*
 * Handle for a native vector of RuntimeWidget elements that delegates all work to
 * InsightsRuntimeJNI, passing the native address and this object. The two public constructors
 * allocate an owned vector, either empty or of size n. delete, also invoked by finalize, frees it
 * only while owned and then zeroes the address. Elements returned by get are non-owning
 * RuntimeWidget wrappers.
 */
package com.salesforce.legacyruntime.swig;

public class VectorRuntimeWidget {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  /**
   * Adopts an existing native address. With cMemoryOwn false, this handle never frees it.
   */
  public VectorRuntimeWidget(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorRuntimeWidget obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_VectorRuntimeWidget(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorRuntimeWidget() {
    this(InsightsRuntimeJNI.new_VectorRuntimeWidget__SWIG_0(), true);
  }
  
  public VectorRuntimeWidget(long n) {
    // The vector is created natively from n, and this handle owns it.
    this(InsightsRuntimeJNI.new_VectorRuntimeWidget__SWIG_1(n), true);
  }
  
  public long size() {
    return InsightsRuntimeJNI.VectorRuntimeWidget_size(swigCPtr, this);
  }
  
  public long capacity() {
    return InsightsRuntimeJNI.VectorRuntimeWidget_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    InsightsRuntimeJNI.VectorRuntimeWidget_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return InsightsRuntimeJNI.VectorRuntimeWidget_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    InsightsRuntimeJNI.VectorRuntimeWidget_clear(swigCPtr, this);
  }
  
  public void add(RuntimeWidget x) {
    InsightsRuntimeJNI.VectorRuntimeWidget_add(swigCPtr, this, RuntimeWidget.getCPtr(x), x);
  }
  
  public RuntimeWidget get(int i) {
    // Always yields a wrapper, never null, and that wrapper never frees the element.
    return new RuntimeWidget(InsightsRuntimeJNI.VectorRuntimeWidget_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, RuntimeWidget val) {
    InsightsRuntimeJNI.VectorRuntimeWidget_set(swigCPtr, this, i, RuntimeWidget.getCPtr(val), val);
  }
  
}
