/*
 * Wraps a native rectangle made of an origin CPoint and a CSize. The getters return non-owning
 * wrappers over the rectangle's members, and the setters hand the given wrapper's handle to the
 * native side.
 */
package com.salesforce.analyticschartingfoundation;

public class CRect {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public CRect() {
    this(NativeChartJNI.new_CRect(), true);
  }

  public static long getCPtr(CRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_CRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The returned CPoint has ownership false, so deleting it frees nothing, and a native result of
   * 0 becomes null.
   */
  public CPoint getOrigin() {
    long cPtr = NativeChartJNI.CRect_origin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CPoint(cPtr, false);
  }

  public CSize getSize() {
    long cPtr = NativeChartJNI.CRect_size_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CSize(cPtr, false);
  }

  /**
   * A null value becomes handle 0 through CPoint.getCPtr.
   */
  public void setOrigin(CPoint value) {
    NativeChartJNI.CRect_origin_set(swigCPtr, this, CPoint.getCPtr(value), value);
  }

  public void setSize(CSize value) {
    NativeChartJNI.CRect_size_set(swigCPtr, this, CSize.getCPtr(value), value);
  }

}
