/*
 * Second EclairNGChart subclass, built from a nested Delegate and an image cache directory; it
 * adds atlas dumping and image URL enabling. It keeps its own handle while the base class keeps an
 * upcast one. Overridden surface, model and accessibility calls use its own handle, and delete
 * frees the object once through the subclass entry before the base delete zeroes the base handle.
 * The Delegate supplies device metrics, font data and render callbacks through its own native
 * object.
 */
package com.salesforce.insightschartsdk;

public class NativeEclairNGChart extends EclairNGChart {
  private transient long swigCPtr;

  public NativeEclairNGChart(long cPtr, boolean cMemoryOwn) {
    super(NativeChartJNI.NativeEclairNGChart_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeEclairNGChart obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Clearing the shared swigCMemOwn here means super.delete only zeroes the base handle, so the
   * native object is freed once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_NativeEclairNGChart(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Handle to a native delegate. The no-argument constructor makes one that owns its native object
   * and is connected to it; the long-and-boolean constructor wraps an existing handle with the
   * ownership it is given.
   */
  public static class Delegate {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public Delegate(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(Delegate obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeChartJNI.delete_NativeEclairNGChart_Delegate(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public float getScreenDensity() {
      return NativeChartJNI.NativeEclairNGChart_Delegate_getScreenDensity(swigCPtr, this);
    }

    public float getFontScalingFactor() {
      return NativeChartJNI.NativeEclairNGChart_Delegate_getFontScalingFactor(swigCPtr, this);
    }

    public float getScaleFactor() {
      return NativeChartJNI.NativeEclairNGChart_Delegate_getScaleFactor(swigCPtr, this);
    }

    public int getActualFontSize() {
      return NativeChartJNI.NativeEclairNGChart_Delegate_getActualFontSize(swigCPtr, this);
    }

    /**
     * The native integer is mapped to a DynamicFontSizeFeatures constant through swigToEnum.
     */
    public DynamicFontSizeFeatures getFontSizeFeatureSupport() {
      return DynamicFontSizeFeatures.swigToEnum(NativeChartJNI.NativeEclairNGChart_Delegate_getFontSizeFeatureSupport(swigCPtr, this));
    }

    public float getAnimatorDurationScale() {
      return NativeChartJNI.NativeEclairNGChart_Delegate_getAnimatorDurationScale(swigCPtr, this);
    }

    /**
     * Takes the scaling factor as an argument, so a caller can ask for a line height at any
     * factor, not only the one from getFontScalingFactor.
     */
    public int getLineHeight(float fontScalingFactor) {
      return NativeChartJNI.NativeEclairNGChart_Delegate_getLineHeight(swigCPtr, this, fontScalingFactor);
    }

    /**
     * The returned list wrapper owns its native list and frees it on delete or finalize.
     */
    public WaveChartFontList getFontList() {
      return new WaveChartFontList(NativeChartJNI.NativeEclairNGChart_Delegate_getFontList(swigCPtr, this), true);
    }

    /**
     * The native result comes back untyped, as a plain Object.
     */
    public Object getAssetManager() {
      return NativeChartJNI.NativeEclairNGChart_Delegate_getAssetManager(swigCPtr, this);
    }

    public void onRenderComplete() {
      NativeChartJNI.NativeEclairNGChart_Delegate_onRenderComplete(swigCPtr, this);
    }

    public void onBeginAnimation() {
      NativeChartJNI.NativeEclairNGChart_Delegate_onBeginAnimation(swigCPtr, this);
    }

    public void onUpdateScrollOffset(float startOffset, float visibleSpan, boolean scale) {
      NativeChartJNI.NativeEclairNGChart_Delegate_onUpdateScrollOffset(swigCPtr, this, startOffset, visibleSpan, scale);
    }

    public void onUrlsExtracted(String urlMap) {
      NativeChartJNI.NativeEclairNGChart_Delegate_onUrlsExtracted(swigCPtr, this, urlMap);
    }

    public void onBindImageTexture(String image) {
      NativeChartJNI.NativeEclairNGChart_Delegate_onBindImageTexture(swigCPtr, this, image);
    }

    public void onDestroyImageTexture() {
      NativeChartJNI.NativeEclairNGChart_Delegate_onDestroyImageTexture(swigCPtr, this);
    }

    /**
     * this(...) runs first so that swigCPtr and swigCMemOwn are set before the connect call
     * receives them.
     */
    public Delegate() {
      this(NativeChartJNI.new_NativeEclairNGChart_Delegate(), true);
      NativeChartJNI.NativeEclairNGChart_Delegate_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

    /**
     * Setting swigCMemOwn to false first makes delete drop the handle without freeing the native
     * delegate.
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
      NativeChartJNI.NativeEclairNGChart_Delegate_change_ownership(this, swigCPtr, false);
    }

    /**
     * The reverse of swigReleaseOwnership: delete will free the native delegate again, and the
     * native side gets true.
     */
    public void swigTakeOwnership() {
      swigCMemOwn = true;
      NativeChartJNI.NativeEclairNGChart_Delegate_change_ownership(this, swigCPtr, true);
    }

  }

  /**
   * A null delegate reaches native code as handle 0; the new chart owns its native object.
   */
  public NativeEclairNGChart(NativeEclairNGChart.Delegate delegate, String imageCacheDir) {
    this(NativeChartJNI.new_NativeEclairNGChart(NativeEclairNGChart.Delegate.getCPtr(delegate), delegate, imageCacheDir), true);
  }


  public void dumpAtlas(String saveDir) {
    NativeChartJNI.NativeEclairNGChart_dumpAtlas(swigCPtr, this, saveDir);
  }


  /**
   * Each call returns a new owning list, whose native memory is freed when that list is deleted or
   * finalized.
   */
  public WaveAccessibilityList getAccessibilityElements() {
    return new WaveAccessibilityList(
        NativeChartJNI.NativeEclairNGChart_getAccessibilityElements(swigCPtr, this), true);
  }


  public void onSurfaceCreated(Object surface) {
    NativeChartJNI.NativeEclairNGChart_onSurfaceCreated(swigCPtr, this, surface);
  }


  public void onSurfaceDestroyed() {
    NativeChartJNI.NativeEclairNGChart_onSurfaceDestroyed(swigCPtr, this);
  }


  public void surfaceSizeChanged(int width, int height) {
    NativeChartJNI.NativeEclairNGChart_surfaceSizeChanged(swigCPtr, this, width, height);
  }


  public void updateModel(String theme, String chartXXX, boolean doAnimate) {
    NativeChartJNI.NativeEclairNGChart_updateModel(swigCPtr, this, theme, chartXXX, doAnimate);
  }


  /**
   * The pattern goes to native code unchanged as a string; nothing checks it on the Java side.
   */
  public void enableImageUrls(String urlRegEx) {
    NativeChartJNI.NativeEclairNGChart_enableImageUrls(swigCPtr, this, urlRegEx);
  }


}
