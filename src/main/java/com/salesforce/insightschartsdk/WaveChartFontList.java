/*
 * Java handle to a native list of font data, passing the stored pointer and this object to
 * NativeChartJNI on every call. Lists from the no-argument or capacity constructor own their
 * native memory; a list wrapped from a pointer owns it only when cMemoryOwn is true, and only an
 * owner frees it in delete.
 */
package com.salesforce.insightschartsdk;

public class WaveChartFontList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public WaveChartFontList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public WaveChartFontList() {
    this(NativeChartJNI.new_WaveChartFontList__SWIG_0(), true);
  }

  public WaveChartFontList(long capacity) {
    this(NativeChartJNI.new_WaveChartFontList__SWIG_1(capacity), true);
  }

  public static long getCPtr(WaveChartFontList obj) {
    // A null list maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(JNITypes.FontData fontData) {
    NativeChartJNI.WaveChartFontList_add(swigCPtr, this, JNITypes.FontData.getCPtr(fontData), fontData);
  }

  public long capacity() {
    return NativeChartJNI.WaveChartFontList_capacity(swigCPtr, this);
  }

  public void clear() {
    NativeChartJNI.WaveChartFontList_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    // The pointer check makes a repeated call, including the one from finalize, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so the list is never freed twice.
        swigCMemOwn = false;
        NativeChartJNI.delete_WaveChartFontList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public JNITypes.FontData get(int index) {
    // The font data is wrapped with ownership false, so deleting the wrapper leaves the native
    // entry in place.
    return new JNITypes.FontData(NativeChartJNI.WaveChartFontList_get(swigCPtr, this, index), false);
  }

  public boolean isEmpty() {
    return NativeChartJNI.WaveChartFontList_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeChartJNI.WaveChartFontList_reserve(swigCPtr, this, n);
  }

  public void set(int index, JNITypes.FontData val) {
    NativeChartJNI.WaveChartFontList_set(swigCPtr, this, index, JNITypes.FontData.getCPtr(val), val);
  }

  public long size() {
    return NativeChartJNI.WaveChartFontList_size(swigCPtr, this);
  }

}
