/*
 * Wraps a native two-dimensional point of float x and y. Both no-handle constructors allocate a
 * native point that this wrapper owns, while the handle constructor lets callers such as
 * CRect.getOrigin wrap a point they do not own.
 */
package com.salesforce.analyticschartingfoundation;

public class CPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public CPoint() {
    this(NativeChartJNI.new_CPoint__SWIG_0(), true);
  }

  public CPoint(float x, float y) {
    this(NativeChartJNI.new_CPoint__SWIG_1(x, y), true);
  }

  public static long getCPtr(CPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared first and the handle zeroed after, so delete and finalize free the native
   * point at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_CPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Each call reads the value through the handle; after delete the handle passed is 0.
   */
  public float getX() {
    return NativeChartJNI.CPoint_x_get(swigCPtr, this);
  }

  public float getY() {
    return NativeChartJNI.CPoint_y_get(swigCPtr, this);
  }

  public void setX(float value) {
    NativeChartJNI.CPoint_x_set(swigCPtr, this, value);
  }

  public void setY(float value) {
    NativeChartJNI.CPoint_y_set(swigCPtr, this, value);
  }
}
