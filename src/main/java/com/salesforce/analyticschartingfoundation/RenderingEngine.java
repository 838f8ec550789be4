/*
 * Integer-backed enumeration for the chart context's rendering engine, with Skia as its one
 * constant. It converts between the int that crosses to native code and a Java object, and
 * maskToEnum builds unnamed instances for any value.
 */
package com.salesforce.analyticschartingfoundation;

/**
 * Rendering engine enum for ACLChartContext's rendering engine field.
 */
public final class RenderingEngine {
  /**
   * Gets value 0, since swigNext still holds its default 0 when this initializer runs.
   */
  public final static RenderingEngine Skia = new RenderingEngine("Skia");

  private RenderingEngine(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RenderingEngine(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private RenderingEngine(String swigName, RenderingEngine swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private RenderingEngine(int swigValue) {
    this.swigName = "";
    this.swigValue = swigValue;
    swigNext = this.swigValue+1;
  }

  public static RenderingEngine maskToEnum(int swigValue) {
    return new RenderingEngine(swigValue);
  }

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RenderingEngine swigToEnum(int swigValue) {
    // Tries the value as an array index first, then scans; swigToEnum(0) returns Skia, and any
    // other value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RenderingEngine.class + " with value " + swigValue);
  }

  private final int swigValue;
  private final String swigName;
  private static RenderingEngine[] swigValues = { Skia };
  private static int swigNext = 0;
}
