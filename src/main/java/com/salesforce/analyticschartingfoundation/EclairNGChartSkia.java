/*
 * Concrete chart built from a log tag, device info and a delegate, all of which are handed to the
 * native constructor. It keeps its own handle, while the base class receives an upcast handle to
 * the same object. Its overrides call entry points specific to this class. It adds a surface
 * validity check and onTextureReady, which passes a bitmap with an ACLTextureRequest to the native
 * chart.
 */
package com.salesforce.analyticschartingfoundation;

public class EclairNGChartSkia extends EclairNGChart {
  /**
   * Handle typed for this class; it shadows the base field, which holds the upcast handle.
   */
  private transient long swigCPtr;

  public EclairNGChartSkia(long cPtr, boolean cMemoryOwn) {
    // The base class must hold the handle converted to its own type, because inherited methods
    // such as handlePanGesture pass that handle.
    super(NativeChartJNI.EclairNGChartSkia_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public EclairNGChartSkia(String uniqueLogTag, ACLDeviceInfo deviceInfo, EclairNGChartDelegate delegate) {
    this(NativeChartJNI.new_EclairNGChartSkia(uniqueLogTag, ACLDeviceInfo.getCPtr(deviceInfo), deviceInfo, EclairNGChartDelegate.getCPtr(delegate), delegate), true);
  }

  public static long getCPtr(EclairNGChartSkia obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When owning, frees through this class's native delete and then calls super.delete; by then
   * swigCMemOwn is already false, so the base only zeroes its handle and nothing is freed twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_EclairNGChartSkia(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public WaveAccessibilityList getAccessibilityElements() {
    return new WaveAccessibilityList(NativeChartJNI.EclairNGChartSkia_getAccessibilityElements(swigCPtr, this), true);
  }

  /**
   * The result comes from the native side; no Java state is read.
   */
  public boolean hasValidSurface() {
    return NativeChartJNI.EclairNGChartSkia_hasValidSurface(swigCPtr, this);
  }

  @Override
  public void onSurfaceCreated(Object View) {
    NativeChartJNI.EclairNGChartSkia_onSurfaceCreated(swigCPtr, this, View);
  }

  @Override
  public void onSurfaceDestroyed() {
    NativeChartJNI.EclairNGChartSkia_onSurfaceDestroyed(swigCPtr, this);
  }

  /**
   * bitmap is typed as Object and passed without checks, and a null request becomes handle 0.
   */
  public void onTextureReady(Object bitmap, ACLTextureRequest request) {
    NativeChartJNI.EclairNGChartSkia_onTextureReady(swigCPtr, this, bitmap, ACLTextureRequest.getCPtr(request), request);
  }

  @Override
  public void surfaceSizeChanged(int width, int height) {
    NativeChartJNI.EclairNGChartSkia_surfaceSizeChanged(swigCPtr, this, width, height);
  }

  @Override
  public void updateModel(String chartModelStr, String homeViewModelStr, boolean startDrawing) {
    NativeChartJNI.EclairNGChartSkia_updateModel(swigCPtr, this, chartModelStr, homeViewModelStr, startDrawing);
  }

}
