/*
 * Wraps a native chart-type object held as a long handle: each instance method passes swigCPtr and
 * this to a NativeChartJNI call and turns the result back into Java values. Static factories such
 * as donut() or getChartType(name) get a new native object from NativeChartJNI and wrap it with
 * ownership set, so delete() on that wrapper frees the native side. The nested Flavor and Type
 * classes map the integers returned by getFlavor and getType onto named constants, and setFlavor
 * and supportsFlavor send those integers back. After delete() the handle is zero, and any later
 * instance call passes zero to NativeChartJNI.
 */
package com.salesforce.insightschartsdk;

public class ACLChartType {
  /**
   * Native handle; zero means no object or an already released one, which delete() and getCPtr
   * both rely on.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; delete() clears it, so the free happens at
   * most once per wrapper.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Wraps an existing handle; pass cMemoryOwn true only when no other wrapper frees the same
   * handle, since every owning wrapper frees it once in delete().
   */
  public ACLChartType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Maps null to handle 0, so the copy constructor and callers can forward a null argument to
   * NativeChartJNI without a null check.
   */
  public static long getCPtr(ACLChartType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets the garbage collector release an owned native object that was never deleted explicitly.
   */
  public void finalize() {
    delete();
  }
  
  /**
   * Synchronized, so two threads cannot both see a nonzero handle and free it twice; a second call
   * finds swigCPtr already zero and does nothing. A non-owning wrapper only drops its handle and
   * frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_ACLChartType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Enum-like class with two constants whose values come from declaration order through swigNext:
   * Native is 0 and EclairNG is 1.
   */
  public static final class Flavor {
    public final static Flavor Native = new Flavor("Native");
    public final static Flavor EclairNG = new Flavor("EclairNG");
    
    /**
     * This integer is what crosses to NativeChartJNI in setFlavor and supportsFlavor, e.g. 1 for
     * EclairNG.
     */
    public final int swigValue() {
      return swigValue;
    }
    
    public String toString() {
      return swigName;
    }
    
    /**
     * Builds a new unnamed Flavor for any integer without checking it against the constants, so
     * its toString() is empty and it is never == to Native or EclairNG, even for the same value.
     */
    public static Flavor maskToEnum(int swigValue) {
      return new Flavor(swigValue);
    }
    
    /**
     * The fast path indexes swigValues directly, which works while each constant's value equals
     * its array position; otherwise it scans every constant. A value with no constant, e.g. 5 or
     * -1, throws IllegalArgumentException.
     */
    public static Flavor swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Flavor.class + " with value " + swigValue);
    }
    
    /**
     * Used by the named constants: takes the current counter value and advances it, which gives 0
     * and then 1.
     */
    private Flavor(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }
    
    /**
     * Used by maskToEnum; it also moves swigNext past the given value, e.g. maskToEnum(7) leaves
     * swigNext at 8.
     */
    private Flavor(int swigValue) {
      this.swigValue = swigValue;
      this.swigName = "";
      swigNext = swigValue+1;
    }
    
    private Flavor(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }
    
    private Flavor(String swigName, Flavor swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
    }
    
    /**
     * Lookup table for swigToEnum, kept in declaration order so that index equals value.
     */
    private static Flavor[] swigValues = { Native, EclairNG };
    /**
     * Static initializers run in textual order, so the constants above read swigNext at its
     * default 0 before this line resets it to 0 after they are built.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }
  
  public final static class Type {
    public final static Type Donut = new Type("Donut");
    public final static Type HBar = new Type("HBar");
    public final static Type VBar = new Type("VBar");
    public final static Type StackedHBar = new Type("StackedHBar");
    public final static Type StackedVBar = new Type("StackedVBar");
    public final static Type Line = new Type("Line");
    public final static Type Scatter = new Type("Scatter");
    public final static Type Waterfall = new Type("Waterfall");
    public final static Type Combo = new Type("Combo");
    public final static Type HeatMap = new Type("HeatMap");
    public final static Type Map = new Type("Map");
    public final static Type FlatGauge = new Type("FlatGauge");
    public final static Type PolarGauge = new Type("PolarGauge");
    public final static Type Treemap = new Type("Treemap");
    public final static Type Funnel = new Type("Funnel");
    public final static Type MetricsRadar = new Type("MetricsRadar");
    public final static Type Timeline = new Type("Timeline");
    public final static Type Matrix = new Type("Matrix");
    public final static Type Pyramid = new Type("Pyramid");
    public final static Type TimeBar = new Type("TimeBar");
    public final static Type TimeCombo = new Type("TimeCombo");
    public final static Type HDot = new Type("HDot");
    public final static Type VDot = new Type("VDot");
    public final static Type BubbleMap = new Type("BubbleMap");
    public final static Type Gauge = new Type("Gauge");
    public final static Type GeoMap = new Type("GeoMap");
    public final static Type StackedPyramid = new Type("StackedPyramid");
    public final static Type Rating = new Type("Rating");
    public final static Type ParallelCoordinates = new Type("ParallelCoordinates");
    public final static Type Origami = new Type("Origami");
    public final static Type CalHeatmap = new Type("CalHeatmap");
    public final static Type Sankey = new Type("Sankey");
    public final static Type Bullet = new Type("Bullet");
    public final static Type Generic = new Type("Generic");
    public final static Type Unsupported = new Type("Unsupported");
    
    public final int swigValue() {
      return swigValue;
    }
    
    public String toString() {
      return swigName;
    }
    
    public static Type maskToEnum(int swigValue) {
      return new Type(swigValue);
    }
    
    /**
     * For 9 the fast path returns swigValues[9], HeatMap, straight away; 35 or -1 fails the bounds
     * check and the scan and throws IllegalArgumentException.
     */
    public static Type swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
    }
    
    private Type(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }
    
    /**
     * Used by maskToEnum for arbitrary integers; the result has an empty name and is not one of
     * the constants.
     */
    private Type(int swigValue) {
      this.swigValue = swigValue;
      this.swigName = "";
      swigNext = swigValue+1;
    }
    
    private Type(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }
    
    private Type(String swigName, Type swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
    }
    
    /**
     * Must list the constants in declaration order, or the index fast path in swigToEnum returns
     * the wrong constant or falls back to the scan.
     */
    private static Type[] swigValues = { Donut, HBar, VBar, StackedHBar, StackedVBar, Line, Scatter, Waterfall, Combo, HeatMap, Map, FlatGauge, PolarGauge, Treemap, Funnel, MetricsRadar, Timeline, Matrix, Pyramid, TimeBar, TimeCombo, HDot, VDot, BubbleMap, Gauge, GeoMap, StackedPyramid, Rating, ParallelCoordinates, Origami, CalHeatmap, Sankey, Bullet, Generic, Unsupported };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }
  
  /**
   * Creates and owns a new native chart type.
   */
  public ACLChartType() {
    this(NativeChartJNI.new_ACLChartType__SWIG_0(), true);
  }
  
  /**
   * Copies the source on the native side; a null source passes handle 0. The returned wrapper owns
   * the copy on its own, so deleting either wrapper leaves the other valid.
   */
  public ACLChartType(ACLChartType type) {
    this(NativeChartJNI.new_ACLChartType__SWIG_1(ACLChartType.getCPtr(type), type), true);
  }
  
  /**
   * Each factory call wraps a newly returned native object with ownership set, so every call
   * yields a separate wrapper whose native side is freed by its own delete() or by finalization.
   */
  public static ACLChartType bubbleMap() {
    return new ACLChartType(NativeChartJNI.ACLChartType_bubbleMap(), true);
  }
  
  public static ACLChartType bullet() {
    return new ACLChartType(NativeChartJNI.ACLChartType_bullet(), true);
  }
  
  public static ACLChartType calHeatmap() {
    return new ACLChartType(NativeChartJNI.ACLChartType_calHeatmap(), true);
  }
  
  public static ACLChartType combo() {
    return new ACLChartType(NativeChartJNI.ACLChartType_combo(), true);
  }
  
  public static ACLChartType donut() {
    return new ACLChartType(NativeChartJNI.ACLChartType_donut(), true);
  }
  
  public static ACLChartType flatGauge() {
    return new ACLChartType(NativeChartJNI.ACLChartType_flatGauge(), true);
  }
  
  public static ACLChartType funnel() {
    return new ACLChartType(NativeChartJNI.ACLChartType_funnel(), true);
  }
  
  public static ACLChartType gauge() {
    return new ACLChartType(NativeChartJNI.ACLChartType_gauge(), true);
  }
  
  /**
   * The type string is passed unchanged to NativeChartJNI, and the wrapper owns the result.
   */
  public static ACLChartType genericEclairNG(String type) {
    return new ACLChartType(NativeChartJNI.ACLChartType_genericEclairNG(type), true);
  }
  
  public static ACLChartType geoMap() {
    return new ACLChartType(NativeChartJNI.ACLChartType_geoMap(), true);
  }
  
  /**
   * Returns an owning list wrapper, so deleting the list is the caller's job, as it is for the
   * chart-type factories.
   */
  public static WaveChartTypeList getAllTypes() {
    return new WaveChartTypeList(NativeChartJNI.ACLChartType_getAllTypes(), true);
  }
  
  /**
   * The name is passed as given; the wrapper owns whatever object NativeChartJNI returns.
   */
  public static ACLChartType getChartType(String name) {
    return new ACLChartType(NativeChartJNI.ACLChartType_getChartType(name), true);
  }
  
  public static ACLChartType hDot() {
    return new ACLChartType(NativeChartJNI.ACLChartType_hDot(), true);
  }
  
  public static ACLChartType hbar() {
    return new ACLChartType(NativeChartJNI.ACLChartType_hbar(), true);
  }
  
  public static ACLChartType heatmap() {
    return new ACLChartType(NativeChartJNI.ACLChartType_heatmap(), true);
  }
  
  public static ACLChartType line() {
    return new ACLChartType(NativeChartJNI.ACLChartType_line(), true);
  }
  
  public static ACLChartType map() {
    return new ACLChartType(NativeChartJNI.ACLChartType_map(), true);
  }
  
  public static ACLChartType matrix() {
    return new ACLChartType(NativeChartJNI.ACLChartType_matrix(), true);
  }
  
  public static ACLChartType metricsradar() {
    return new ACLChartType(NativeChartJNI.ACLChartType_metricsradar(), true);
  }
  
  public static ACLChartType origami() {
    return new ACLChartType(NativeChartJNI.ACLChartType_origami(), true);
  }
  
  public static ACLChartType parallelCoordinates() {
    return new ACLChartType(NativeChartJNI.ACLChartType_parallelCoordinates(), true);
  }
  
  public static ACLChartType polarGauge() {
    return new ACLChartType(NativeChartJNI.ACLChartType_polarGauge(), true);
  }
  
  public static ACLChartType pyramid() {
    return new ACLChartType(NativeChartJNI.ACLChartType_pyramid(), true);
  }
  
  public static ACLChartType rating() {
    return new ACLChartType(NativeChartJNI.ACLChartType_rating(), true);
  }
  
  public static ACLChartType sankey() {
    return new ACLChartType(NativeChartJNI.ACLChartType_sankey(), true);
  }
  
  public static ACLChartType scatter() {
    return new ACLChartType(NativeChartJNI.ACLChartType_scatter(), true);
  }
  
  public static ACLChartType stackedHBar() {
    return new ACLChartType(NativeChartJNI.ACLChartType_stackedHBar(), true);
  }
  
  public static ACLChartType stackedPyramid() {
    return new ACLChartType(NativeChartJNI.ACLChartType_stackedPyramid(), true);
  }
  
  public static ACLChartType stackedVBar() {
    return new ACLChartType(NativeChartJNI.ACLChartType_stackedVBar(), true);
  }
  
  public static ACLChartType timeBar() {
    return new ACLChartType(NativeChartJNI.ACLChartType_timeBar(), true);
  }
  
  public static ACLChartType timeCombo() {
    return new ACLChartType(NativeChartJNI.ACLChartType_timeCombo(), true);
  }
  
  public static ACLChartType timeline() {
    return new ACLChartType(NativeChartJNI.ACLChartType_timeline(), true);
  }
  
  public static ACLChartType treemap() {
    return new ACLChartType(NativeChartJNI.ACLChartType_treemap(), true);
  }
  
  public static ACLChartType unsupported() {
    return new ACLChartType(NativeChartJNI.ACLChartType_unsupported(), true);
  }
  
  public static ACLChartType vDot() {
    return new ACLChartType(NativeChartJNI.ACLChartType_vDot(), true);
  }
  
  public static ACLChartType vbar() {
    return new ACLChartType(NativeChartJNI.ACLChartType_vbar(), true);
  }
  
  public static ACLChartType waterfall() {
    return new ACLChartType(NativeChartJNI.ACLChartType_waterfall(), true);
  }
  
  /**
   * Like every instance method below, passes the handle together with this, and reads the native
   * object's current state on each call.
   */
  public String getEclairNGPath() {
    return NativeChartJNI.ACLChartType_getEclairNGPath(swigCPtr, this);
  }
  
  public Flavor getFlavor() {
    // Converts the native integer through Flavor.swigToEnum, so a value with no Flavor constant
    // throws IllegalArgumentException.
    return Flavor.swigToEnum(NativeChartJNI.ACLChartType_getFlavor(swigCPtr, this));
  }
  
  public String getIdentifier() {
    return NativeChartJNI.ACLChartType_getIdentifier(swigCPtr, this);
  }
  
  public String getName() {
    return NativeChartJNI.ACLChartType_getName(swigCPtr, this);
  }
  
  public Type getType() {
    // Converts through Type.swigToEnum, so a native value outside 0 to 34 throws
    // IllegalArgumentException.
    return Type.swigToEnum(NativeChartJNI.ACLChartType_getType(swigCPtr, this));
  }
  
  public boolean isBeta() {
    return NativeChartJNI.ACLChartType_isBeta(swigCPtr, this);
  }
  
  public boolean isEclairNG() {
    return NativeChartJNI.ACLChartType_isEclairNG(swigCPtr, this);
  }
  
  public boolean isHybrid() {
    return NativeChartJNI.ACLChartType_isHybrid(swigCPtr, this);
  }
  
  public boolean isLongPressEnabled() {
    return NativeChartJNI.ACLChartType_isLongPressEnabled(swigCPtr, this);
  }
  
  public boolean isNative() {
    return NativeChartJNI.ACLChartType_isNative(swigCPtr, this);
  }
  
  public boolean isStackedBars() {
    return NativeChartJNI.ACLChartType_isStackedBars(swigCPtr, this);
  }
  
  public boolean isVerticalBars() {
    return NativeChartJNI.ACLChartType_isVerticalBars(swigCPtr, this);
  }
  
  public void setFlavor(Flavor flavor) {
    // Sends the flavor's integer value; a null flavor throws NullPointerException before any
    // native call.
    NativeChartJNI.ACLChartType_setFlavor(swigCPtr, this, flavor.swigValue());
  }
  
  public boolean supportsFlavor(Flavor flavor) {
    // The answer comes from the native object for that flavor's integer value; a null flavor
    // throws NullPointerException.
    return NativeChartJNI.ACLChartType_supportsFlavor(swigCPtr, this, flavor.swigValue());
  }
}
