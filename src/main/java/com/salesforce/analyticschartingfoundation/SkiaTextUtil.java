/*
 * Java handle for a native object, held by address together with an ownership flag. The static
 * methods pass their arguments to NativeChartJNI and return its results. delete releases the
 * native object at most once, and only when this handle owns it.
 */
package com.salesforce.analyticschartingfoundation;

public class SkiaTextUtil {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SkiaTextUtil(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SkiaTextUtil obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_SkiaTextUtil(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SkiaTextUtil() {
    this(NativeChartJNI.new_SkiaTextUtil(), true);
  }

  public static float getRealFontSize(float size) {
    return NativeChartJNI.SkiaTextUtil_getRealFontSize(size);
  }

  public static CSize getTextSize(String content, float wCoef, boolean mask) {
    // The freshly returned native size is wrapped with ownership flag true.
    return new CSize(NativeChartJNI.SkiaTextUtil_getTextSize(content, wCoef, mask), true);
  }

  public static String getTruncatedText(String inputText, float fontSize, float wCoef, boolean mask) {
    return NativeChartJNI.SkiaTextUtil_getTruncatedText(inputText, fontSize, wCoef, mask);
  }

}
