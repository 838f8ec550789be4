/*
 * Holds font settings (name, size, line height) in a native object that the wrapper reads and
 * writes through NativeChartJNI by handle. Three constructors create owned native objects with
 * none, two or all three fields given. isUndefined asks the native side whether the attributes are
 * set, and delete() or finalization frees an owned object.
 */
package com.salesforce.insightschartsdk;

public class ACLFontAttributes {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public ACLFontAttributes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ACLFontAttributes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void finalize() {
    delete();
  }
  
  /**
   * Frees the native object only when owned, then zeroes the handle, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_ACLFontAttributes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * The string is handed to NativeChartJNI as given; no check happens on the Java side.
   */
  public void setFontName(String value) {
    NativeChartJNI.ACLFontAttributes_fontName_set(swigCPtr, this, value);
  }
  
  public String getFontName() {
    return NativeChartJNI.ACLFontAttributes_fontName_get(swigCPtr, this);
  }
  
  public void setFontSize(float value) {
    NativeChartJNI.ACLFontAttributes_fontSize_set(swigCPtr, this, value);
  }
  
  public float getFontSize() {
    return NativeChartJNI.ACLFontAttributes_fontSize_get(swigCPtr, this);
  }
  
  public void setLineHeight(int value) {
    NativeChartJNI.ACLFontAttributes_lineHeight_set(swigCPtr, this, value);
  }
  
  public int getLineHeight() {
    return NativeChartJNI.ACLFontAttributes_lineHeight_get(swigCPtr, this);
  }
  
  /**
   * Creates an owned native object without passing any font values.
   */
  public ACLFontAttributes() {
    this(NativeChartJNI.new_ACLFontAttributes__SWIG_0(), true);
  }
  
  /**
   * Passes only name and size; line height is left to the native constructor.
   */
  public ACLFontAttributes(String fontName, float fontSize) {
    this(NativeChartJNI.new_ACLFontAttributes__SWIG_1(fontName, fontSize), true);
  }
  
  public ACLFontAttributes(String fontName, float fontSize, int lineHeight) {
    this(NativeChartJNI.new_ACLFontAttributes__SWIG_2(fontName, fontSize, lineHeight), true);
  }
  
  /**
   * The result comes from the native object, not from any Java-side state.
   */
  public boolean isUndefined() {
    return NativeChartJNI.ACLFontAttributes_isUndefined(swigCPtr, this);
  }
}
