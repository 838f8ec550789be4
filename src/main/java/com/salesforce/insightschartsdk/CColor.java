/*
 * Wraps a native color with float red, green, blue and alpha components, and every accessor reads
 * or writes the native object directly, so nothing is cached on the Java side. The no-argument
 * constructor allocates a native color that the wrapper owns. The public pointer constructor can
 * instead wrap a color owned elsewhere, which delete then leaves alone.
 */
package com.salesforce.insightschartsdk;

public class CColor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CColor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_CColor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAlpha(float value) {
    NativeChartJNI.CColor_alpha_set(swigCPtr, this, value);
  }

  public float getAlpha() {
    return NativeChartJNI.CColor_alpha_get(swigCPtr, this);
  }

  public void setBlue(float value) {
    NativeChartJNI.CColor_blue_set(swigCPtr, this, value);
  }

  public float getBlue() {
    return NativeChartJNI.CColor_blue_get(swigCPtr, this);
  }

  public void setGreen(float value) {
    NativeChartJNI.CColor_green_set(swigCPtr, this, value);
  }

  public float getGreen() {
    return NativeChartJNI.CColor_green_get(swigCPtr, this);
  }

  public void setRed(float value) {
    NativeChartJNI.CColor_red_set(swigCPtr, this, value);
  }

  public float getRed() {
    return NativeChartJNI.CColor_red_get(swigCPtr, this);
  }

  public CColor() {
    this(NativeChartJNI.new_CColor(), true);
  }

}
