/*
 * Wraps a native chart context through a pointer held in swigCPtr, forwarding each getter and
 * setter to a NativeChartJNI call that receives the pointer together with this object. swigCMemOwn
 * records whether this wrapper must free the native object; delete frees it at most once and
 * zeroes the pointer, and finalize calls delete. The public constructors create owning wrappers,
 * while copy and the color, frame and type getters return non-owning ones. Static methods pass no
 * instance pointer.
 */
package com.salesforce.analyticschartingfoundation;

public class ACLChartContext {
  /**
   * When true, delete releases the native object; when false, delete only drops the pointer.
   */
  protected transient boolean swigCMemOwn;
  /**
   * 0 means no native object, either from a null argument or after delete.
   */
  private transient long swigCPtr;

  /**
   * Pointer and ownership are taken as given, so the caller decides whether this wrapper frees the
   * native object.
   */
  public ACLChartContext(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static String to_string(RenderingEngine engine) {
    return NativeChartJNI.ACLChartContext_to_string__SWIG_0(engine.swigValue());
  }

  public static String to_string(ACLChartType.Flavor f) {
    return NativeChartJNI.ACLChartContext_to_string__SWIG_1(f.swigValue());
  }

  public ACLChartContext() {
    this(NativeChartJNI.new_ACLChartContext__SWIG_0(), true);
  }

  public ACLChartContext(ACLChartContext other) {
    // A null other passes pointer 0 through getCPtr.
    this(NativeChartJNI.new_ACLChartContext__SWIG_1(getCPtr(other), other), true);
  }

  public static long getCPtr(ACLChartContext obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static void setShowBoundingBox(boolean showBoundingBox) {
    NativeChartJNI.ACLChartContext_setShowBoundingBox(showBoundingBox);
  }

  public static boolean shouldShowBoundingBox() { return NativeChartJNI.ACLChartContext_shouldShowBoundingBox();
  }

  public boolean adopt(ACLChartContext toBeAdopted) {
    return NativeChartJNI.ACLChartContext_adopt(swigCPtr, this, getCPtr(toBeAdopted), toBeAdopted);
  }

  public ACLChartContext copy() {
    long cPtr = NativeChartJNI.ACLChartContext_copy(swigCPtr, this);
    // A native result of 0 maps to null; otherwise the wrapper is non-owning, so deleting it
    // leaves the native object alive.
    return (cPtr == 0) ? null : new ACLChartContext(cPtr, false);
  }

  /**
   * Synchronized so an explicit delete and finalize cannot both free the same native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so any later delete skips the free.
        swigCMemOwn = false;
        NativeChartJNI.delete_ACLChartContext(swigCPtr);
      }
      // The pointer is zeroed for owning and non-owning wrappers alike, so later calls pass 0 to
      // the native side.
      swigCPtr = 0;
    }
  }

  public String description() {
    return NativeChartJNI.ACLChartContext_description(swigCPtr, this);
  }

  @Override
  public void finalize() {
    // Releases owned native memory when the wrapper is collected without an explicit delete.
    delete();
  }

  public CColor getBackgroundColor() {
    // The color wrapper is non-owning, so deleting it does not free native memory.
    return new CColor(NativeChartJNI.ACLChartContext_getBackgroundColor(swigCPtr, this), false);
  }

  public CRect getChartFrame() {
    return new CRect(NativeChartJNI.ACLChartContext_getChartFrame(swigCPtr, this), false);
  }

  public ACLChartType getChartType() {
    return new ACLChartType(NativeChartJNI.ACLChartContext_getChartType(swigCPtr, this), false);
  }

  public float getCornerRadius() {
    return NativeChartJNI.ACLChartContext_getCornerRadius(swigCPtr, this);
  }

  public String getName() {
    return NativeChartJNI.ACLChartContext_getName(swigCPtr, this);
  }

  public RenderingEngine getRenderingEngine() {
    // The native side returns an int, which swigToEnum maps back to a RenderingEngine constant.
    return RenderingEngine.swigToEnum(NativeChartJNI.ACLChartContext_getRenderingEngine(swigCPtr, this));
  }

  public float getScaleFactor() {
    return NativeChartJNI.ACLChartContext_getScaleFactor(swigCPtr, this);
  }

  public float getScreenDensity() {
    return NativeChartJNI.ACLChartContext_getScreenDensity(swigCPtr, this);
  }

  public boolean isAllowScrolling() {
    return NativeChartJNI.ACLChartContext_isAllowScrolling(swigCPtr, this);
  }

  public boolean isAllowSelectionOverlay() {
    return NativeChartJNI.ACLChartContext_isAllowSelectionOverlay(swigCPtr, this);
  }

  public boolean isAllowUserInteraction() {
    return NativeChartJNI.ACLChartContext_isAllowUserInteraction(swigCPtr, this);
  }

  public void setAllowScrolling(boolean allowScroll) {
    NativeChartJNI.ACLChartContext_setAllowScrolling(swigCPtr, this, allowScroll);
  }

  public void setAllowSelectionOverlay(boolean allowSelectionOverlay) {
    NativeChartJNI.ACLChartContext_setAllowSelectionOverlay(swigCPtr, this, allowSelectionOverlay);
  }

  public void setAllowUserInteraction(boolean allowInteraction) {
    NativeChartJNI.ACLChartContext_setAllowUserInteraction(swigCPtr, this, allowInteraction);
  }

  public void setBackgroundColor(CColor color) {
    NativeChartJNI.ACLChartContext_setBackgroundColor(swigCPtr, this, CColor.getCPtr(color), color);
  }

  public void setChartFrame(CRect chartFrame) {
    NativeChartJNI.ACLChartContext_setChartFrame(swigCPtr, this, CRect.getCPtr(chartFrame), chartFrame);
  }

  public void setChartType(ACLChartType chartType) {
    NativeChartJNI.ACLChartContext_setChartType(swigCPtr, this, ACLChartType.getCPtr(chartType), chartType);
  }

  public void setCornerRadius(float cornerRadius) {
    NativeChartJNI.ACLChartContext_setCornerRadius(swigCPtr, this, cornerRadius);
  }

  public void setName(String name) {
    NativeChartJNI.ACLChartContext_setName(swigCPtr, this, name);
  }

  public void setRenderingEngine(RenderingEngine engine) {
    NativeChartJNI.ACLChartContext_setRenderingEngine(swigCPtr, this, engine.swigValue());
  }

  public void setScaleFactor(float scaleFactor) {
    NativeChartJNI.ACLChartContext_setScaleFactor(swigCPtr, this, scaleFactor);
  }

  public void setScreenDensity(float screenDensity) {
    NativeChartJNI.ACLChartContext_setScreenDensity(swigCPtr, this, screenDensity);
  }

}
