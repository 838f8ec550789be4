/*
 * Wraps a native point with float x and y, and the accessors go straight to the native fields.
 * Both value constructors allocate a native point that the wrapper owns. CRect.getOrigin instead
 * hands out wrappers that do not own their point.
 */
package com.salesforce.insightschartsdk;

public class CPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_CPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(float value) {
    NativeChartJNI.CPoint_x_set(swigCPtr, this, value);
  }

  public float getX() {
    return NativeChartJNI.CPoint_x_get(swigCPtr, this);
  }

  public void setY(float value) {
    NativeChartJNI.CPoint_y_set(swigCPtr, this, value);
  }

  public float getY() {
    return NativeChartJNI.CPoint_y_get(swigCPtr, this);
  }

  public CPoint() {
    this(NativeChartJNI.new_CPoint__SWIG_0(), true);
  }

  public CPoint(float _x, float _y) {
    this(NativeChartJNI.new_CPoint__SWIG_1(_x, _y), true);
  }

}
