/*
 * Java handle to a native list of chart types, with every method passing the stored pointer and
 * this object to NativeChartJNI. Lists from the no-argument or capacity constructor own their
 * native memory; one wrapped from a pointer owns it only when cMemoryOwn is true, and only an
 * owner frees it in delete.
 */
package com.salesforce.insightschartsdk;

public class WaveChartTypeList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public WaveChartTypeList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public WaveChartTypeList() {
    this(NativeChartJNI.new_WaveChartTypeList__SWIG_0(), true);
  }

  public WaveChartTypeList(long capacity) {
    this(NativeChartJNI.new_WaveChartTypeList__SWIG_1(capacity), true);
  }

  public static long getCPtr(WaveChartTypeList obj) {
    // A null list maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(ACLChartType chartType) {
    NativeChartJNI.WaveChartTypeList_add(swigCPtr, this, ACLChartType.getCPtr(chartType), chartType);
  }

  public long capacity() {
    return NativeChartJNI.WaveChartTypeList_capacity(swigCPtr, this);
  }

  public void clear() {
    NativeChartJNI.WaveChartTypeList_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    // The pointer check makes a repeated call, including the one from finalize, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so the list is never freed twice.
        swigCMemOwn = false;
        NativeChartJNI.delete_WaveChartTypeList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ACLChartType get(int index) {
    // The chart type is wrapped with ownership false, so deleting the wrapper leaves the native
    // entry in place.
    return new ACLChartType(NativeChartJNI.WaveChartTypeList_get(swigCPtr, this, index), false);
  }

  public boolean isEmpty() {
    return NativeChartJNI.WaveChartTypeList_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeChartJNI.WaveChartTypeList_reserve(swigCPtr, this, n);
  }

  public void set(int index, ACLChartType val) {
    NativeChartJNI.WaveChartTypeList_set(swigCPtr, this, index, ACLChartType.getCPtr(val), val);
  }

  public long size() {
    return NativeChartJNI.WaveChartTypeList_size(swigCPtr, this);
  }

}
