/*
 * A type-safe set of rendering backend constants, each holding a name and an int code. Codes are
 * handed out in declaration order from swigNext, so OpenGL_iOS is 0 and Skia is 4, and swigToEnum
 * maps a code back to its constant.
 */
package com.salesforce.insightschartsdk;

public final class RenderingEngine {
  public final static RenderingEngine OpenGL_iOS = new RenderingEngine("OpenGL_iOS");
  public final static RenderingEngine OpenGL_Android = new RenderingEngine("OpenGL_Android");
  public final static RenderingEngine OpenGL_Generic = new RenderingEngine("OpenGL_Generic");
  public final static RenderingEngine CoreGraphics = new RenderingEngine("CoreGraphics");
  public final static RenderingEngine Skia = new RenderingEngine("Skia");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RenderingEngine swigToEnum(int swigValue) {
    // Fast path: the constant at index swigValue, when its code matches, which holds for every
    // declared constant; otherwise a linear scan, then an exception for an unknown code such as 5
    // or -1.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RenderingEngine.class + " with value " + swigValue);
  }

  public static RenderingEngine maskToEnum(int flags) {
    // Builds a new, unnamed instance holding the raw flags rather than looking one up.
    return new RenderingEngine(flags);
  }

  private RenderingEngine(String swigName) {
    this.swigName = swigName;
    // swigNext is still its default 0 while the constants above are built, so they get 0 to 4; its
    // own initialiser runs afterwards and sets it to 0 again.
    this.swigValue = swigNext++;
  }

  private RenderingEngine(int flags) {
    this.swigName = "";
    this.swigValue = flags;
    swigNext = flags + 1;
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

  private final int swigValue;
  private final String swigName;
  /**
   * Ordered so that each constant's index equals its code, which the fast path in swigToEnum
   * relies on.
   */
  private static RenderingEngine[] swigValues = { OpenGL_iOS, OpenGL_Android, OpenGL_Generic, CoreGraphics, Skia };
  private static int swigNext = 0;
}
