/*
 * Wraps a native list of ACLChartType values by address, and each method passes swigCPtr and this
 * to the matching NativeChartJNI call. The constructors that take no address create the native
 * list and own it, and delete frees it at most once.
 */
package com.salesforce.analyticschartingfoundation;

public class WaveChartTypeList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public WaveChartTypeList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WaveChartTypeList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Afterwards swigCPtr is 0, so any list method called later hands 0 to the native side, and a
   * repeat delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_WaveChartTypeList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public WaveChartTypeList() {
    this(NativeChartJNI.new_WaveChartTypeList__SWIG_0(), true);
  }

  public WaveChartTypeList(long n) {
    this(NativeChartJNI.new_WaveChartTypeList__SWIG_1(n), true);
  }

  public long size() {
    return NativeChartJNI.WaveChartTypeList_size(swigCPtr, this);
  }

  public long capacity() {
    return NativeChartJNI.WaveChartTypeList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeChartJNI.WaveChartTypeList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NativeChartJNI.WaveChartTypeList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NativeChartJNI.WaveChartTypeList_clear(swigCPtr, this);
  }

  /**
   * Both the native address of x and x itself are passed, with getCPtr giving 0 for a null x.
   */
  public void add(ACLChartType x) {
    NativeChartJNI.WaveChartTypeList_add(swigCPtr, this, ACLChartType.getCPtr(x), x);
  }

  public ACLChartType get(int i) {
    return new ACLChartType(NativeChartJNI.WaveChartTypeList_get(swigCPtr, this, i), false);
  }

  public void set(int i, ACLChartType val) {
    NativeChartJNI.WaveChartTypeList_set(swigCPtr, this, i, ACLChartType.getCPtr(val), val);
  }

}
