/*
 * Wraps a native chart object behind a long handle, so Java code can pass it surfaces, model
 * updates and touch input and read back accessibility data. Every method forwards the handle and
 * this wrapper to a NativeChartJNI entry point. Native objects that come back are wrapped in new
 * Java objects that own them. swigCMemOwn decides whether delete frees the native chart or only
 * drops the handle, and finalize calls delete, so an owned chart still unreleased at collection is
 * freed then.
 */
package com.salesforce.insightschartsdk;

public class EclairNGChart {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public EclairNGChart(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a missing chart reaches native code as a zero handle.
   */
  public static long getCPtr(EclairNGChart obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing: ownership is cleared before the native free and the handle is
   * zeroed, so a later call, such as finalize after an explicit delete, finds swigCPtr 0. A handle
   * that is not owned is only zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_EclairNGChart(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call wraps the native result in a new owning list, which is freed when that list is
   * deleted or finalized.
   */
  public WaveAccessibilityList getAccessibilityElements() {
    return new WaveAccessibilityList(
        NativeChartJNI.EclairNGChart_getAccessibilityElements(swigCPtr, this), true);
  }


  public CPoint getTranslatedLocation(float chartX, float chartY) {
    return new CPoint(
        NativeChartJNI.EclairNGChart_getTranslatedLocation(swigCPtr, this, chartX, chartY), true);
  }


  public void handleOnDownGesture(float localX, float localY) {
    NativeChartJNI.EclairNGChart_handleOnDownGesture(swigCPtr, this, localX, localY);
  }


  /**
   * The gesture's handle is passed together with the gesture object, which keeps the gesture
   * reachable until the native call returns.
   */
  public void handlePanGesture(ACLGesture panGesture) {
    NativeChartJNI.EclairNGChart_handlePanGesture(swigCPtr, this, ACLGesture.getCPtr(panGesture), panGesture);
  }


  public boolean isLocationChartOrLegend(float chartX, float chartY) {
    return NativeChartJNI.EclairNGChart_isLocationChartOrLegend(swigCPtr, this, chartX, chartY);
  }


  public void onSurfaceCreated(Object surface) {
    NativeChartJNI.EclairNGChart_onSurfaceCreated(swigCPtr, this, surface);
  }


  public void onSurfaceDestroyed() {
    NativeChartJNI.EclairNGChart_onSurfaceDestroyed(swigCPtr, this);
  }


  public void surfaceSizeChanged(int width, int height) {
    NativeChartJNI.EclairNGChart_surfaceSizeChanged(swigCPtr, this, width, height);
  }


  public void updateModel(String theme, String chartXXX, boolean doAnimate) {
    NativeChartJNI.EclairNGChart_updateModel(swigCPtr, this, theme, chartXXX, doAnimate);
  }


}
