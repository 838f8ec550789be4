/*
 * Java facade for a native vector of RuntimeValue elements, keeping its address and whether this
 * handle must free it. Every query and mutation is one InsightsRuntimeJNI call given the address
 * and this object. Elements go in and come out as native addresses. Wrappers returned by get never
 * own their element, and the vector is freed once by delete or finalize when owned.
 */
package com.salesforce.legacyruntime.swig;

public class VectorRuntimeValue {
  private transient long swigCPtr;
  /**
   * The flag is public and mutable, so outside code can give up or take over responsibility for
   * freeing before delete runs.
   */
  public transient boolean swigCMemOwn;
  
  public VectorRuntimeValue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorRuntimeValue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  /**
   * Owning handles free the vector exactly once. The flag drops to false before the native call,
   * and the address is then set to zero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_VectorRuntimeValue(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorRuntimeValue() {
    this(InsightsRuntimeJNI.new_VectorRuntimeValue__SWIG_0(), true);
  }
  
  public VectorRuntimeValue(long n) {
    this(InsightsRuntimeJNI.new_VectorRuntimeValue__SWIG_1(n), true);
  }
  
  public long size() {
    return InsightsRuntimeJNI.VectorRuntimeValue_size(swigCPtr, this);
  }
  
  public long capacity() {
    return InsightsRuntimeJNI.VectorRuntimeValue_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    InsightsRuntimeJNI.VectorRuntimeValue_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return InsightsRuntimeJNI.VectorRuntimeValue_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    InsightsRuntimeJNI.VectorRuntimeValue_clear(swigCPtr, this);
  }
  
  public void add(RuntimeValue x) {
    InsightsRuntimeJNI.VectorRuntimeValue_add(swigCPtr, this, RuntimeValue.getCPtr(x), x);
  }
  
  public RuntimeValue get(int i) {
    // The element wrapper has ownership false, so releasing it never frees the element.
    return new RuntimeValue(InsightsRuntimeJNI.VectorRuntimeValue_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, RuntimeValue val) {
    InsightsRuntimeJNI.VectorRuntimeValue_set(swigCPtr, this, i, RuntimeValue.getCPtr(val), val);
  }
  
}
