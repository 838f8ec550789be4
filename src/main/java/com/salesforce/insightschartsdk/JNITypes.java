/*
 * Java handles to native value types: a rectangle, an accessibility element that pairs a rectangle
 * with id and label strings, and font data with a name, an asset flag and a script mask. Each
 * nested class follows the outer pattern: a long handle and an ownership flag, getCPtr mapping
 * null to 0, and a synchronized delete that frees only owned objects and then zeroes the handle.
 * Getters and setters read and write the native fields directly, so no field value is kept on the
 * Java side.
 */
package com.salesforce.insightschartsdk;

public class JNITypes {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public JNITypes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(JNITypes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing more: the first call clears swigCMemOwn and the handle, so later
   * calls, including finalize, skip the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_JNITypes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The new native object is owned by this wrapper, so delete or finalize frees it.
   */
  public JNITypes() {
    this(NativeChartJNI.new_JNITypes(), true);
  }

  /**
   * Plain rectangle handle: x, y, width and height each live in a native field that is read or
   * written on every get or set call.
   */
  public static class Rect {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public Rect(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(Rect obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeChartJNI.delete_JNITypes_Rect(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setX(float value) {
      NativeChartJNI.JNITypes_Rect_x_set(swigCPtr, this, value);
    }

    public float getX() {
      return NativeChartJNI.JNITypes_Rect_x_get(swigCPtr, this);
    }

    public void setY(float value) {
      NativeChartJNI.JNITypes_Rect_y_set(swigCPtr, this, value);
    }

    public float getY() {
      return NativeChartJNI.JNITypes_Rect_y_get(swigCPtr, this);
    }

    public void setWidth(float value) {
      NativeChartJNI.JNITypes_Rect_width_set(swigCPtr, this, value);
    }

    public float getWidth() {
      return NativeChartJNI.JNITypes_Rect_width_get(swigCPtr, this);
    }

    public void setHeight(float value) {
      NativeChartJNI.JNITypes_Rect_height_set(swigCPtr, this, value);
    }

    public float getHeight() {
      return NativeChartJNI.JNITypes_Rect_height_get(swigCPtr, this);
    }

    public Rect() {
      this(NativeChartJNI.new_JNITypes_Rect__SWIG_0(), true);
    }

    /**
     * Owned like the no-argument form; the four values go straight to the native constructor.
     */
    public Rect(float newX, float newY, float newWidth, float newHeight) {
      this(NativeChartJNI.new_JNITypes_Rect__SWIG_1(newX, newY, newWidth, newHeight), true);
    }

  }

  public static class AccessibilityElement {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public AccessibilityElement(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(AccessibilityElement obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeChartJNI.delete_JNITypes_AccessibilityElement(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Only the Rect's handle and the object reach native code, and a null value becomes handle 0.
     */
    public void setRect(Rect value) {
      NativeChartJNI.JNITypes_AccessibilityElement_rect_set(swigCPtr, this, Rect.getCPtr(value), value);
    }

    /**
     * The wrapper is built with ownership false, so deleting it frees nothing. A 0 handle from
     * native code becomes null rather than an empty Rect.
     */
    public Rect getRect() {
      long cPtr = NativeChartJNI.JNITypes_AccessibilityElement_rect_get(swigCPtr, this);
      return (cPtr == 0) ? null : new Rect(cPtr, false);
    }

    public void setId(String value) {
      NativeChartJNI.JNITypes_AccessibilityElement_id_set(swigCPtr, this, value);
    }

    public String getId() {
      return NativeChartJNI.JNITypes_AccessibilityElement_id_get(swigCPtr, this);
    }

    public void setLabel(String value) {
      NativeChartJNI.JNITypes_AccessibilityElement_label_set(swigCPtr, this, value);
    }

    public String getLabel() {
      return NativeChartJNI.JNITypes_AccessibilityElement_label_get(swigCPtr, this);
    }

    public AccessibilityElement() {
      this(NativeChartJNI.new_JNITypes_AccessibilityElement__SWIG_0(), true);
    }

    /**
     * A null newRect reaches native code as handle 0; both strings are passed as given.
     */
    public AccessibilityElement(Rect newRect, String elementId, String newLabel) {
      this(NativeChartJNI.new_JNITypes_AccessibilityElement__SWIG_1(Rect.getCPtr(newRect), newRect, elementId, newLabel), true);
    }

  }

  public static class FontData {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public FontData(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(FontData obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeChartJNI.delete_JNITypes_FontData(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setName(String value) {
      NativeChartJNI.JNITypes_FontData_name_set(swigCPtr, this, value);
    }

    public String getName() {
      return NativeChartJNI.JNITypes_FontData_name_get(swigCPtr, this);
    }

    public void setIsAsset(boolean value) {
      NativeChartJNI.JNITypes_FontData_isAsset_set(swigCPtr, this, value);
    }

    public boolean getIsAsset() {
      return NativeChartJNI.JNITypes_FontData_isAsset_get(swigCPtr, this);
    }

    /**
     * A null value throws NullPointerException at swigValue() before any native call.
     */
    public void setScriptMask(ACLTextScript.Script value) {
      NativeChartJNI.JNITypes_FontData_scriptMask_set(swigCPtr, this, value.swigValue());
    }

    /**
     * The stored integer is mapped back to a constant through ACLTextScript.Script.swigToEnum.
     */
    public ACLTextScript.Script getScriptMask() {
      return ACLTextScript.Script.swigToEnum(NativeChartJNI.JNITypes_FontData_scriptMask_get(swigCPtr, this));
    }

    public FontData() {
      this(NativeChartJNI.new_JNITypes_FontData__SWIG_0(), true);
    }

    /**
     * The mask is passed as its integer swigValue(), so a null mask throws before the native
     * constructor runs.
     */
    public FontData(String newName, ACLTextScript.Script newSupportedScriptsBitMask, boolean fromAsset) {
      this(NativeChartJNI.new_JNITypes_FontData__SWIG_1(newName, newSupportedScriptsBitMask.swigValue(), fromAsset), true);
    }

  }

}
