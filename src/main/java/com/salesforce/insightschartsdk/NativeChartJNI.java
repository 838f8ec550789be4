/*
 * Declares the full table of native entry points that connect Java chart wrappers to a native
 * charting engine, plus the static callbacks that native code uses to reach Java delegate objects.
 * Calls go one way through the native methods: a wrapper passes a native object address as a long,
 * usually with the wrapper itself, and gets back primitives, strings or further addresses that
 * must be wrapped again on the Java side. Calls go the other way through the public static
 * SwigDirector_ methods at the end, which native code invokes with a delegate object and which
 * forward to that delegate's Java methods. No Java state is held here; every object lives natively
 * and is reached only through the long addresses passed in.
 */
package com.salesforce.insightschartsdk;

/**
 * Every member is static, so there is no instance state, and the class works as a namespace of
 * entry points named Type_member. Each entry resolves at call time against the loaded native
 * library. A name without a matching native symbol fails on first call with UnsatisfiedLinkError,
 * not at load time.
 */
public class NativeChartJNI {
  /**
   * These first static ACLChartContext entries take no object address, so they cannot act on one
   * particular context. Any state they read or change is held natively outside all context
   * instances. The int arguments and results are passed through unchanged, with no range check on
   * the Java side.
   */
  public final static native boolean ACLChartContext_setDynamicFontSupport(int jarg1);
  public final static native boolean ACLChartContext_canRenderDynamicFonts(int jarg1);
  /**
   * The setter paired with this getter takes a boolean and no address, so the value it sets is
   * shared by all callers rather than tied to one chart context.
   */
  public final static native boolean ACLChartContext_shouldUseDynamicFont();
  public final static native void ACLChartContext_setShouldUseDynamicFont(boolean jarg1);
  public final static native boolean ACLChartContext_shouldUseSignedDistanceMap();
  public final static native boolean ACLChartContext_shouldUseSignedDistanceShader();
  public final static native boolean ACLChartContext_shouldUseDoubleFontSizeAtlas();
  public final static native boolean ACLChartContext_shouldUseSuppliedFontSizes();
  public final static native boolean ACLChartContext_shouldShowBoundingBox();
  public final static native void ACLChartContext_setShowBoundingBox(boolean jarg1);

  /**
   * From here on, instance entries take the object address first and then the wrapper object
   * itself. The wrapper is an ordinary JNI argument, so it stays reachable for the whole native
   * call, and any cleanup it owns cannot free the memory behind the address mid-call. This one
   * takes two contexts in that pattern and reports success as a boolean.
   */
  public final static native boolean ACLChartContext_adopt(long jarg1, ACLChartContext jarg1_, long jarg2, ACLChartContext jarg2_);
  /**
   * Returns the address of a new native context, not a Java object. The caller must wrap it and
   * decide who frees it with delete_ACLChartContext.
   */
  public final static native long ACLChartContext_copy(long jarg1, ACLChartContext jarg1_);
  /**
   * The _0 and _1 suffixes tell constructor overloads apart. _0 takes nothing, and _1 builds a
   * context from another context's address and wrapper.
   */
  public final static native long new_ACLChartContext__SWIG_0();
  public final static native long new_ACLChartContext__SWIG_1(long jarg1, ACLChartContext jarg1_);
  /**
   * Returns a Java String built from native text, so later changes to the context do not change a
   * string already returned.
   */
  public final static native String ACLChartContext_description(long jarg1, ACLChartContext jarg1_);
  public final static native long ACLChartContext_getChartType(long jarg1, ACLChartContext jarg1_);
  /**
   * Object-typed setters take the value's address plus its wrapper, the same address-and-owner
   * pattern used for the receiver.
   */
  public final static native void ACLChartContext_setChartType(long jarg1, ACLChartContext jarg1_, long jarg2, ACLChartType jarg2_);
  public final static native int ACLChartContext_getRenderingEngine(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setRenderingEngine(long jarg1, ACLChartContext jarg1_, int jarg2);
  public final static native long ACLChartContext_getTextAttributes(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setTextAttributes(long jarg1, ACLChartContext jarg1_, long jarg2, ACLFontAttributes jarg2_);
  /**
   * Static and keyed by an int, so it converts a value into text without needing any context
   * instance.
   */
  public final static native String ACLChartContext_to_string(int jarg1);
  public final static native String ACLChartContext_getName(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setName(long jarg1, ACLChartContext jarg1_, String jarg2);
  public final static native float ACLChartContext_getScaleFactor(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setScaleFactor(long jarg1, ACLChartContext jarg1_, float jarg2);
  public final static native float ACLChartContext_getScreenDensity(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setScreenDensity(long jarg1, ACLChartContext jarg1_, float jarg2);
  /**
   * Entries ending in _get and _set read and write a named member of the native object directly,
   * unlike the getX and setX method pairs around them. The member name is used exactly as it
   * stands.
   */
  public final static native boolean ACLChartContext_iPhone6PlusHack_get(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_iPhone6PlusHack_set(long jarg1, ACLChartContext jarg1_, boolean jarg2);
  public final static native boolean ACLChartContext_isCompact(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setCompact(long jarg1, ACLChartContext jarg1_, boolean jarg2);
  /**
   * Frees the native context at this address. The address must be passed here at most once, and
   * neither it nor any wrapper around it may be used afterward.
   */
  public final static native void delete_ACLChartContext(long jarg1);
  /**
   * Struct-valued getters such as frame and background color return an address, which the caller
   * must wrap as a CRect or CColor before reading fields.
   */
  public final static native long ACLChartContext_getChartFrame(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setChartFrame(long jarg1, ACLChartContext jarg1_, long jarg2, CRect jarg2_);
  public final static native long ACLChartContext_getBackgroundColor(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setBackgroundColor(long jarg1, ACLChartContext jarg1_, long jarg2, CColor jarg2_);
  public final static native boolean ACLChartContext_isAllowUserInteraction(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setAllowUserInteraction(long jarg1, ACLChartContext jarg1_, boolean jarg2);
  public final static native boolean ACLChartContext_isAllowScrolling(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setAllowScrolling(long jarg1, ACLChartContext jarg1_, boolean jarg2);
  public final static native boolean ACLChartContext_isAllowSelectionOverlay(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setAllowSelectionOverlay(long jarg1, ACLChartContext jarg1_, boolean jarg2);
  public final static native float ACLChartContext_getCornerRadius(long jarg1, ACLChartContext jarg1_);
  public final static native void ACLChartContext_setCornerRadius(long jarg1, ACLChartContext jarg1_, float jarg2);

  /**
   * Each chart type factory takes no arguments and returns the address of a native ACLChartType.
   * The Java side needs a wrapper per returned address; these calls do not share or cache
   * wrappers.
   */
  public final static native long ACLChartType_unsupported();
  public final static native long ACLChartType_scatter();
  public final static native long ACLChartType_vDot();
  public final static native long ACLChartType_hDot();
  public final static native long ACLChartType_vbar();
  public final static native long ACLChartType_hbar();
  public final static native long ACLChartType_stackedVBar();
  public final static native long ACLChartType_stackedHBar();
  public final static native long ACLChartType_line();
  public final static native long ACLChartType_timeline();
  public final static native long ACLChartType_gauge();
  public final static native long ACLChartType_polarGauge();
  public final static native long ACLChartType_funnel();
  public final static native long ACLChartType_pyramid();
  public final static native long ACLChartType_stackedPyramid();
  public final static native long ACLChartType_metricsradar();
  public final static native long ACLChartType_matrix();
  public final static native long ACLChartType_waterfall();
  public final static native long ACLChartType_timeCombo();
  public final static native long ACLChartType_donut();
  public final static native long ACLChartType_map();
  public final static native long ACLChartType_heatmap();
  public final static native long ACLChartType_origami();
  public final static native long ACLChartType_rating();
  public final static native long ACLChartType_treemap();
  public final static native long ACLChartType_combo();
  public final static native long ACLChartType_timeBar();
  public final static native long ACLChartType_geoMap();
  public final static native long ACLChartType_bubbleMap();
  public final static native long ACLChartType_calHeatmap();
  public final static native long ACLChartType_sankey();
  /**
   * This is the only chart type factory that takes an argument. The string is handed to native
   * code unchanged.
   */
  public final static native long ACLChartType_genericEclairNG(String jarg1);
  public final static native long ACLChartType_flatGauge();
  public final static native long ACLChartType_parallelCoordinates();
  public final static native long ACLChartType_bullet();
  /**
   * Returns one address for the whole collection; WaveChartTypeList below is the list type whose
   * elements are ACLChartType.
   */
  public final static native long ACLChartType_getAllTypes();
  /**
   * Looks up a type by string in native code. What comes back for an unknown string is decided
   * natively, not here.
   */
  public final static native long ACLChartType_getChartType(String jarg1);
  public final static native String ACLChartType_getIdentifier(long jarg1, ACLChartType jarg1_);
  public final static native String ACLChartType_getName(long jarg1, ACLChartType jarg1_);
  public final static native int ACLChartType_getType(long jarg1, ACLChartType jarg1_);
  public final static native int ACLChartType_getFlavor(long jarg1, ACLChartType jarg1_);
  /**
   * Flavors travel as plain ints in both setFlavor and supportsFlavor, so Java enum values must be
   * turned into their int form before the call.
   */
  public final static native void ACLChartType_setFlavor(long jarg1, ACLChartType jarg1_, int jarg2);
  public final static native String ACLChartType_getEclairNGPath(long jarg1, ACLChartType jarg1_);
  public final static native boolean ACLChartType_isVerticalBars(long jarg1, ACLChartType jarg1_);
  public final static native boolean ACLChartType_isStackedBars(long jarg1, ACLChartType jarg1_);
  public final static native boolean ACLChartType_isBeta(long jarg1, ACLChartType jarg1_);
  public final static native boolean ACLChartType_isHybrid(long jarg1, ACLChartType jarg1_);
  public final static native boolean ACLChartType_isNative(long jarg1, ACLChartType jarg1_);
  public final static native boolean ACLChartType_supportsFlavor(long jarg1, ACLChartType jarg1_, int jarg2);
  public final static native boolean ACLChartType_isLongPressEnabled(long jarg1, ACLChartType jarg1_);
  public final static native boolean ACLChartType_isEclairNG(long jarg1, ACLChartType jarg1_);
  /**
   * The same constructor overload scheme as ACLChartContext: _0 takes no arguments and _1 copies
   * from an existing type's address and wrapper.
   */
  public final static native long new_ACLChartType__SWIG_0();
  public final static native long new_ACLChartType__SWIG_1(long jarg1, ACLChartType jarg1_);
  public final static native void delete_ACLChartType(long jarg1);

  /**
   * The three Wave*List types share one layout: two constructors, size, capacity, reserve,
   * isEmpty, clear, add, get, set and delete.
   */
  public final static native long new_WaveChartFontList__SWIG_0();
  /**
   * Unlike the copy constructors, this overload takes a bare long with no companion wrapper, so no
   * Java object is kept alive by the call.
   */
  public final static native long new_WaveChartFontList__SWIG_1(long jarg1);
  /**
   * size and capacity come back as long, but get and set take an int index. Positions past
   * Integer.MAX_VALUE are reported but cannot be addressed through these bindings.
   */
  public final static native long WaveChartFontList_size(long jarg1, WaveChartFontList jarg1_);
  public final static native long WaveChartFontList_capacity(long jarg1, WaveChartFontList jarg1_);
  public final static native void WaveChartFontList_reserve(long jarg1, WaveChartFontList jarg1_, long jarg2);
  public final static native boolean WaveChartFontList_isEmpty(long jarg1, WaveChartFontList jarg1_);
  public final static native void WaveChartFontList_clear(long jarg1, WaveChartFontList jarg1_);
  /**
   * add takes the element's address and wrapper. Whether the list keeps a reference or a copy is
   * decided in native code.
   */
  public final static native void WaveChartFontList_add(long jarg1, WaveChartFontList jarg1_, long jarg2, JNITypes.FontData jarg2_);
  /**
   * Returns the address of the element at the index, not a Java FontData. The caller wraps it, and
   * index checks, if any, happen natively.
   */
  public final static native long WaveChartFontList_get(long jarg1, WaveChartFontList jarg1_, int jarg2);
  /**
   * Replaces the element at an int index using the new value's address and wrapper, in the same
   * pattern as add.
   */
  public final static native void WaveChartFontList_set(long jarg1, WaveChartFontList jarg1_, int jarg2, long jarg3, JNITypes.FontData jarg3_);
  /**
   * Frees the list itself. Addresses obtained earlier through get must not be used after this
   * call.
   */
  public final static native void delete_WaveChartFontList(long jarg1);

  /**
   * Same list layout as WaveChartFontList, with ACLChartType as the element type.
   */
  public final static native long new_WaveChartTypeList__SWIG_0();
  public final static native long new_WaveChartTypeList__SWIG_1(long jarg1);
  public final static native long WaveChartTypeList_size(long jarg1, WaveChartTypeList jarg1_);
  public final static native long WaveChartTypeList_capacity(long jarg1, WaveChartTypeList jarg1_);
  public final static native void WaveChartTypeList_reserve(long jarg1, WaveChartTypeList jarg1_, long jarg2);
  public final static native boolean WaveChartTypeList_isEmpty(long jarg1, WaveChartTypeList jarg1_);
  public final static native void WaveChartTypeList_clear(long jarg1, WaveChartTypeList jarg1_);
  /**
   * Adding a chart type passes its address together with its wrapper, which keeps that wrapper
   * reachable only for the length of the call.
   */
  public final static native void WaveChartTypeList_add(long jarg1, WaveChartTypeList jarg1_, long jarg2, ACLChartType jarg2_);
  public final static native long WaveChartTypeList_get(long jarg1, WaveChartTypeList jarg1_, int jarg2);
  public final static native void WaveChartTypeList_set(long jarg1, WaveChartTypeList jarg1_, int jarg2, long jarg3, ACLChartType jarg3_);
  public final static native void delete_WaveChartTypeList(long jarg1);

  /**
   * ACLFontAttributes exposes fontName, fontSize and lineHeight as direct member accessors, with
   * fontSize a float and lineHeight an int.
   */
  public final static native String ACLFontAttributes_fontName_get(long jarg1, ACLFontAttributes jarg1_);
  public final static native void ACLFontAttributes_fontName_set(long jarg1, ACLFontAttributes jarg1_, String jarg2);
  public final static native float ACLFontAttributes_fontSize_get(long jarg1, ACLFontAttributes jarg1_);
  public final static native void ACLFontAttributes_fontSize_set(long jarg1, ACLFontAttributes jarg1_, float jarg2);
  public final static native int ACLFontAttributes_lineHeight_get(long jarg1, ACLFontAttributes jarg1_);
  public final static native void ACLFontAttributes_lineHeight_set(long jarg1, ACLFontAttributes jarg1_, int jarg2);
  /**
   * Three constructor overloads: none, string plus float, and string plus float plus int. The
   * two-argument form leaves the third value to native defaults.
   */
  public final static native long new_ACLFontAttributes__SWIG_0();
  public final static native long new_ACLFontAttributes__SWIG_1(String jarg1, float jarg2);
  public final static native long new_ACLFontAttributes__SWIG_2(String jarg1, float jarg2, int jarg3);
  /**
   * Reports whether the attributes count as undefined. That test is computed natively from the
   * fields above.
   */
  public final static native boolean ACLFontAttributes_isUndefined(long jarg1, ACLFontAttributes jarg1_);
  public final static native void delete_ACLFontAttributes(long jarg1);
  /**
   * The k-prefixed _get and _set pairs take no object address, so they reach single module-level
   * values. A set changes what every later _get returns, for all callers in the process.
   */
  public final static native int kDefaultFontSize_get();
  public final static native void kDefaultFontSize_set(int jarg1);
  /**
   * The two font-name globals are strings copied across JNI in each direction on every get and
   * set.
   */
  public final static native String kSanFranciscoTextRegularFont_get();
  public final static native void kSanFranciscoTextRegularFont_set(String jarg1);
  public final static native String kSanFranciscoTextMediumFont_get();
  public final static native void kSanFranciscoTextMediumFont_set(String jarg1);
  public final static native float kDefaultFontScalingFactor_get();
  public final static native void kDefaultFontScalingFactor_set(float jarg1);

  /**
   * JNITypes is an outer type whose nested AccessibilityElement, FontData and Rect appear in Java
   * as JNITypes.X and natively as JNITypes_X entries.
   */
  public final static native void delete_JNITypes(long jarg1);
  public final static native long new_JNITypes();
  /**
   * AccessibilityElement can be built empty or from a Rect's address and wrapper plus two strings.
   * It exposes id, label and rect as members.
   */
  public final static native long new_JNITypes_AccessibilityElement__SWIG_0();
  public final static native long new_JNITypes_AccessibilityElement__SWIG_1(long jarg1, JNITypes.Rect jarg1_, String jarg2, String jarg3);
  public final static native void JNITypes_AccessibilityElement_id_set(long jarg1, JNITypes.AccessibilityElement jarg1_, String jarg2);
  public final static native String JNITypes_AccessibilityElement_id_get(long jarg1, JNITypes.AccessibilityElement jarg1_);
  public final static native void JNITypes_AccessibilityElement_label_set(long jarg1, JNITypes.AccessibilityElement jarg1_, String jarg2);
  public final static native String JNITypes_AccessibilityElement_label_get(long jarg1, JNITypes.AccessibilityElement jarg1_);
  public final static native void JNITypes_AccessibilityElement_rect_set(long jarg1, JNITypes.AccessibilityElement jarg1_, long jarg2, JNITypes.Rect jarg2_);
  /**
   * Reading rect returns an address to wrap as JNITypes.Rect; it does not return the Rect wrapper
   * given at construction.
   */
  public final static native long JNITypes_AccessibilityElement_rect_get(long jarg1, JNITypes.AccessibilityElement jarg1_);
  public final static native void delete_JNITypes_AccessibilityElement(long jarg1);
  public final static native void JNITypes_FontData_name_set(long jarg1, JNITypes.FontData jarg1_, String jarg2);
  public final static native String JNITypes_FontData_name_get(long jarg1, JNITypes.FontData jarg1_);
  /**
   * scriptMask is carried as a plain int with no masking or validation on the Java side.
   */
  public final static native void JNITypes_FontData_scriptMask_set(long jarg1, JNITypes.FontData jarg1_, int jarg2);
  public final static native int JNITypes_FontData_scriptMask_get(long jarg1, JNITypes.FontData jarg1_);
  public final static native void JNITypes_FontData_isAsset_set(long jarg1, JNITypes.FontData jarg1_, boolean jarg2);
  public final static native boolean JNITypes_FontData_isAsset_get(long jarg1, JNITypes.FontData jarg1_);
  public final static native long new_JNITypes_FontData__SWIG_0();
  /**
   * The second FontData constructor takes a string, an int and a boolean, matching the types of
   * the name, scriptMask and isAsset members.
   */
  public final static native long new_JNITypes_FontData__SWIG_1(String jarg1, int jarg2, boolean jarg3);
  public final static native void delete_JNITypes_FontData(long jarg1);
  public final static native long new_JNITypes_Rect__SWIG_0();
  /**
   * The second Rect constructor takes four floats, matching the four float members x, y, width and
   * height.
   */
  public final static native long new_JNITypes_Rect__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native void JNITypes_Rect_x_set(long jarg1, JNITypes.Rect jarg1_, float jarg2);
  public final static native float JNITypes_Rect_x_get(long jarg1, JNITypes.Rect jarg1_);
  public final static native void JNITypes_Rect_y_set(long jarg1, JNITypes.Rect jarg1_, float jarg2);
  public final static native float JNITypes_Rect_y_get(long jarg1, JNITypes.Rect jarg1_);
  public final static native void JNITypes_Rect_width_set(long jarg1, JNITypes.Rect jarg1_, float jarg2);
  public final static native float JNITypes_Rect_width_get(long jarg1, JNITypes.Rect jarg1_);
  public final static native void JNITypes_Rect_height_set(long jarg1, JNITypes.Rect jarg1_, float jarg2);
  public final static native float JNITypes_Rect_height_get(long jarg1, JNITypes.Rect jarg1_);
  public final static native void delete_JNITypes_Rect(long jarg1);

  /**
   * Same list layout as the font and chart type lists, with JNITypes.AccessibilityElement
   * elements. Chart getAccessibilityElements entries return this kind of list as an address.
   */
  public final static native long new_WaveAccessibilityList__SWIG_0();
  public final static native long new_WaveAccessibilityList__SWIG_1(long jarg1);
  public final static native long WaveAccessibilityList_size(long jarg1, WaveAccessibilityList jarg1_);
  public final static native long WaveAccessibilityList_capacity(long jarg1, WaveAccessibilityList jarg1_);
  public final static native void WaveAccessibilityList_reserve(long jarg1, WaveAccessibilityList jarg1_, long jarg2);
  public final static native boolean WaveAccessibilityList_isEmpty(long jarg1, WaveAccessibilityList jarg1_);
  public final static native void WaveAccessibilityList_clear(long jarg1, WaveAccessibilityList jarg1_);
  public final static native void WaveAccessibilityList_add(long jarg1, WaveAccessibilityList jarg1_, long jarg2, JNITypes.AccessibilityElement jarg2_);
  public final static native long WaveAccessibilityList_get(long jarg1, WaveAccessibilityList jarg1_, int jarg2);
  public final static native void WaveAccessibilityList_set(long jarg1, WaveAccessibilityList jarg1_, int jarg2, long jarg3, JNITypes.AccessibilityElement jarg3_);
  public final static native void delete_WaveAccessibilityList(long jarg1);

  /**
   * Calls from Java into the four EclairNGChartDelegate operations. The reverse direction for the
   * same four goes through the SwigDirector_EclairNGChartDelegate methods at the end.
   */
  public final static native void EclairNGChartDelegate_onBeginAnimation(long jarg1, EclairNGChartDelegate jarg1_);
  public final static native void EclairNGChartDelegate_onRenderComplete(long jarg1, EclairNGChartDelegate jarg1_);
  public final static native void EclairNGChartDelegate_onUpdateScrollOffset(long jarg1, EclairNGChartDelegate jarg1_, float jarg2, float jarg3, boolean jarg4);
  /**
   * Passes a texture request by address and wrapper. The callback form below instead receives only
   * a raw address from native code.
   */
  public final static native void EclairNGChartDelegate_loadTexture(long jarg1, EclairNGChartDelegate jarg1_, long jarg2, ACLTextureRequest jarg2_);
  public final static native long new_EclairNGChartDelegate();
  public final static native void delete_EclairNGChartDelegate(long jarg1);
  /**
   * Links a Java delegate to its native object at cptr, so native calls on it can reach the static
   * SwigDirector_ methods. The two booleans set whether memory is owned and whether the Java
   * object is held through a weak global reference.
   */
  public final static native void EclairNGChartDelegate_director_connect(EclairNGChartDelegate obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership between the Java and native sides for an already connected delegate. The
   * boolean chooses which way it moves.
   */
  public final static native void EclairNGChartDelegate_change_ownership(EclairNGChartDelegate obj, long cptr, boolean take_or_release);

  /**
   * Static and takes two ints, so it answers a script question without any ACLTextScript instance.
   * new_ACLTextScript and delete_ACLTextScript exist alongside it.
   */
  public final static native boolean ACLTextScript_supportsScript(int jarg1, int jarg2);
  public final static native long new_ACLTextScript();
  public final static native void delete_ACLTextScript(long jarg1);

  /**
   * ACLDeviceInfo members are plain fields read and written one by one. A chart built from this
   * object sees whatever values were set before the address was passed to new_EclairNGChartSkia.
   */
  public final static native float ACLDeviceInfo_density_get(long jarg1, ACLDeviceInfo jarg1_);
  public final static native void ACLDeviceInfo_density_set(long jarg1, ACLDeviceInfo jarg1_, float jarg2);
  public final static native float ACLDeviceInfo_animatorDurationScale_get(long jarg1, ACLDeviceInfo jarg1_);
  public final static native void ACLDeviceInfo_animatorDurationScale_set(long jarg1, ACLDeviceInfo jarg1_, float jarg2);
  public final static native boolean ACLDeviceInfo_supportES3_get(long jarg1, ACLDeviceInfo jarg1_);
  public final static native void ACLDeviceInfo_supportES3_set(long jarg1, ACLDeviceInfo jarg1_, boolean jarg2);
  public final static native float ACLDeviceInfo_fontScaleFactor_get(long jarg1, ACLDeviceInfo jarg1_);
  public final static native void ACLDeviceInfo_fontScaleFactor_set(long jarg1, ACLDeviceInfo jarg1_, float jarg2);
  /**
   * The ACLDeviceInfo constructor takes no arguments, so each member must be set through its _set
   * entry after creation.
   */
  public final static native long new_ACLDeviceInfo();
  public final static native void delete_ACLDeviceInfo(long jarg1);

  /**
   * CSize, CPoint, CRect and CColor are small value types whose members are float fields, or for
   * CRect nested structs, reached only through these accessors.
   */
  public final static native float CSize_width_get(long jarg1, CSize jarg1_);
  public final static native void CSize_width_set(long jarg1, CSize jarg1_, float jarg2);
  public final static native float CSize_height_get(long jarg1, CSize jarg1_);
  public final static native void CSize_height_set(long jarg1, CSize jarg1_, float jarg2);
  public final static native long new_CSize();
  public final static native void delete_CSize(long jarg1);

  public final static native float CPoint_x_get(long jarg1, CPoint jarg1_);
  public final static native void CPoint_x_set(long jarg1, CPoint jarg1_, float jarg2);
  public final static native float CPoint_y_get(long jarg1, CPoint jarg1_);
  public final static native void CPoint_y_set(long jarg1, CPoint jarg1_, float jarg2);
  public final static native long new_CPoint__SWIG_0();
  public final static native long new_CPoint__SWIG_1(float jarg1, float jarg2);
  public final static native void delete_CPoint(long jarg1);

  /**
   * origin and size return addresses of nested CPoint and CSize values. Their setters take the new
   * value's address and wrapper.
   */
  public final static native long CRect_origin_get(long jarg1, CRect jarg1_);
  public final static native void CRect_origin_set(long jarg1, CRect jarg1_, long jarg2, CPoint jarg2_);
  public final static native long CRect_size_get(long jarg1, CRect jarg1_);
  public final static native void CRect_size_set(long jarg1, CRect jarg1_, long jarg2, CSize jarg2_);
  public final static native long new_CRect();
  public final static native void delete_CRect(long jarg1);

  /**
   * Each color channel is a float read or written on its own, so a full color change takes four
   * separate native calls.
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
   * A texture request carries a url string and float width and height. getHashKey turns it into a
   * String key computed natively.
   */
  public final static native String ACLTextureRequest_url_get(long jarg1, ACLTextureRequest jarg1_);
  public final static native void ACLTextureRequest_url_set(long jarg1, ACLTextureRequest jarg1_, String jarg2);
  public final static native float ACLTextureRequest_width_get(long jarg1, ACLTextureRequest jarg1_);
  public final static native void ACLTextureRequest_width_set(long jarg1, ACLTextureRequest jarg1_, float jarg2);
  public final static native float ACLTextureRequest_height_get(long jarg1, ACLTextureRequest jarg1_);
  public final static native void ACLTextureRequest_height_set(long jarg1, ACLTextureRequest jarg1_, float jarg2);
  public final static native String ACLTextureRequest_getHashKey(long jarg1, ACLTextureRequest jarg1_);
  public final static native long new_ACLTextureRequest__SWIG_0();
  /**
   * The second constructor takes the url and both dimensions at once, matching the member types
   * string, float and float.
   */
  public final static native long new_ACLTextureRequest__SWIG_1(String jarg1, float jarg2, float jarg3);
  public final static native void delete_ACLTextureRequest(long jarg1);

  /**
   * Building a Skia chart takes a string, a device info address and wrapper, and a delegate
   * address and wrapper. The delegate should be director-connected first, or native callbacks
   * cannot reach Java.
   */
  public final static native long new_EclairNGChartSkia(String jarg1, long jarg2, ACLDeviceInfo jarg2_, long jarg3, EclairNGChartDelegate jarg3_);
  /**
   * Converts a derived EclairNGChartSkia address to its base class address. In C++ a base address
   * can differ from the derived one, so this call is used instead of reusing the same long.
   */
  public final static native long EclairNGChartSkia_SWIGUpcast(long jarg1);
  /**
   * The surface arrives as an untyped Object. A wrong type is not caught at compile time, only by
   * the native side at run time.
   */
  public final static native void EclairNGChartSkia_onSurfaceCreated(long jarg1, EclairNGChartSkia jarg1_, Object jarg2);
  public final static native void EclairNGChartSkia_surfaceSizeChanged(long jarg1, EclairNGChartSkia jarg1_, int jarg2, int jarg3);
  public final static native void EclairNGChartSkia_onSurfaceDestroyed(long jarg1, EclairNGChartSkia jarg1_);
  /**
   * Delivers a loaded texture as an Object plus the request it answers, identified by address and
   * wrapper.
   */
  public final static native void EclairNGChartSkia_onTextureReady(long jarg1, EclairNGChartSkia jarg1_, Object jarg2, long jarg3, ACLTextureRequest jarg3_);
  /**
   * updateModel takes two strings and a boolean in the same order on all three chart types.
   */
  public final static native void EclairNGChartSkia_updateModel(long jarg1, EclairNGChartSkia jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long EclairNGChartSkia_getAccessibilityElements(long jarg1, EclairNGChartSkia jarg1_);
  /**
   * Only the Skia chart exposes hasValidSurface; neither EclairNGChart nor NativeEclairNGChart has
   * an equivalent here.
   */
  public final static native boolean EclairNGChartSkia_hasValidSurface(long jarg1, EclairNGChartSkia jarg1_);
  /**
   * Frees the Skia chart. Like every delete_ entry, it takes only the address with no wrapper, so
   * nothing keeps a wrapper alive during the free.
   */
  public final static native void delete_EclairNGChartSkia(long jarg1);

  /**
   * Maps a float x and y to a location returned as an address, which needs a CPoint wrapper to
   * read.
   */
  public final static native long EclairNGChart_getTranslatedLocation(long jarg1, EclairNGChart jarg1_, float jarg2, float jarg3);
  public final static native void EclairNGChart_onSurfaceCreated(long jarg1, EclairNGChart jarg1_, Object jarg2);
  public final static native void EclairNGChart_surfaceSizeChanged(long jarg1, EclairNGChart jarg1_, int jarg2, int jarg3);
  public final static native void EclairNGChart_onSurfaceDestroyed(long jarg1, EclairNGChart jarg1_);
  public final static native void EclairNGChart_updateModel(long jarg1, EclairNGChart jarg1_, String jarg2, String jarg3, boolean jarg4);
  /**
   * Pan input arrives as an ACLGesture address and wrapper, typically built with the
   * ACLGesture_PanGesture factory below.
   */
  public final static native void EclairNGChart_handlePanGesture(long jarg1, EclairNGChart jarg1_, long jarg2, ACLGesture jarg2_);
  /**
   * Hit-tests a float position and returns a boolean answer computed in native code.
   */
  public final static native boolean EclairNGChart_isLocationChartOrLegend(long jarg1, EclairNGChart jarg1_, float jarg2, float jarg3);
  public final static native long EclairNGChart_getAccessibilityElements(long jarg1, EclairNGChart jarg1_);
  /**
   * Takes raw coordinates directly rather than an ACLGesture object.
   */
  public final static native void EclairNGChart_handleOnDownGesture(long jarg1, EclairNGChart jarg1_, float jarg2, float jarg3);
  public final static native void delete_EclairNGChart(long jarg1);

  /**
   * Java-to-native forms of the NativeEclairNGChart.Delegate operations. The same operations reach
   * Java from native code through the SwigDirector_NativeEclairNGChart_Delegate methods.
   */
  public final static native int NativeEclairNGChart_Delegate_getFontSizeFeatureSupport(long jarg1, NativeEclairNGChart.Delegate jarg1_);
  public final static native float NativeEclairNGChart_Delegate_getScaleFactor(long jarg1, NativeEclairNGChart.Delegate jarg1_);
  public final static native float NativeEclairNGChart_Delegate_getFontScalingFactor(long jarg1, NativeEclairNGChart.Delegate jarg1_);
  public final static native int NativeEclairNGChart_Delegate_getActualFontSize(long jarg1, NativeEclairNGChart.Delegate jarg1_);
  public final static native void NativeEclairNGChart_Delegate_onUpdateScrollOffset(long jarg1, NativeEclairNGChart.Delegate jarg1_, float jarg2, float jarg3, boolean jarg4);
  /**
   * Returns a font list address, which is the same kind of value the getFontList director callback
   * hands back to native code.
   */
  public final static native long NativeEclairNGChart_Delegate_getFontList(long jarg1, NativeEclairNGChart.Delegate jarg1_);
  /**
   * The asset manager crosses JNI as an untyped Object, which native code has to interpret.
   */
  public final static native Object NativeEclairNGChart_Delegate_getAssetManager(long jarg1, NativeEclairNGChart.Delegate jarg1_);
  public final static native float NativeEclairNGChart_Delegate_getScreenDensity(long jarg1, NativeEclairNGChart.Delegate jarg1_);
  public final static native float NativeEclairNGChart_Delegate_getAnimatorDurationScale(long jarg1, NativeEclairNGChart.Delegate jarg1_);
  /**
   * The only delegate query that takes an argument: a float font size, answered with an int line
   * height.
   */
  public final static native int NativeEclairNGChart_Delegate_getLineHeight(long jarg1, NativeEclairNGChart.Delegate jarg1_, float jarg2);
  public final static native void NativeEclairNGChart_Delegate_onRenderComplete(long jarg1, NativeEclairNGChart.Delegate jarg1_);
  public final static native void NativeEclairNGChart_Delegate_onBeginAnimation(long jarg1, NativeEclairNGChart.Delegate jarg1_);
  public final static native void NativeEclairNGChart_Delegate_onBindImageTexture(long jarg1, NativeEclairNGChart.Delegate jarg1_, String jarg2);
  public final static native void NativeEclairNGChart_Delegate_onDestroyImageTexture(long jarg1, NativeEclairNGChart.Delegate jarg1_);
  public final static native void NativeEclairNGChart_Delegate_onUrlsExtracted(long jarg1, NativeEclairNGChart.Delegate jarg1_, String jarg2);
  /**
   * Creates the native half of a delegate. It needs director_connect before native callbacks can
   * reach an overriding Java subclass.
   */
  public final static native long new_NativeEclairNGChart_Delegate();
  public final static native void delete_NativeEclairNGChart_Delegate(long jarg1);
  public final static native void NativeEclairNGChart_Delegate_director_connect(NativeEclairNGChart.Delegate obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativeEclairNGChart_Delegate_change_ownership(NativeEclairNGChart.Delegate obj, long cptr, boolean take_or_release);

  /**
   * Builds the chart from a delegate address and wrapper plus a string. Unlike the Skia chart, no
   * ACLDeviceInfo is passed, and device values come from delegate queries such as
   * getScreenDensity.
   */
  public final static native long new_NativeEclairNGChart(long jarg1, NativeEclairNGChart.Delegate jarg1_, String jarg2);
  /**
   * Upcast for NativeEclairNGChart addresses, used for the same reason as the Skia upcast above.
   */
  public final static native long NativeEclairNGChart_SWIGUpcast(long jarg1);
  public final static native void NativeEclairNGChart_surfaceSizeChanged(long jarg1, NativeEclairNGChart jarg1_, int jarg2, int jarg3);
  /**
   * Takes a single string argument and works natively on the chart's atlas.
   */
  public final static native void NativeEclairNGChart_dumpAtlas(long jarg1, NativeEclairNGChart jarg1_, String jarg2);
  public final static native void NativeEclairNGChart_onSurfaceCreated(long jarg1, NativeEclairNGChart jarg1_, Object jarg2);
  public final static native void NativeEclairNGChart_onSurfaceDestroyed(long jarg1, NativeEclairNGChart jarg1_);
  public final static native void NativeEclairNGChart_updateModel(long jarg1, NativeEclairNGChart jarg1_, String jarg2, String jarg3, boolean jarg4);
  /**
   * Hands a string to the chart. Whether it leads to the onUrlsExtracted or onBindImageTexture
   * callbacks is decided in native code.
   */
  public final static native void NativeEclairNGChart_enableImageUrls(long jarg1, NativeEclairNGChart jarg1_, String jarg2);
  public final static native long NativeEclairNGChart_getAccessibilityElements(long jarg1, NativeEclairNGChart jarg1_);
  public final static native void delete_NativeEclairNGChart(long jarg1);

  /**
   * Gesture state can be read and written as an int, while the gesture type is read-only once the
   * gesture is created.
   */
  public final static native int ACLGesture_getState(long jarg1, ACLGesture jarg1_);
  public final static native void ACLGesture_setState(long jarg1, ACLGesture jarg1_, int jarg2);
  public final static native int ACLGesture_getType(long jarg1, ACLGesture jarg1_);
  public final static native boolean ACLGesture_isVertical(long jarg1, ACLGesture jarg1_);
  public final static native boolean ACLGesture_isHorizontal(long jarg1, ACLGesture jarg1_);
  /**
   * Translation, velocity and location each return a CPoint address rather than two floats.
   */
  public final static native long ACLGesture_getTranslation(long jarg1, ACLGesture jarg1_);
  public final static native long ACLGesture_getVelocity(long jarg1, ACLGesture jarg1_);
  public final static native long ACLGesture_getLocation(long jarg1, ACLGesture jarg1_);
  public final static native long new_ACLGesture();
  /**
   * The three static factories create gestures with no receiver. Tap and long press take one point
   * plus an int, and pan takes three points plus an int, each point as address and wrapper.
   */
  public final static native long ACLGesture_TapGesture(long jarg1, CPoint jarg1_, int jarg2);
  public final static native long ACLGesture_PanGesture(long jarg1, CPoint jarg1_, long jarg2, CPoint jarg2_, long jarg3, CPoint jarg3_, int jarg4);
  public final static native long ACLGesture_LongPressGesture(long jarg1, CPoint jarg1_, int jarg2);
  /**
   * Frees a gesture. Addresses returned from getTranslation, getVelocity or getLocation on it must
   * not be used afterward.
   */
  public final static native void delete_ACLGesture(long jarg1);

  // Callbacks invoked from native code on the Java director objects.
  public static void SwigDirector_EclairNGChartDelegate_loadTexture(EclairNGChartDelegate delegate, long requestPtr) {
    // Native code passes only the request's raw address, so a new ACLTextureRequest wrapper is
    // made on every call. Two callbacks for the same request yield different Java objects, which
    // can't be compared with ==.
    delegate.loadTexture(new ACLTextureRequest(requestPtr, true));
  }
  /**
   * Exceptions thrown by a delegate are not caught in any of these forwarders. They return to the
   * native caller as a pending JNI exception that it must handle.
   */
  public static void SwigDirector_EclairNGChartDelegate_onBeginAnimation(EclairNGChartDelegate delegate) {
    delegate.onBeginAnimation();
  }
  public static void SwigDirector_EclairNGChartDelegate_onRenderComplete(EclairNGChartDelegate delegate) {
    delegate.onRenderComplete();
  }
  /**
   * Forwards both offsets and the flag unchanged. No rounding or clamping happens on the Java
   * side.
   */
  public static void SwigDirector_EclairNGChartDelegate_onUpdateScrollOffset(EclairNGChartDelegate delegate, float offsetX, float offsetY, boolean flag) {
    delegate.onUpdateScrollOffset(offsetX, offsetY, flag);
  }
  /**
   * Each getter callback returns its primitive result to native code as is, so a delegate's choice
   * of value is final.
   */
  public static int SwigDirector_NativeEclairNGChart_Delegate_getActualFontSize(NativeEclairNGChart.Delegate delegate) {
    return delegate.getActualFontSize();
  }
  public static float SwigDirector_NativeEclairNGChart_Delegate_getAnimatorDurationScale(NativeEclairNGChart.Delegate delegate) {
    return delegate.getAnimatorDurationScale();
  }
  /**
   * Whatever the delegate returns goes to native code as an untyped reference, including null.
   */
  public static Object SwigDirector_NativeEclairNGChart_Delegate_getAssetManager(NativeEclairNGChart.Delegate delegate) {
    return delegate.getAssetManager();
  }
  public static long SwigDirector_NativeEclairNGChart_Delegate_getFontList(NativeEclairNGChart.Delegate delegate) {
    // Hands native code only the address held by the returned list's wrapper. The wrapper itself
    // does not travel, so the delegate must keep the list alive for as long as native code uses
    // that address.
    return WaveChartFontList.getCPtr(delegate.getFontList());
  }
  public static float SwigDirector_NativeEclairNGChart_Delegate_getFontScalingFactor(NativeEclairNGChart.Delegate delegate) {
    return delegate.getFontScalingFactor();
  }
  public static int SwigDirector_NativeEclairNGChart_Delegate_getFontSizeFeatureSupport(NativeEclairNGChart.Delegate delegate) {
    // Converts the delegate's Java enum into its int value. A null return throws
    // NullPointerException here, before anything reaches native code.
    return delegate.getFontSizeFeatureSupport().swigValue();
  }
  /**
   * The only director callback that passes a value in from native code and expects a result back.
   */
  public static int SwigDirector_NativeEclairNGChart_Delegate_getLineHeight(NativeEclairNGChart.Delegate delegate, float fontSize) {
    return delegate.getLineHeight(fontSize);
  }
  public static float SwigDirector_NativeEclairNGChart_Delegate_getScaleFactor(NativeEclairNGChart.Delegate delegate) {
    return delegate.getScaleFactor();
  }
  public static float SwigDirector_NativeEclairNGChart_Delegate_getScreenDensity(NativeEclairNGChart.Delegate delegate) {
    return delegate.getScreenDensity();
  }
  public static void SwigDirector_NativeEclairNGChart_Delegate_onBeginAnimation(NativeEclairNGChart.Delegate delegate) {
    delegate.onBeginAnimation();
  }
  /**
   * The url string from native code is passed to the delegate without checks, as are the urls in
   * onUrlsExtracted.
   */
  public static void SwigDirector_NativeEclairNGChart_Delegate_onBindImageTexture(NativeEclairNGChart.Delegate delegate, String url) {
    delegate.onBindImageTexture(url);
  }
  public static void SwigDirector_NativeEclairNGChart_Delegate_onDestroyImageTexture(NativeEclairNGChart.Delegate delegate) {
    delegate.onDestroyImageTexture();
  }
  public static void SwigDirector_NativeEclairNGChart_Delegate_onRenderComplete(NativeEclairNGChart.Delegate delegate) {
    delegate.onRenderComplete();
  }
  public static void SwigDirector_NativeEclairNGChart_Delegate_onUpdateScrollOffset(NativeEclairNGChart.Delegate delegate, float offsetX, float offsetY, boolean flag) {
    delegate.onUpdateScrollOffset(offsetX, offsetY, flag);
  }
  public static void SwigDirector_NativeEclairNGChart_Delegate_onUrlsExtracted(NativeEclairNGChart.Delegate delegate, String urls) {
    delegate.onUrlsExtracted(urls);
  }

  /**
   * Registers module-wide native state. Since it is native, the library must already be loaded
   * when this class initializes.
   */
  private final static native void swig_module_init();
  static {
    // Runs once, when the class is first initialized. If the native library is missing,
    // UnsatisfiedLinkError escapes the initializer and every later use of the class fails with
    // NoClassDefFoundError.
    swig_module_init();
  }
}
