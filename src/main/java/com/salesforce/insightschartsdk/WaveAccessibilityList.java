/*
 * Java handle to a native list of accessibility elements; every method passes the stored pointer
 * and this object to NativeChartJNI. swigCMemOwn decides whether delete frees the native list:
 * lists from the no-argument or capacity constructor own it, while a list wrapped from a pointer
 * owns it only when cMemoryOwn is true. After delete the pointer is 0.
 */
package com.salesforce.insightschartsdk;

public class WaveAccessibilityList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public WaveAccessibilityList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public WaveAccessibilityList() {
    this(NativeChartJNI.new_WaveAccessibilityList__SWIG_0(), true);
  }

  public WaveAccessibilityList(long capacity) {
    this(NativeChartJNI.new_WaveAccessibilityList__SWIG_1(capacity), true);
  }

  public static long getCPtr(WaveAccessibilityList obj) {
    // A null list maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(JNITypes.AccessibilityElement element) {
    NativeChartJNI.WaveAccessibilityList_add(swigCPtr, this, JNITypes.AccessibilityElement.getCPtr(element), element);
  }

  public long capacity() {
    return NativeChartJNI.WaveAccessibilityList_capacity(swigCPtr, this);
  }

  public void clear() {
    NativeChartJNI.WaveAccessibilityList_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    // The pointer check makes a second call, such as the one from finalize after an explicit
    // delete, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so the list is never freed twice.
        swigCMemOwn = false;
        NativeChartJNI.delete_WaveAccessibilityList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public JNITypes.AccessibilityElement get(int index) {
    // The element is wrapped with ownership false, so deleting the wrapper does not free the
    // native element.
    return new JNITypes.AccessibilityElement(NativeChartJNI.WaveAccessibilityList_get(swigCPtr, this, index), false);
  }

  public boolean isEmpty() {
    return NativeChartJNI.WaveAccessibilityList_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeChartJNI.WaveAccessibilityList_reserve(swigCPtr, this, n);
  }

  public void set(int index, JNITypes.AccessibilityElement val) {
    NativeChartJNI.WaveAccessibilityList_set(swigCPtr, this, index, JNITypes.AccessibilityElement.getCPtr(val), val);
  }

  public long size() {
    return NativeChartJNI.WaveAccessibilityList_size(swigCPtr, this);
  }

}
