/*
 * Java handle to a native chart delegate that reports texture loads, animation start, render
 * completion and scroll offsets. The no-argument constructor creates and owns the native object
 * and then connects it to this instance. The swig methods later change which side frees that
 * object.
 */
package com.salesforce.insightschartsdk;

public class EclairNGChartDelegate {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public EclairNGChartDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EclairNGChartDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_EclairNGChartDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void loadTexture(ACLTextureRequest texReq) {
    NativeChartJNI.EclairNGChartDelegate_loadTexture(swigCPtr, this, ACLTextureRequest.getCPtr(texReq), texReq);
  }


  public void onBeginAnimation() {
    NativeChartJNI.EclairNGChartDelegate_onBeginAnimation(swigCPtr, this);
  }


  public void onRenderComplete() {
    NativeChartJNI.EclairNGChartDelegate_onRenderComplete(swigCPtr, this);
  }


  public void onUpdateScrollOffset(float lowerValue, float upperValue, boolean scrollEnabled) {
    NativeChartJNI.EclairNGChartDelegate_onUpdateScrollOffset(swigCPtr, this, lowerValue, upperValue, scrollEnabled);
  }


  /**
   * The connect call must come after this(...), because it needs swigCPtr and swigCMemOwn already
   * set for the new native object.
   */
  public EclairNGChartDelegate() {
    this(NativeChartJNI.new_EclairNGChartDelegate(), true);
    NativeChartJNI.EclairNGChartDelegate_director_connect(this, swigCPtr, swigCMemOwn, true);
  }


  /**
   * Clearing swigCMemOwn first makes delete zero the handle without freeing the native delegate.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Afterwards delete and finalize no longer free the native object, and change_ownership gets
   * false to match.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    NativeChartJNI.EclairNGChartDelegate_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NativeChartJNI.EclairNGChartDelegate_change_ownership(this, swigCPtr, true);
  }

}
