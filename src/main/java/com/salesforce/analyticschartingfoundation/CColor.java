/*
 * Wraps a native color with four float channels: red, green, blue and alpha. Each accessor passes
 * the handle to NativeChartJNI, so the values are held natively. The no-argument constructor
 * allocates a new native color and owns it, and delete or the finalizer releases it once.
 */
package com.salesforce.analyticschartingfoundation;

public class CColor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CColor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public CColor() {
    this(NativeChartJNI.new_CColor(), true);
  }

  public static long getCPtr(CColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the ownership flag before freeing and zeroes the handle afterwards, so repeated calls
   * never free twice; a non-owning wrapper just forgets its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_CColor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The channel value is forwarded as given; no range check happens in Java.
   */
  public float getAlpha() {
    return NativeChartJNI.CColor_alpha_get(swigCPtr, this);
  }

  public float getBlue() {
    return NativeChartJNI.CColor_blue_get(swigCPtr, this);
  }

  public float getGreen() {
    return NativeChartJNI.CColor_green_get(swigCPtr, this);
  }

  public float getRed() {
    return NativeChartJNI.CColor_red_get(swigCPtr, this);
  }

  public void setAlpha(float value) {
    NativeChartJNI.CColor_alpha_set(swigCPtr, this, value);
  }

  public void setBlue(float value) {
    NativeChartJNI.CColor_blue_set(swigCPtr, this, value);
  }

  public void setGreen(float value) {
    NativeChartJNI.CColor_green_set(swigCPtr, this, value);
  }

  public void setRed(float value) {
    NativeChartJNI.CColor_red_set(swigCPtr, this, value);
  }
}
