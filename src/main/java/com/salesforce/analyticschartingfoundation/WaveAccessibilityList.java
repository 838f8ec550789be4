/*
 * Java side of a native list of JNITypes.AccessibilityElement values, reached through swigCPtr.
 * Every list method forwards that address and this wrapper to NativeChartJNI. The two constructors
 * that take no address create a native list and own it, so delete or finalize releases it. The
 * address-taking constructor leaves ownership to the flag its caller passes.
 */
package com.salesforce.analyticschartingfoundation;

public class WaveAccessibilityList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public WaveAccessibilityList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WaveAccessibilityList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized. Zeroing swigCPtr makes later calls, including finalize, do nothing, and clearing
   * swigCMemOwn first keeps the native delete to a single call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_WaveAccessibilityList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public WaveAccessibilityList() {
    this(NativeChartJNI.new_WaveAccessibilityList__SWIG_0(), true);
  }

  public WaveAccessibilityList(long n) {
    this(NativeChartJNI.new_WaveAccessibilityList__SWIG_1(n), true);
  }

  public long size() {
    return NativeChartJNI.WaveAccessibilityList_size(swigCPtr, this);
  }

  public long capacity() {
    return NativeChartJNI.WaveAccessibilityList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeChartJNI.WaveAccessibilityList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NativeChartJNI.WaveAccessibilityList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NativeChartJNI.WaveAccessibilityList_clear(swigCPtr, this);
  }

  public void add(JNITypes.AccessibilityElement x) {
    NativeChartJNI.WaveAccessibilityList_add(swigCPtr, this, JNITypes.AccessibilityElement.getCPtr(x), x);
  }

  /**
   * The element wrapper is built with ownership false; the index is an int while size reports a
   * long.
   */
  public JNITypes.AccessibilityElement get(int i) {
    return new JNITypes.AccessibilityElement(NativeChartJNI.WaveAccessibilityList_get(swigCPtr, this, i), false);
  }

  public void set(int i, JNITypes.AccessibilityElement val) {
    NativeChartJNI.WaveAccessibilityList_set(swigCPtr, this, i, JNITypes.AccessibilityElement.getCPtr(val), val);
  }

}
