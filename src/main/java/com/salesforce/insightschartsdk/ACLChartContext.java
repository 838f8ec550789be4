/*
 * Wraps a native chart context through a raw pointer and forwards each getter, setter and static
 * setting to a matching NativeChartJNI function. Ownership lies in swigCMemOwn: only a wrapper
 * that owns its pointer frees the native object, in delete or later in finalize. Objects returned
 * by getters and by copy are wrapped as not owned. Static methods take no pointer, so they act
 * without any instance.
 */
package com.salesforce.insightschartsdk;

/**
 * Java wrapper over native C++ ACLChartContext
 */
public class ACLChartContext {

    /**
     * Address of the native object; 0 means none, either from the start or after delete.
     */
    private transient long swigCPtr;
    /**
     * True when this wrapper must free the native object itself; it is cleared before freeing, so
     * a second delete cannot free it twice.
     */
    protected transient boolean swigCMemOwn;

    /**
     * Wraps an existing pointer without allocating; cMemoryOwn decides whether delete will free
     * it.
     */
    public ACLChartContext(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Gives 0 for a null wrapper, so the copy constructor and adopt send a missing object to
     * native code as a zero pointer.
     */
    public static long getCPtr(ACLChartContext obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Allocates a new native context and owns it, so delete or finalize releases it.
     */
    public ACLChartContext() {
        this(NativeChartJNI.new_ACLChartContext__SWIG_0(), true);
    }

    /**
     * Native copy of ctx, owned by the new wrapper; a null ctx reaches native code as a zero
     * pointer.
     */
    public ACLChartContext(ACLChartContext ctx) {
        this(NativeChartJNI.new_ACLChartContext__SWIG_1(getCPtr(ctx), ctx), true);
    }

    /**
     * Releases owned native memory for wrappers that were never deleted; the garbage collector
     * decides when this runs, so calling delete directly frees memory sooner.
     */
    @Override
    public void finalize() {
        delete();
    }

    /**
     * Passes the enum's native integer value; a null engine throws NullPointerException before
     * native code is reached.
     */
    public static boolean canRenderDynamicFonts(RenderingEngine engine) {
        return NativeChartJNI.ACLChartContext_canRenderDynamicFonts(engine.swigValue());
    }

    public static boolean setDynamicFontSupport(DynamicFontSizeFeatures features) {
        return NativeChartJNI.ACLChartContext_setDynamicFontSupport(features.swigValue());
    }

    public static void setShouldUseDynamicFont(boolean useDynamicFont) {
        NativeChartJNI.ACLChartContext_setShouldUseDynamicFont(useDynamicFont);
    }

    public static void setShowBoundingBox(boolean showBoundingBox) {
        NativeChartJNI.ACLChartContext_setShowBoundingBox(showBoundingBox);
    }

    public static boolean shouldShowBoundingBox() {
        return NativeChartJNI.ACLChartContext_shouldShowBoundingBox();
    }

    public static boolean shouldUseDoubleFontSizeAtlas() {
        return NativeChartJNI.ACLChartContext_shouldUseDoubleFontSizeAtlas();
    }

    public static boolean shouldUseDynamicFont() {
        return NativeChartJNI.ACLChartContext_shouldUseDynamicFont();
    }

    public static boolean shouldUseSignedDistanceMap() {
        return NativeChartJNI.ACLChartContext_shouldUseSignedDistanceMap();
    }

    public static boolean shouldUseSignedDistanceShader() {
        return NativeChartJNI.ACLChartContext_shouldUseSignedDistanceShader();
    }

    public static boolean shouldUseSuppliedFontSizes() {
        return NativeChartJNI.ACLChartContext_shouldUseSuppliedFontSizes();
    }

    public static String to_string(RenderingEngine engine) {
        return NativeChartJNI.ACLChartContext_to_string(engine.swigValue());
    }

    /**
     * A null otherContext is sent to native code as pointer 0.
     */
    public boolean adopt(ACLChartContext otherContext) {
        return NativeChartJNI.ACLChartContext_adopt(swigCPtr, this, getCPtr(otherContext), otherContext);
    }

    /**
     * The result is not owned, so deleting it only clears the wrapper; a zero pointer from native
     * code becomes null.
     */
    public ACLChartContext copy() {
        long cPtr = NativeChartJNI.ACLChartContext_copy(swigCPtr, this);
        return (cPtr == 0) ? null : new ACLChartContext(cPtr, false);
    }

    /**
     * Synchronized so two threads, such as the finalizer and a caller, cannot both see the owner
     * flag set. Example: for an owned wrapper, the first call frees the object and zeroes the
     * pointer, and the second call finds 0 and does nothing. For an unowned wrapper, the pointer
     * is only zeroed.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                NativeChartJNI.delete_ACLChartContext(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Like every instance method here, this passes swigCPtr unchecked, so it expects delete not to
     * have run.
     */
    public String description() {
        return NativeChartJNI.ACLChartContext_description(swigCPtr, this);
    }

    /**
     * Wrapped with ownership false; the same holds for getChartFrame, getChartType and
     * getTextAttributes.
     */
    public CColor getBackgroundColor() {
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

    public boolean getIPhone6PlusHack() {
        return NativeChartJNI.ACLChartContext_iPhone6PlusHack_get(swigCPtr, this);
    }

    public String getName() {
        return NativeChartJNI.ACLChartContext_getName(swigCPtr, this);
    }

    public float getScaleFactor() {
        return NativeChartJNI.ACLChartContext_getScaleFactor(swigCPtr, this);
    }

    public float getScreenDensity() {
        return NativeChartJNI.ACLChartContext_getScreenDensity(swigCPtr, this);
    }

    public ACLFontAttributes getTextAttributes() {
        return new ACLFontAttributes(NativeChartJNI.ACLChartContext_getTextAttributes(swigCPtr, this), false);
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

    public boolean isCompact() {
        return NativeChartJNI.ACLChartContext_isCompact(swigCPtr, this);
    }

    public void setAllowScrolling(boolean allowScrolling) {
        NativeChartJNI.ACLChartContext_setAllowScrolling(swigCPtr, this, allowScrolling);
    }

    public void setAllowSelectionOverlay(boolean allowSelectionOverlay) {
        NativeChartJNI.ACLChartContext_setAllowSelectionOverlay(swigCPtr, this, allowSelectionOverlay);
    }

    public void setAllowUserInteraction(boolean allowUserInteraction) {
        NativeChartJNI.ACLChartContext_setAllowUserInteraction(swigCPtr, this, allowUserInteraction);
    }

    public void setBackgroundColor(CColor backgroundColor) {
        NativeChartJNI.ACLChartContext_setBackgroundColor(swigCPtr, this, CColor.getCPtr(backgroundColor), backgroundColor);
    }

    public void setChartFrame(CRect chartFrame) {
        NativeChartJNI.ACLChartContext_setChartFrame(swigCPtr, this, CRect.getCPtr(chartFrame), chartFrame);
    }

    public void setChartType(ACLChartType chartType) {
        NativeChartJNI.ACLChartContext_setChartType(swigCPtr, this, ACLChartType.getCPtr(chartType), chartType);
    }

    public void setCompact(boolean compact) {
        NativeChartJNI.ACLChartContext_setCompact(swigCPtr, this, compact);
    }

    public void setCornerRadius(float cornerRadius) {
        NativeChartJNI.ACLChartContext_setCornerRadius(swigCPtr, this, cornerRadius);
    }

    public void setIPhone6PlusHack(boolean iPhone6PlusHack) {
        NativeChartJNI.ACLChartContext_iPhone6PlusHack_set(swigCPtr, this, iPhone6PlusHack);
    }

    public void setName(String name) {
        NativeChartJNI.ACLChartContext_setName(swigCPtr, this, name);
    }

    /**
     * Stored as the enum's integer value; getRenderingEngine turns it back with swigToEnum.
     */
    public void setRenderingEngine(RenderingEngine renderingEngine) {
        NativeChartJNI.ACLChartContext_setRenderingEngine(swigCPtr, this, renderingEngine.swigValue());
    }

    public void setScaleFactor(float scaleFactor) {
        NativeChartJNI.ACLChartContext_setScaleFactor(swigCPtr, this, scaleFactor);
    }

    public void setScreenDensity(float screenDensity) {
        NativeChartJNI.ACLChartContext_setScreenDensity(swigCPtr, this, screenDensity);
    }

    public void setTextAttributes(ACLFontAttributes textAttributes) {
        NativeChartJNI.ACLChartContext_setTextAttributes(swigCPtr, this, ACLFontAttributes.getCPtr(textAttributes), textAttributes);
    }

    public RenderingEngine getRenderingEngine() {
        return RenderingEngine.swigToEnum(NativeChartJNI.ACLChartContext_getRenderingEngine(swigCPtr, this));
    }
}
