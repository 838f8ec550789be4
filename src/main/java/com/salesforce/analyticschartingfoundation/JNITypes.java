/*
 * Groups two nested wrappers for accessibility data: Rect holds float x, y, width and height, and
 * AccessibilityElement pairs a Rect with an id and a label string. Each class, the outer one
 * included, wraps its own native object through a long handle and an ownership flag. Each one
 * forwards every field access to NativeChartJNI and frees its native object at most once through
 * delete or finalize. Beyond the handle and flag, the outer JNITypes has no state of its own.
 */
package com.salesforce.analyticschartingfoundation;

public class JNITypes {
  /**
   * Handle of the outer native object; it becomes 0 after delete.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public JNITypes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public JNITypes() {
    this(NativeChartJNI.new_JNITypes(), true);
  }

  public static long getCPtr(JNITypes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is cleared before the native free and the handle zeroed after, so repeat
   * calls do nothing.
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

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Accessibility entry whose rectangle, id and label are all stored natively and read through the
   * handle on each call.
   */
  public static class AccessibilityElement {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public AccessibilityElement(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public AccessibilityElement() {
      this(NativeChartJNI.new_JNITypes_AccessibilityElement__SWIG_0(), true);
    }

    /**
     * The rect is passed by handle, and a null rect becomes 0 through Rect.getCPtr; the strings
     * are passed unchanged.
     */
    public AccessibilityElement(JNITypes.Rect rect, String id, String label) {
      this(NativeChartJNI.new_JNITypes_AccessibilityElement__SWIG_1(JNITypes.Rect.getCPtr(rect), rect, id, label), true);
    }

    public static long getCPtr(AccessibilityElement obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Same once-only release as the outer class, using the element's own native delete.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeChartJNI.delete_JNITypes_AccessibilityElement(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    @Override
    public void finalize() {
      delete();
    }

    public String getId() {
      return NativeChartJNI.JNITypes_AccessibilityElement_id_get(swigCPtr, this);
    }

    public String getLabel() {
      return NativeChartJNI.JNITypes_AccessibilityElement_label_get(swigCPtr, this);
    }

    /**
     * Returns a non-owning Rect over the element's rect, so deleting it frees nothing; a native
     * result of 0 becomes null.
     */
    public JNITypes.Rect getRect() {
      long cPtr = NativeChartJNI.JNITypes_AccessibilityElement_rect_get(swigCPtr, this);
      return (cPtr == 0) ? null : new JNITypes.Rect(cPtr, false);
    }

    public void setId(String value) {
      NativeChartJNI.JNITypes_AccessibilityElement_id_set(swigCPtr, this, value);
    }

    public void setLabel(String value) {
      NativeChartJNI.JNITypes_AccessibilityElement_label_set(swigCPtr, this, value);
    }

    /**
     * Passes the given rect's handle; the Java wrapper keeps its own ownership flag unchanged.
     */
    public void setRect(JNITypes.Rect value) {
      NativeChartJNI.JNITypes_AccessibilityElement_rect_set(swigCPtr, this, JNITypes.Rect.getCPtr(value), value);
    }

  }

  /**
   * A flat rectangle stored as four floats, unlike CRect, which nests a CPoint and a CSize.
   */
  public static class Rect {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public Rect(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public Rect() {
      this(NativeChartJNI.new_JNITypes_Rect__SWIG_0(), true);
    }

    /**
     * Allocates an owned native rect from the four values; Java does not check whether width or
     * height is positive.
     */
    public Rect(float x, float y, float width, float height) {
      this(NativeChartJNI.new_JNITypes_Rect__SWIG_1(x, y, width, height), true);
    }

    public static long getCPtr(Rect obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Frees at most once: the flag is cleared before the native delete and the handle zeroed
     * after.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeChartJNI.delete_JNITypes_Rect(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    @Override
    public void finalize() {
      delete();
    }

    public float getHeight() {
      return NativeChartJNI.JNITypes_Rect_height_get(swigCPtr, this);
    }

    public float getWidth() {
      return NativeChartJNI.JNITypes_Rect_width_get(swigCPtr, this);
    }

    /**
     * getX and getY read the origin values, while getWidth and getHeight read the extent.
     */
    public float getX() {
      return NativeChartJNI.JNITypes_Rect_x_get(swigCPtr, this);
    }

    public float getY() {
      return NativeChartJNI.JNITypes_Rect_y_get(swigCPtr, this);
    }

    public void setHeight(float value) {
      NativeChartJNI.JNITypes_Rect_height_set(swigCPtr, this, value);
    }

    public void setWidth(float value) {
      NativeChartJNI.JNITypes_Rect_width_set(swigCPtr, this, value);
    }

    public void setX(float value) {
      NativeChartJNI.JNITypes_Rect_x_set(swigCPtr, this, value);
    }

    public void setY(float value) {
      NativeChartJNI.JNITypes_Rect_y_set(swigCPtr, this, value);
    }
  }

}
