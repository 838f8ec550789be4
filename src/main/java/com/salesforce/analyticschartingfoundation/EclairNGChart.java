/*
 * Java face of a native chart that draws into a surface and takes touch input. Its methods cover
 * the surface lifecycle, model updates, gesture input, hit tests and accessibility queries, and
 * each one passes the handle to NativeChartJNI. No constructor here allocates a chart: instances
 * come from a subclass such as EclairNGChartSkia or from a handle the caller already holds.
 */
package com.salesforce.analyticschartingfoundation;

public class EclairNGChart {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * The only constructor; the handle comes either from a subclass or from a caller that already
   * holds a native chart.
   */
  public EclairNGChart(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EclairNGChart obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_EclairNGChart(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The returned list owns its native memory, so its own delete or finalizer frees it.
   */
  public WaveAccessibilityList getAccessibilityElements() {
    return new WaveAccessibilityList(NativeChartJNI.EclairNGChart_getAccessibilityElements(swigCPtr, this), true);
  }

  /**
   * Unlike CRect.getOrigin, the returned point owns its native memory and is freed by its own
   * delete.
   */
  public CPoint getTranslatedLocation(float xPos, float yPos) {
    return new CPoint(NativeChartJNI.EclairNGChart_getTranslatedLocation(swigCPtr, this, xPos, yPos), true);
  }

  public void handleOnDownGesture(float xPos, float yPos) {
    NativeChartJNI.EclairNGChart_handleOnDownGesture(swigCPtr, this, xPos, yPos);
  }

  public void handlePanGesture(ACLGesture event) {
    // A null event becomes handle 0 through ACLGesture.getCPtr.
    NativeChartJNI.EclairNGChart_handlePanGesture(swigCPtr, this, ACLGesture.getCPtr(event), event);
  }

  public boolean isLocationChartOrLegend(float xPos, float yPos) {
    return NativeChartJNI.EclairNGChart_isLocationChartOrLegend(swigCPtr, this, xPos, yPos);
  }

  public void onSurfaceCreated(Object View) {
    NativeChartJNI.EclairNGChart_onSurfaceCreated(swigCPtr, this, View);
  }

  public void onSurfaceDestroyed() {
    NativeChartJNI.EclairNGChart_onSurfaceDestroyed(swigCPtr, this);
  }

  public void surfaceSizeChanged(int width, int height) {
    NativeChartJNI.EclairNGChart_surfaceSizeChanged(swigCPtr, this, width, height);
  }

  /**
   * Both model strings and the startDrawing flag are passed to the native side unchanged; no
   * parsing happens in Java.
   */
  public void updateModel(String chartModelStr, String homeViewModelStr, boolean startDrawing) {
    NativeChartJNI.EclairNGChart_updateModel(swigCPtr, this, chartModelStr, homeViewModelStr, startDrawing);
  }

}
