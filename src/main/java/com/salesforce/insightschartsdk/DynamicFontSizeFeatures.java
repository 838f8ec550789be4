/*
 * Defines font-size feature constants with int codes 0, 1, 2, 4, 8 and 15, converting to and from
 * those codes through swigValue() and swigToEnum. A code outside that set, such as a combination
 * of flags, can only be wrapped by maskToEnum, which returns an unnamed instance.
 */
package com.salesforce.insightschartsdk;

public final class DynamicFontSizeFeatures {
  /**
   * An explicit code also moves swigNext, so the implicitly numbered constants continue from the
   * one before them. Code 0 here sets the counter to 1, SuppliedSizeSupport takes 1 and
   * SignedDistanceMapSupport takes 2. The later swigNext initializer then resets the counter to 0.
   */
  public final static DynamicFontSizeFeatures NoFeaturesSupported = new DynamicFontSizeFeatures("NoFeaturesSupported", 0);
  public final static DynamicFontSizeFeatures SuppliedSizeSupport = new DynamicFontSizeFeatures("SuppliedSizeSupport");
  public final static DynamicFontSizeFeatures SignedDistanceMapSupport = new DynamicFontSizeFeatures("SignedDistanceMapSupport");
  public final static DynamicFontSizeFeatures SignedDistanceShaderSupport = new DynamicFontSizeFeatures("SignedDistanceShaderSupport", 4);
  public final static DynamicFontSizeFeatures DoubleFontSizeAtlas = new DynamicFontSizeFeatures("DoubleFontSizeAtlas", 8);
  public final static DynamicFontSizeFeatures AllFeaturesSupport = new DynamicFontSizeFeatures("AllFeaturesSupport", 15);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes 0, 1 and 2 hit the fast path at their own index. For code 4, index 4 holds
   * DoubleFontSizeAtlas with code 8, so the scan returns SignedDistanceShaderSupport instead. Code
   * 15 is past the array length of 6 and is found by the scan, while a mix such as 3 throws
   * IllegalArgumentException.
   */
  public static DynamicFontSizeFeatures swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DynamicFontSizeFeatures.class + " with value " + swigValue);
  }

  private DynamicFontSizeFeatures(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DynamicFontSizeFeatures(int swigValue) {
    this.swigName = "";
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DynamicFontSizeFeatures(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DynamicFontSizeFeatures(String swigName, DynamicFontSizeFeatures swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  public static DynamicFontSizeFeatures maskToEnum(int maskType) {
      return new DynamicFontSizeFeatures(maskType);
  }

  private final String swigName;
  private final int swigValue;
  private static DynamicFontSizeFeatures[] swigValues = { NoFeaturesSupported, SuppliedSizeSupport, SignedDistanceMapSupport, SignedDistanceShaderSupport, DoubleFontSizeAtlas, AllFeaturesSupport };
  private static int swigNext = 0;
}
