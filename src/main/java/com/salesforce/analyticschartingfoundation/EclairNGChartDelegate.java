/*
 * Callback object for the native chart. The no-argument constructor allocates a native delegate
 * and then connects this Java object to it, so that native calls to loadTexture, onBeginAnimation,
 * onRenderComplete and onUpdateScrollOffset can reach overrides in a Java subclass. Ownership of
 * the native half can move between Java and native code through the release and take methods.
 */
package com.salesforce.analyticschartingfoundation;

public class EclairNGChartDelegate {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public EclairNGChartDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public EclairNGChartDelegate() {
    this(NativeChartJNI.new_EclairNGChartDelegate(), true);
    // The connect call must come after this(...), since it needs the handle and ownership flag
    // that the call sets.
    NativeChartJNI.EclairNGChartDelegate_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(EclairNGChartDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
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

  @Override
  public void finalize() {
    delete();
  }

  public void loadTexture(ACLTextureRequest request) {
    NativeChartJNI.EclairNGChartDelegate_loadTexture(swigCPtr, this, ACLTextureRequest.getCPtr(request), request);
  }

  public void onBeginAnimation() {
    NativeChartJNI.EclairNGChartDelegate_onBeginAnimation(swigCPtr, this);
  }

  public void onRenderComplete() {
    NativeChartJNI.EclairNGChartDelegate_onRenderComplete(swigCPtr, this);
  }

  /**
   * fStart is passed through unchanged to the native side.
   */
  public void onUpdateScrollOffset(float xPos, float yPos, boolean fStart) {
    NativeChartJNI.EclairNGChartDelegate_onUpdateScrollOffset(swigCPtr, this, xPos, yPos, fStart);
  }


  /**
   * Ownership is dropped before delete, so delete only clears the handle and does not free the
   * native delegate.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call, delete no longer frees the native delegate and only clears the handle.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    NativeChartJNI.EclairNGChartDelegate_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes delete free the native delegate again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NativeChartJNI.EclairNGChartDelegate_change_ownership(this, swigCPtr, true);
  }

}
