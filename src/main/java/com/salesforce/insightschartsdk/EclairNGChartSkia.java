/*
 * Subclass wrapper holding two handles to one native object: its own, and an upcast handle kept by
 * EclairNGChart. The overridden surface, model and accessibility methods call subclass native
 * entries with the subclass handle. Inherited methods, such as gesture handling and
 * getTranslatedLocation, use the base handle. delete frees the object through the subclass entry
 * and then runs the base delete.
 */
package com.salesforce.insightschartsdk;

public class EclairNGChartSkia extends EclairNGChart {
  private transient long swigCPtr;

  public EclairNGChartSkia(long cPtr, boolean cMemoryOwn) {
    // The base class stores the handle converted by EclairNGChartSkia_SWIGUpcast, while cPtr stays
    // unconverted in this class's own swigCPtr, which hides the base field.
    super(NativeChartJNI.EclairNGChartSkia_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(EclairNGChartSkia obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Trace for an owned instance: this delete clears the shared swigCMemOwn, frees the object
   * through delete_EclairNGChartSkia and zeroes its own handle. super.delete then finds
   * swigCMemOwn false and only zeroes the base handle, so the object is freed once.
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

  /**
   * The new chart owns its native object. A null deviceInfo or delegate reaches native code as
   * handle 0.
   */
  public EclairNGChartSkia(String imageCacheDir, ACLDeviceInfo deviceInfo, EclairNGChartDelegate delegate) {
    this(NativeChartJNI.new_EclairNGChartSkia(imageCacheDir, ACLDeviceInfo.getCPtr(deviceInfo), deviceInfo, EclairNGChartDelegate.getCPtr(delegate), delegate), true);
  }


  public void onTextureReady(Object surface, ACLTextureRequest texReq) {
    NativeChartJNI.EclairNGChartSkia_onTextureReady(swigCPtr, this, surface, ACLTextureRequest.getCPtr(texReq), texReq);
  }


  public boolean hasValidSurface() {
    return NativeChartJNI.EclairNGChartSkia_hasValidSurface(swigCPtr, this);
  }


  public WaveAccessibilityList getAccessibilityElements() {
    return new WaveAccessibilityList(
        NativeChartJNI.EclairNGChartSkia_getAccessibilityElements(swigCPtr, this), true);
  }


  public void onSurfaceCreated(Object surface) {
    NativeChartJNI.EclairNGChartSkia_onSurfaceCreated(swigCPtr, this, surface);
  }


  public void onSurfaceDestroyed() {
    NativeChartJNI.EclairNGChartSkia_onSurfaceDestroyed(swigCPtr, this);
  }


  public void surfaceSizeChanged(int width, int height) {
    NativeChartJNI.EclairNGChartSkia_surfaceSizeChanged(swigCPtr, this, width, height);
  }


  public void updateModel(String theme, String chartXXX, boolean doAnimate) {
    NativeChartJNI.EclairNGChartSkia_updateModel(swigCPtr, this, theme, chartXXX, doAnimate);
  }


}
