/*
 * Proxy over a native vector of RuntimeStep elements: Java calls become InsightsRuntimeJNI calls
 * carrying swigCPtr and this. Ownership decides whether delete, also run from finalize, frees the
 * native vector. The public constructors always create an owned vector. get turns a zero element
 * address into null, and any other address into a RuntimeStep that does not own its element.
 */
package com.salesforce.legacyruntime.swig;

public class VectorRuntimeStep {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public VectorRuntimeStep(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorRuntimeStep obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  /**
   * The flag is cleared before the native free and swigCPtr is zeroed after it. This keeps a later
   * explicit call, or finalization, from freeing the same vector twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_VectorRuntimeStep(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorRuntimeStep() {
    this(InsightsRuntimeJNI.new_VectorRuntimeStep__SWIG_0(), true);
  }
  
  public VectorRuntimeStep(long n) {
    this(InsightsRuntimeJNI.new_VectorRuntimeStep__SWIG_1(n), true);
  }
  
  public long size() {
    return InsightsRuntimeJNI.VectorRuntimeStep_size(swigCPtr, this);
  }
  
  public long capacity() {
    return InsightsRuntimeJNI.VectorRuntimeStep_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    InsightsRuntimeJNI.VectorRuntimeStep_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return InsightsRuntimeJNI.VectorRuntimeStep_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    InsightsRuntimeJNI.VectorRuntimeStep_clear(swigCPtr, this);
  }
  
  public void add(RuntimeStep x) {
    InsightsRuntimeJNI.VectorRuntimeStep_add(swigCPtr, this, RuntimeStep.getCPtr(x), x);
  }
  
  public RuntimeStep get(int i) {
    long cPtr = InsightsRuntimeJNI.VectorRuntimeStep_get(swigCPtr, this, i);
    // A zero address gives null instead of a wrapper holding zero.
    return (cPtr == 0) ? null : new RuntimeStep(cPtr, false);
  }
  
  public void set(int i, RuntimeStep val) {
    InsightsRuntimeJNI.VectorRuntimeStep_set(swigCPtr, this, i, RuntimeStep.getCPtr(val), val);
  }
  
}
