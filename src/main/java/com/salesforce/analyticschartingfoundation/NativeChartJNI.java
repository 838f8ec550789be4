/*
 * Declares the JNI entry points that the Java wrapper types named here call to create, query,
 * change and free native chart objects: contexts, chart types, device info, gestures, colors,
 * geometry, text measuring, charts, delegates, texture requests, accessibility elements and lists.
 * Native objects travel as raw long pointers, and instance calls also receive the Java object the
 * pointer belongs to. The static block initializes the native module when the class loads. The
 * four plain static methods near the end are how native code reaches a Java EclairNGChartDelegate.
 */
package com.salesforce.analyticschartingfoundation;

/**
 * Holds only static members and keeps no state, so a native object is identified only by the long
 * pointer each call receives; the getCPtr helpers in this package return 0 for a null wrapper.
 */
public class NativeChartJNI {
  /**
   * Overloads that share one native name each need their own Java name, hence the numeric suffix:
   * SWIG_0 takes no arguments and SWIG_1 builds from an existing context's pointer.
   */
  public final static native long new_ACLChartContext__SWIG_0();
  public final static native long new_ACLChartContext__SWIG_1(long jarg1, ACLChartContext jarg1_);
  /**
   * Frees the native context behind the pointer; unlike the instance calls it receives only the
   * raw address and no wrapper object.
   */
  public final static native void delete_ACLChartContext(long jarg1);
  /**
   * Instance calls take the pointer followed by the Java wrapper it came from; passing the wrapper
   * keeps it reachable for the length of the native call.
   */
  public final static native boolean ACLChartContext_adopt(long jarg1, ACLChartContext jarg1_, long jarg2, ACLChartContext jarg2_);
  /**
   * Returns a bare pointer rather than a Java object, which the Java side has to wrap before it
   * can use the result.
   */
  public final static native long ACLChartContext_copy(long jarg1, ACLChartContext jarg1_);
  public final static native String ACLChartContext_getName(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setName(long jarg1, ACLChartContext jarg1_, String jarg2);
  /**
   * Object-valued getters like this return a long pointer for the Java side to wrap, and the
   * matching setters take the new value as a pointer plus its wrapper.
   */
  public final static native long ACLChartContext_getBackgroundColor(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setBackgroundColor(long jarg1, ACLChartContext jarg1_, long jarg2, CColor jarg2_);
  public final static native long ACLChartContext_getChartFrame(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setChartFrame(long jarg1, ACLChartContext jarg1_, long jarg2, CRect jarg2_);
  public final static native boolean ACLChartContext_isAllowScrolling(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setAllowScrolling(long jarg1, ACLChartContext jarg1_, boolean jarg2);
  public final static native boolean ACLChartContext_isAllowSelectionOverlay(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setAllowSelectionOverlay(long jarg1, ACLChartContext jarg1_, boolean jarg2);
  public final static native boolean ACLChartContext_isAllowUserInteraction(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setAllowUserInteraction(long jarg1, ACLChartContext jarg1_, boolean jarg2);
  /**
   * The engine crosses as a plain int matching RenderingEngine.swigValue(); Skia is 0, so a 0 read
   * here maps back to Skia through RenderingEngine.swigToEnum, and any other value makes that
   * lookup throw.
   */
  public final static native int ACLChartContext_getRenderingEngine(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setRenderingEngine(long jarg1, ACLChartContext jarg1_, int jarg2);
  public final static native long ACLChartContext_getChartType(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setChartType(long jarg1, ACLChartContext jarg1_, long jarg2, ACLChartType jarg2_);
  public final static native float ACLChartContext_getScreenDensity(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setScreenDensity(long jarg1, ACLChartContext jarg1_, float jarg2);
  public final static native float ACLChartContext_getCornerRadius(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setCornerRadius(long jarg1, ACLChartContext jarg1_, float jarg2);
  public final static native float ACLChartContext_getScaleFactor(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setScaleFactor(long jarg1, ACLChartContext jarg1_, float jarg2);
  /**
   * Takes no context pointer, so the bounding-box flag is not tied to any one context;
   * shouldShowBoundingBox reads it back the same way.
   */
  public final static native void ACLChartContext_setShowBoundingBox(boolean jarg1);
  public final static native boolean ACLChartContext_shouldShowBoundingBox();
  /**
   * Both overloads take a single int, so only the suffix selects which native to_string runs; the
   * signature does not show which enumeration each one formats.
   */
  public final static native String ACLChartContext_to_string__SWIG_0(int jarg1);
  public final static native String ACLChartContext_to_string__SWIG_1(int jarg1);
  public final static native String ACLChartContext_description(long jarg1, ACLChartContext jarg1_);
  /**
   * Chart types are built like contexts, either as a default instance or from another chart type's
   * pointer.
   */
  public final static native long new_ACLChartType__SWIG_0();
  public final static native long new_ACLChartType__SWIG_1(long jarg1, ACLChartType jarg1_);
  /**
   * Each of these parameterless statics returns a pointer to a predefined chart type, which the
   * Java side wraps before use.
   */
  public final static native long ACLChartType_unsupported();
  public final static native long ACLChartType_combo();
  public final static native long ACLChartType_scatter();
  public final static native long ACLChartType_stackedHBar();
  public final static native long ACLChartType_stackedVBar();
  public final static native long ACLChartType_vbar();
  public final static native long ACLChartType_line();
  public final static native long ACLChartType_hbar();
  public final static native long ACLChartType_pulseBar();
  public final static native long ACLChartType_hDot();
  public final static native long ACLChartType_vDot();
  public final static native long ACLChartType_sankey();
  public final static native long ACLChartType_pyramid();
  public final static native long ACLChartType_stackedPyramid();
  public final static native long ACLChartType_timeBar();
  public final static native long ACLChartType_timeCombo();
  public final static native long ACLChartType_treemap();
  public final static native long ACLChartType_bullet();
  public final static native long ACLChartType_donut();
  public final static native long ACLChartType_funnel();
  public final static native long ACLChartType_gauge();
  public final static native long ACLChartType_polarGauge();
  public final static native long ACLChartType_flatGauge();
  public final static native long ACLChartType_rating();
  public final static native long ACLChartType_parallelCoordinates();
  public final static native long ACLChartType_matrix();
  public final static native long ACLChartType_monarchViz();
  public final static native long ACLChartType_origami();
  public final static native long ACLChartType_map();
  public final static native long ACLChartType_geoMap();
  public final static native long ACLChartType_bubbleMap();
  public final static native long ACLChartType_calHeatmap();
  public final static native long ACLChartType_heatmap();
  public final static native long ACLChartType_metricsradar();
  public final static native long ACLChartType_timeline();
  public final static native long ACLChartType_pulseTimeline();
  public final static native long ACLChartType_waterfall();
  /**
   * Looks up a chart type by a string key and returns its pointer; getChartType and
   * genericEclairNG are the only chart type factories here that take an argument.
   */
  public final static native long ACLChartType_getChartType(String jarg1);
  /**
   * Returns a single pointer for the whole set of types rather than a Java array.
   */
  public final static native long ACLChartType_getAllTypes();
  public final static native long ACLChartType_genericEclairNG(String jarg1);
  public final static native String ACLChartType_getIdentifier(long jarg1, ACLChartType jarg1_);
  public final static native String ACLChartType_getName(long jarg1, ACLChartType jarg1_);
  /**
   * Type and flavor cross as ints; setFlavor acts on the chart type behind the pointer, and
   * supportsFlavor lets a caller test an int before setting it.
   */
  public final static native int ACLChartType_getType(long jarg1, ACLChartType jarg1_);
  public final static native int ACLChartType_getFlavor(long jarg1, ACLChartType jarg1_);
  public final static native void ACLChartType_setFlavor(long jarg1, ACLChartType jarg1_, int jarg2);
  public final static native boolean ACLChartType_supportsFlavor(long jarg1, ACLChartType jarg1_, int jarg2);
  public final static native boolean ACLChartType_isStackedBars(long jarg1, ACLChartType jarg1_);
  public final static native boolean ACLChartType_isVerticalBars(long jarg1, ACLChartType jarg1_);
  public final static native boolean ACLChartType_isLongPressEnabled(long jarg1, ACLChartType jarg1_);
  public final static native boolean ACLChartType_isBeta(long jarg1, ACLChartType jarg1_);
  public final static native boolean ACLChartType_isEclairNG(long jarg1, ACLChartType jarg1_);
  public final static native String ACLChartType_getEclairNGPath(long jarg1, ACLChartType jarg1_);
  public final static native void delete_ACLChartType(long jarg1);
  /**
   * Device info is exposed as plain fields, so each value has a _get and _set pair instead of
   * methods, and it has one no-argument constructor.
   */
  public final static native float ACLDeviceInfo_density_get(long jarg1, ACLDeviceInfo jarg1_);
  public final static native void ACLDeviceInfo_density_set(long jarg1, ACLDeviceInfo jarg1_, float jarg2);
  public final static native float ACLDeviceInfo_animatorDurationScale_get(long jarg1, ACLDeviceInfo jarg1_);
  public final static native void ACLDeviceInfo_animatorDurationScale_set(long jarg1, ACLDeviceInfo jarg1_, float jarg2);
  public final static native float ACLDeviceInfo_fontScaleFactor_get(long jarg1, ACLDeviceInfo jarg1_);
  public final static native void ACLDeviceInfo_fontScaleFactor_set(long jarg1, ACLDeviceInfo jarg1_, float jarg2);
  public final static native boolean ACLDeviceInfo_supportES3_get(long jarg1, ACLDeviceInfo jarg1_);
  public final static native void ACLDeviceInfo_supportES3_set(long jarg1, ACLDeviceInfo jarg1_, boolean jarg2);
  public final static native long new_ACLDeviceInfo();
  public final static native void delete_ACLDeviceInfo(long jarg1);
  /**
   * Gesture type and state cross as ints; getLocation, getVelocity and getTranslation return long
   * pointers that the caller wraps.
   */
  public final static native int ACLGesture_getType(long jarg1, ACLGesture jarg1_);
  public final static native long ACLGesture_getLocation(long jarg1, ACLGesture jarg1_);
  public final static native int ACLGesture_getState(long jarg1, ACLGesture jarg1_);
  public final static native void ACLGesture_setState(long jarg1, ACLGesture jarg1_, int jarg2);
  public final static native float ACLGesture_getScale(long jarg1, ACLGesture jarg1_);
  public final static native long ACLGesture_getVelocity(long jarg1, ACLGesture jarg1_);
  public final static native long ACLGesture_getTranslation(long jarg1, ACLGesture jarg1_);
  public final static native boolean ACLGesture_isHorizontal(long jarg1, ACLGesture jarg1_);
  public final static native boolean ACLGesture_isVertical(long jarg1, ACLGesture jarg1_);
  /**
   * Gesture factories take CPoint pointers with their wrappers and return a pointer to the new
   * gesture; the pan factory takes three points and an int, the pinch factory one point and a
   * float.
   */
  public final static native long ACLGesture_TapGesture(long jarg1, CPoint jarg1_, int jarg2);
  public final static native long ACLGesture_PanGesture(long jarg1, CPoint jarg1_, long jarg2, CPoint jarg2_, long jarg3, CPoint jarg3_, int jarg4);
  public final static native long ACLGesture_PinchGesture(long jarg1, CPoint jarg1_, float jarg2);
  public final static native long ACLGesture_LongPressGesture(long jarg1, CPoint jarg1_, int jarg2);
  public final static native long new_ACLGesture();
  public final static native void delete_ACLGesture(long jarg1);
  /**
   * Color channels are float fields with separate getters and setters, so changing a whole color
   * takes four set calls.
   */
  public final static native float CColor_red_get(long jarg1, CColor jarg1_);
  public final static native void CColor_red_set(long jarg1, CColor jarg1_, float jarg2);
  public final static native float CColor_green_get(long jarg1, CColor jarg1_);
  public final static native void CColor_green_set(long jarg1, CColor jarg1_, float jarg2);
  public final static native float CColor_blue_get(long jarg1, CColor jarg1_);
  public final static native void CColor_blue_set(long jarg1, CColor jarg1_, float jarg2);
  public final static native float CColor_alpha_get(long jarg1, CColor jarg1_);
  public final static native void CColor_alpha_set(long jarg1, CColor jarg1_, float jarg2);
  public final static native long new_CColor();
  public final static native void delete_CColor(long jarg1);
  /**
   * The text helpers take no instance pointer and work on the string, a float size and a boolean;
   * getTextSize hands back a pointer, while getTruncatedText returns a Java String.
   */
  public final static native long SkiaTextUtil_getTextSize(String jarg1, float jarg2, boolean jarg3);
  public final static native float SkiaTextUtil_getRealFontSize(float jarg1);
  public final static native String SkiaTextUtil_getTruncatedText(String jarg1, float jarg2, float jarg3, boolean jarg4);
  public final static native long new_SkiaTextUtil();
  public final static native void delete_SkiaTextUtil(long jarg1);
  public final static native float CSize_width_get(long jarg1, CSize jarg1_);
  public final static native void CSize_width_set(long jarg1, CSize jarg1_, float jarg2);
  public final static native float CSize_height_get(long jarg1, CSize jarg1_);
  public final static native void CSize_height_set(long jarg1, CSize jarg1_, float jarg2);
  public final static native long new_CSize();
  public final static native void delete_CSize(long jarg1);
  /**
   * Rect origin and size travel as pointers paired with their CPoint and CSize wrappers, both on
   * reading and on writing.
   */
  public final static native long CRect_origin_get(long jarg1, CRect jarg1_);
  public final static native void CRect_origin_set(long jarg1, CRect jarg1_, long jarg2, CPoint jarg2_);
  public final static native long CRect_size_get(long jarg1, CRect jarg1_);
  public final static native void CRect_size_set(long jarg1, CRect jarg1_, long jarg2, CSize jarg2_);
  public final static native long new_CRect();
  public final static native void delete_CRect(long jarg1);
  public final static native float CPoint_x_get(long jarg1, CPoint jarg1_);
  public final static native void CPoint_x_set(long jarg1, CPoint jarg1_, float jarg2);
  public final static native float CPoint_y_get(long jarg1, CPoint jarg1_);
  public final static native void CPoint_y_set(long jarg1, CPoint jarg1_, float jarg2);
  /**
   * A point can be built with no arguments or from x and then y.
   */
  public final static native long new_CPoint__SWIG_0();
  public final static native long new_CPoint__SWIG_1(float jarg1, float jarg2);
  public final static native void delete_CPoint(long jarg1);
  /**
   * Builds a Skia chart from a string, device info and a delegate, each object argument paired
   * with its wrapper; the delegate is the object the static callbacks below call into.
   */
  public final static native long new_EclairNGChartSkia(String jarg1, long jarg2, ACLDeviceInfo jarg2_, long jarg3, EclairNGChartDelegate jarg3_);
  public final static native void delete_EclairNGChartSkia(long jarg1);
  /**
   * updateModel sends two strings and a boolean; the Skia chart and EclairNGChart each declare
   * their own updateModel, surfaceSizeChanged, surface lifecycle and accessibility calls, taking
   * their own wrapper type.
   */
  public final static native void EclairNGChartSkia_updateModel(long jarg1, EclairNGChartSkia jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native void EclairNGChartSkia_surfaceSizeChanged(long jarg1, EclairNGChartSkia jarg1_, int jarg2, int jarg3);
  /**
   * The surface is passed as a plain Object, so the Java compiler checks nothing about what type
   * reaches native code.
   */
  public final static native void EclairNGChartSkia_onSurfaceCreated(long jarg1, EclairNGChartSkia jarg1_, Object jarg2);
  public final static native void EclairNGChartSkia_onSurfaceDestroyed(long jarg1, EclairNGChartSkia jarg1_);
  /**
   * Takes an Object plus an ACLTextureRequest pointer, the same request type that loadTexture
   * delivers to the delegate.
   */
  public final static native void EclairNGChartSkia_onTextureReady(long jarg1, EclairNGChartSkia jarg1_, Object jarg2, long jarg3, ACLTextureRequest jarg3_);
  public final static native long EclairNGChartSkia_getAccessibilityElements(long jarg1, EclairNGChartSkia jarg1_);
  public final static native boolean EclairNGChartSkia_hasValidSurface(long jarg1, EclairNGChartSkia jarg1_);
  public final static native void EclairNGChart_updateModel(long jarg1, EclairNGChart jarg1_, String jarg2, String jarg3, boolean jarg4);
  /**
   * The down gesture arrives as raw x and y floats, while a pan arrives as a whole gesture pointer
   * with its wrapper.
   */
  public final static native void EclairNGChart_handleOnDownGesture(long jarg1, EclairNGChart jarg1_, float jarg2, float jarg3);
  public final static native void EclairNGChart_handlePanGesture(long jarg1, EclairNGChart jarg1_, long jarg2, ACLGesture jarg2_);
  public final static native void EclairNGChart_surfaceSizeChanged(long jarg1, EclairNGChart jarg1_, int jarg2, int jarg3);
  public final static native void EclairNGChart_onSurfaceCreated(long jarg1, EclairNGChart jarg1_, Object jarg2);
  public final static native void EclairNGChart_onSurfaceDestroyed(long jarg1, EclairNGChart jarg1_);
  /**
   * Hit-tests a raw coordinate pair and answers with a boolean; getTranslatedLocation takes the
   * same pair but returns a pointer.
   */
  public final static native boolean EclairNGChart_isLocationChartOrLegend(long jarg1, EclairNGChart jarg1_, float jarg2, float jarg3);
  public final static native long EclairNGChart_getAccessibilityElements(long jarg1, EclairNGChart jarg1_);
  public final static native long EclairNGChart_getTranslatedLocation(long jarg1, EclairNGChart jarg1_, float jarg2, float jarg3);
  public final static native void delete_EclairNGChart(long jarg1);
  public final static native void EclairNGChartDelegate_loadTexture(long jarg1, EclairNGChartDelegate jarg1_, long jarg2, ACLTextureRequest jarg2_);
  public final static native void EclairNGChartDelegate_onUpdateScrollOffset(long jarg1, EclairNGChartDelegate jarg1_, float jarg2, float jarg3, boolean jarg4);
  public final static native void EclairNGChartDelegate_onBeginAnimation(long jarg1, EclairNGChartDelegate jarg1_);
  public final static native void EclairNGChartDelegate_onRenderComplete(long jarg1, EclairNGChartDelegate jarg1_);
  /**
   * Links a Java delegate to its native pointer so native code can reach the Java object; mem_own
   * and weak_global are flags chosen on the Java side about memory ownership and the kind of
   * reference the native side keeps.
   */
  public final static native void EclairNGChartDelegate_director_connect(EclairNGChartDelegate obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long new_EclairNGChartDelegate();
  public final static native void delete_EclairNGChartDelegate(long jarg1);
  /**
   * Moves ownership of the delegate's native object between the two sides; the boolean picks the
   * direction.
   */
  public final static native void EclairNGChartDelegate_change_ownership(EclairNGChartDelegate obj, long cptr, boolean take_or_release);
  /**
   * Converts a Skia chart pointer to its base-type pointer for calls that expect the base type.
   */
  public final static native long EclairNGChartSkia_SWIGUpcast(long jarg1);
  public final static native String ACLTextureRequest_url_get(long jarg1, ACLTextureRequest jarg1_);
  public final static native void ACLTextureRequest_url_set(long jarg1, ACLTextureRequest jarg1_, String jarg2);
  public final static native float ACLTextureRequest_width_get(long jarg1, ACLTextureRequest jarg1_);
  public final static native void ACLTextureRequest_width_set(long jarg1, ACLTextureRequest jarg1_, float jarg2);
  public final static native float ACLTextureRequest_height_get(long jarg1, ACLTextureRequest jarg1_);
  public final static native void ACLTextureRequest_height_set(long jarg1, ACLTextureRequest jarg1_, float jarg2);
  /**
   * Returns a String key for the request; how it is derived is decided on the native side.
   */
  public final static native String ACLTextureRequest_getHashKey(long jarg1, ACLTextureRequest jarg1_);
  public final static native long new_ACLTextureRequest__SWIG_0();
  /**
   * The value constructor takes a String and two floats, matching the url, width and height
   * accessors above.
   */
  public final static native long new_ACLTextureRequest__SWIG_1(String jarg1, float jarg2, float jarg3);
  public final static native void delete_ACLTextureRequest(long jarg1);
  /**
   * These accessors reach nested types, so the Java parameters name JNITypes.AccessibilityElement
   * and JNITypes.Rect.
   */
  public final static native String JNITypes_AccessibilityElement_id_get(long jarg1, JNITypes.AccessibilityElement jarg1_);
  public final static native void JNITypes_AccessibilityElement_id_set(long jarg1, JNITypes.AccessibilityElement jarg1_, String jarg2);
  public final static native String JNITypes_AccessibilityElement_label_get(long jarg1, JNITypes.AccessibilityElement jarg1_);
  public final static native void JNITypes_AccessibilityElement_label_set(long jarg1, JNITypes.AccessibilityElement jarg1_, String jarg2);
  public final static native long JNITypes_AccessibilityElement_rect_get(long jarg1, JNITypes.AccessibilityElement jarg1_);
  public final static native void JNITypes_AccessibilityElement_rect_set(long jarg1, JNITypes.AccessibilityElement jarg1_, long jarg2, JNITypes.Rect jarg2_);
  public final static native long new_JNITypes_AccessibilityElement__SWIG_0();
  /**
   * The value constructor takes a Rect pointer with its wrapper and two strings, the same three
   * fields the accessors above expose.
   */
  public final static native long new_JNITypes_AccessibilityElement__SWIG_1(long jarg1, JNITypes.Rect jarg1_, String jarg2, String jarg3);
  public final static native void delete_JNITypes_AccessibilityElement(long jarg1);
  public final static native float JNITypes_Rect_x_get(long jarg1, JNITypes.Rect jarg1_);
  public final static native void JNITypes_Rect_x_set(long jarg1, JNITypes.Rect jarg1_, float jarg2);
  public final static native float JNITypes_Rect_y_get(long jarg1, JNITypes.Rect jarg1_);
  public final static native void JNITypes_Rect_y_set(long jarg1, JNITypes.Rect jarg1_, float jarg2);
  public final static native float JNITypes_Rect_width_get(long jarg1, JNITypes.Rect jarg1_);
  public final static native void JNITypes_Rect_width_set(long jarg1, JNITypes.Rect jarg1_, float jarg2);
  public final static native float JNITypes_Rect_height_get(long jarg1, JNITypes.Rect jarg1_);
  public final static native void JNITypes_Rect_height_set(long jarg1, JNITypes.Rect jarg1_, float jarg2);
  public final static native long new_JNITypes_Rect__SWIG_0();
  public final static native long new_JNITypes_Rect__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native void delete_JNITypes_Rect(long jarg1);
  public final static native long new_JNITypes();
  public final static native void delete_JNITypes(long jarg1);
  /**
   * List calls index with an int but report size and capacity as a long, so a size that is read
   * must be narrowed before it is used as an index; reserve also takes a long.
   */
  public final static native void WaveChartTypeList_add(long jarg1, WaveChartTypeList jarg1_, long jarg2, ACLChartType jarg2_);
  public final static native long WaveChartTypeList_get(long jarg1, WaveChartTypeList jarg1_, int jarg2);
  /**
   * set takes an int index and the new element as a pointer plus its wrapper, while get returns
   * only a pointer for the caller to wrap.
   */
  public final static native void WaveChartTypeList_set(long jarg1, WaveChartTypeList jarg1_, int jarg2, long jarg3, ACLChartType jarg3_);
  public final static native void WaveChartTypeList_clear(long jarg1, WaveChartTypeList jarg1_);
  public final static native long WaveChartTypeList_size(long jarg1, WaveChartTypeList jarg1_);
  public final static native long WaveChartTypeList_capacity(long jarg1, WaveChartTypeList jarg1_);
  public final static native void WaveChartTypeList_reserve(long jarg1, WaveChartTypeList jarg1_, long jarg2);
  public final static native boolean WaveChartTypeList_isEmpty(long jarg1, WaveChartTypeList jarg1_);
  public final static native long new_WaveChartTypeList__SWIG_0();
  public final static native long new_WaveChartTypeList__SWIG_1(long jarg1);
  public final static native void delete_WaveChartTypeList(long jarg1);
  /**
   * The accessibility list mirrors the chart type list call for call, holding
   * JNITypes.AccessibilityElement entries instead.
   */
  public final static native void WaveAccessibilityList_add(long jarg1, WaveAccessibilityList jarg1_, long jarg2, JNITypes.AccessibilityElement jarg2_);
  public final static native long WaveAccessibilityList_get(long jarg1, WaveAccessibilityList jarg1_, int jarg2);
  public final static native void WaveAccessibilityList_set(long jarg1, WaveAccessibilityList jarg1_, int jarg2, long jarg3, JNITypes.AccessibilityElement jarg3_);
  public final static native void WaveAccessibilityList_clear(long jarg1, WaveAccessibilityList jarg1_);
  public final static native long WaveAccessibilityList_size(long jarg1, WaveAccessibilityList jarg1_);
  public final static native long WaveAccessibilityList_capacity(long jarg1, WaveAccessibilityList jarg1_);
  public final static native void WaveAccessibilityList_reserve(long jarg1, WaveAccessibilityList jarg1_, long jarg2);
  public final static native boolean WaveAccessibilityList_isEmpty(long jarg1, WaveAccessibilityList jarg1_);
  public final static native long new_WaveAccessibilityList__SWIG_0();
  public final static native long new_WaveAccessibilityList__SWIG_1(long jarg1);
  public final static native void delete_WaveAccessibilityList(long jarg1);

  // Director callbacks invoked from native code
  public static void SwigDirector_EclairNGChartDelegate_loadTexture(EclairNGChartDelegate delegate, long requestPtr) {
    // Wraps the raw request pointer in a fresh ACLTextureRequest, passing true as the second
    // constructor argument, so each callback delivers a new Java object even for the same native
    // request.
    delegate.loadTexture(new ACLTextureRequest(requestPtr, true));
  }
  public static void SwigDirector_EclairNGChartDelegate_onBeginAnimation(EclairNGChartDelegate delegate) {
    // Relays straight to the delegate with no arguments; nothing here catches what the delegate
    // throws.
    delegate.onBeginAnimation();
  }
  public static void SwigDirector_EclairNGChartDelegate_onRenderComplete(EclairNGChartDelegate delegate) {
    delegate.onRenderComplete();
  }
  public static void SwigDirector_EclairNGChartDelegate_onUpdateScrollOffset(EclairNGChartDelegate delegate, float offsetX, float offsetY, boolean animated) {
    // Passes the offsets and the animated flag through unchanged.
    delegate.onUpdateScrollOffset(offsetX, offsetY, animated);
  }

  private final static native void swig_module_init();
  static {
    // Runs once when the class is first initialized; the native library must already be loaded by
    // then, or this call fails with UnsatisfiedLinkError.
    swig_module_init();
  }
}
