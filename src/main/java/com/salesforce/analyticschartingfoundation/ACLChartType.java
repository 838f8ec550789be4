/*
 * Wraps a native chart-type object behind a Java handle. Each static factory asks NativeChartJNI
 * for a native instance and wraps the returned pointer as an owning ACLChartType, and each
 * instance method forwards the stored pointer to a matching native function. The wrapper keeps a
 * raw address and an ownership flag. delete frees the native object once when owned, and finalize
 * calls delete when the wrapper is collected. The nested Flavor and Type classes map between Java
 * constants and the integers exchanged with the native side, so getFlavor and getType decode
 * native results and setFlavor and supportsFlavor encode arguments.
 */
package com.salesforce.analyticschartingfoundation;

public class ACLChartType {
  /**
   * Every named factory below follows this pattern: the native call returns a pointer, and true
   * marks the new wrapper as its owner, so calling delete on the result frees that native object.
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
   * One of the two factories that take an argument; eclairPath goes straight to the native call.
   */
  public static ACLChartType genericEclairNG(String eclairPath) {
    return new ACLChartType(NativeChartJNI.ACLChartType_genericEclairNG(eclairPath), true);
  }

  public static ACLChartType geoMap() {
    return new ACLChartType(NativeChartJNI.ACLChartType_geoMap(), true);
  }

  /**
   * The list wrapper is created as owner of the native list, so that wrapper, not this class, is
   * responsible for freeing it.
   */
  public static WaveChartTypeList getAllTypes() {
    return new WaveChartTypeList(NativeChartJNI.ACLChartType_getAllTypes(), true);
  }

  /**
   * The string is resolved on the native side, and the caller owns the result like the other
   * factories.
   */
  public static ACLChartType getChartType(String string) {
    return new ACLChartType(NativeChartJNI.ACLChartType_getChartType(string), true);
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

  public static ACLChartType monarchViz() {
    return new ACLChartType(NativeChartJNI.ACLChartType_monarchViz(), true);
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

  public static ACLChartType pulseBar() {
    return new ACLChartType(NativeChartJNI.ACLChartType_pulseBar(), true);
  }

  public static ACLChartType pulseTimeline() {
    return new ACLChartType(NativeChartJNI.ACLChartType_pulseTimeline(), true);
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
   * True when this wrapper must free the native object. delete clears it before the native free,
   * so the object is released at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Address of the native object, or 0 once delete has run. Every instance method passes it to its
   * native call.
   */
  private transient long swigCPtr;

  /**
   * Creates a native chart type in its default state and takes ownership of it.
   */
  public ACLChartType() {
    this(NativeChartJNI.new_ACLChartType__SWIG_0(), true);
  }

  /**
   * Builds a new native object from other's pointer and owns that result whatever other's own
   * ownership flag is. other is passed too, so it stays reachable while the native call runs.
   */
  public ACLChartType(ACLChartType other) {
    this(NativeChartJNI.new_ACLChartType__SWIG_1(
        ACLChartType.getCPtr(other), other),
        true);
  }

  /**
   * Wraps an existing pointer with no native call. cMemoryOwn decides whether delete on this
   * wrapper frees it, so pass false for objects owned elsewhere.
   */
  public ACLChartType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static so a null wrapper turns into pointer 0 for native calls instead of throwing.
   */
  public static long getCPtr(ACLChartType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads, or finalize and an explicit call, cannot both pass the checks and
   * free the same native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so a repeated call never reaches delete_ACLChartType
        // again.
        swigCMemOwn = false;
        NativeChartJNI.delete_ACLChartType(swigCPtr);
      }
      // Zeroed for owning and non-owning wrappers alike, so any later delete does nothing.
      swigCPtr = 0;
    }
  }

  /**
   * Covers wrappers that were never deleted explicitly. Because delete zeroes the pointer, an
   * earlier explicit delete makes this call do nothing.
   */
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Each accessor passes this next to the pointer, which keeps the wrapper reachable during the
   * native call so finalize cannot free the object mid-call.
   */
  public String getEclairNGPath() {
    return NativeChartJNI.ACLChartType_getEclairNGPath(swigCPtr, this);
  }

  /**
   * The native integer is decoded by Flavor.swigToEnum, which throws IllegalArgumentException for
   * a value that matches no Flavor.
   */
  public Flavor getFlavor() {
    return Flavor.swigToEnum(NativeChartJNI.ACLChartType_getFlavor(swigCPtr, this));
  }

  public String getIdentifier() {
    return NativeChartJNI.ACLChartType_getIdentifier(swigCPtr, this);
  }

  public String getName() {
    return NativeChartJNI.ACLChartType_getName(swigCPtr, this);
  }

  /**
   * Decoded through Type.swigToEnum, so an integer outside the known chart kinds throws
   * IllegalArgumentException.
   */
  public Type getType() {
    return Type.swigToEnum(NativeChartJNI.ACLChartType_getType(swigCPtr, this));
  }

  public boolean isBeta() {
    return NativeChartJNI.ACLChartType_isBeta(swigCPtr, this);
  }

  public boolean isEclairNG() {
    return NativeChartJNI.ACLChartType_isEclairNG(swigCPtr, this);
  }

  public boolean isLongPressEnabled() {
    return NativeChartJNI.ACLChartType_isLongPressEnabled(swigCPtr, this);
  }

  public boolean isStackedBars() {
    return NativeChartJNI.ACLChartType_isStackedBars(swigCPtr, this);
  }

  public boolean isVerticalBars() {
    return NativeChartJNI.ACLChartType_isVerticalBars(swigCPtr, this);
  }

  /**
   * newFlavor must not be null, since its swigValue is read before the native call is made.
   */
  public void setFlavor(Flavor newFlavor) {
    NativeChartJNI.ACLChartType_setFlavor(swigCPtr, this, newFlavor.swigValue());
  }

  /**
   * flavor must be non-null for the same reason as in setFlavor.
   */
  public boolean supportsFlavor(Flavor flavor) {
    return NativeChartJNI.ACLChartType_supportsFlavor(swigCPtr, this, flavor.swigValue());
  }

  /**
   * Enum-like class whose constants carry consecutive integers in declaration order, with EclairNG
   * as 0, Monarch as 1 and Pulse as 2. These are the integers exchanged with the native side.
   */
  public final static class Flavor {
    public final static Flavor EclairNG = new Flavor("EclairNG");
    public final static Flavor Monarch = new Flavor("Monarch");
    public final static Flavor Pulse = new Flavor("Pulse");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Tries the array slot equal to the value first, which succeeds whenever constants are
     * numbered by position, then falls back to a linear scan. For example, 1 hits Monarch
     * directly, while 5 fails the bounds check, matches nothing in the scan and throws.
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
     * Takes the next number from swigNext, so the order of the constant declarations fixes their
     * values.
     */
    private Flavor(String swigName) {
      this.swigName = swigName;
      swigValue = swigNext++;
    }

    /**
     * Pins an explicit value and makes later auto-numbered constants continue from it; value 10
     * would make the next one 11.
     */
    private Flavor(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Reuses an existing constant's value, so two names can share one number.
     */
    private Flavor(String swigName, Flavor swigEnum) {
      this.swigName = swigName;
      swigValue = swigEnum.swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Listed in value order so that the direct index lookup in swigToEnum succeeds.
     */
    private static Flavor[] swigValues = { EclairNG, Monarch, Pulse };
    /**
     * Static initializers run in textual order, so the constants above have already taken 0 to 2
     * from this counter before it is reset to 0 here.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;

    /**
     * Used only by maskToEnum to hold a value that may match no named constant. It also moves
     * swigNext past that value.
     */
    private Flavor(int swigValue) {
      this.swigValue = swigValue;
      swigName = "";
      swigNext = swigValue+1;
    }

    /**
     * Creates a new object on every call, so the result is never the shared constant. Since equals
     * is not overridden, it compares unequal to the constants even for a value such as 0.
     */
    public static Flavor maskToEnum(int swigValue) {
      return new Flavor(swigValue);
    }
  }

  /**
   * Uses the same integer-mapping scheme as Flavor for 38 chart kinds, numbered in declaration
   * order from Donut at 0 to Unsupported at 37.
   */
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
    public final static Type MonarchViz = new Type("MonarchViz");
    public final static Type PulseBar = new Type("PulseBar");
    public final static Type PulseTimeline = new Type("PulseTimeline");
    public final static Type Unsupported = new Type("Unsupported");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * For example, 9 indexes straight to HeatMap. 40 is past the 38-entry array, so the scan finds
     * nothing and IllegalArgumentException is thrown.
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
      swigValue = swigNext++;
    }

    private Type(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Type(String swigName, Type swigEnum) {
      this.swigName = swigName;
      swigValue = swigEnum.swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Must follow the declaration order so each constant sits at the index equal to its value.
     */
    private static Type[] swigValues = { Donut, HBar, VBar, StackedHBar, StackedVBar, Line, Scatter, Waterfall, Combo, HeatMap, Map, FlatGauge, PolarGauge, Treemap, Funnel, MetricsRadar, Timeline, Matrix, Pyramid, TimeBar, TimeCombo, HDot, VDot, BubbleMap, Gauge, GeoMap, StackedPyramid, Rating, ParallelCoordinates, Origami, CalHeatmap, Sankey, Bullet, Generic, MonarchViz, PulseBar, PulseTimeline, Unsupported };
    /**
     * Reset to 0 after the constants above have already used it to take 0 through 37.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;

    private Type(int swigValue) {
      this.swigValue = swigValue;
      swigName = "";
      swigNext = swigValue+1;
    }

    /**
     * Like Flavor.maskToEnum, this returns a new object that is never identical to a named
     * constant.
     */
    public static Type maskToEnum(int swigValue) {
      return new Type(swigValue);
    }
  }

}
