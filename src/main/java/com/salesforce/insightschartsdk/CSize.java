/*
 * Wraps a native pair of float width and height, read and written directly on the native object.
 * CRect takes these in setSize by raw pointer and returns them from getSize as wrappers that do
 * not own their memory.
 */
package com.salesforce.insightschartsdk;

public class CSize {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CSize(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CSize obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_CSize(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHeight(float value) {
    NativeChartJNI.CSize_height_set(swigCPtr, this, value);
  }

  public float getHeight() {
    return NativeChartJNI.CSize_height_get(swigCPtr, this);
  }

  public void setWidth(float value) {
    NativeChartJNI.CSize_width_set(swigCPtr, this, value);
  }

  public float getWidth() {
    return NativeChartJNI.CSize_width_get(swigCPtr, this);
  }

  /**
   * The native size allocated here is owned by this wrapper.
   */
  public CSize() {
    this(NativeChartJNI.new_CSize(), true);
  }

}
