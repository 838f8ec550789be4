/*
 * Wraps a native pair of float width and height, which CRect uses for its size. The no-argument
 * constructor creates an owned native size, and the accessors read and write it through the
 * handle.
 */
package com.salesforce.analyticschartingfoundation;

public class CSize {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CSize(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public CSize() {
    this(NativeChartJNI.new_CSize(), true);
  }

  public static long getCPtr(CSize obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only when owning, clearing the flag before the native call and zeroing the handle after,
   * so a second delete or finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_CSize(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public float getHeight() {
    return NativeChartJNI.CSize_height_get(swigCPtr, this);
  }

  public float getWidth() {
    return NativeChartJNI.CSize_width_get(swigCPtr, this);
  }

  public void setHeight(float value) {
    NativeChartJNI.CSize_height_set(swigCPtr, this, value);
  }

  public void setWidth(float value) {
    NativeChartJNI.CSize_width_set(swigCPtr, this, value);
  }
}
