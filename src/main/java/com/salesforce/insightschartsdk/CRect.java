/*
 * Wraps a native rectangle made of an origin CPoint and a size CSize. The setters pass the raw
 * pointers of those wrappers in, and the getters wrap returned pointers without taking ownership.
 */
package com.salesforce.insightschartsdk;

public class CRect {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_CRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setOrigin(CPoint value) {
    NativeChartJNI.CRect_origin_set(swigCPtr, this, CPoint.getCPtr(value), value);
  }

  /**
   * The returned CPoint does not own its native object, so deleting or finalizing it never frees
   * memory. A 0 pointer from native code yields null.
   */
  public CPoint getOrigin() {
    long cPtr = NativeChartJNI.CRect_origin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CPoint(cPtr, false);
  }

  public void setSize(CSize value) {
    NativeChartJNI.CRect_size_set(swigCPtr, this, CSize.getCPtr(value), value);
  }

  public CSize getSize() {
    long cPtr = NativeChartJNI.CRect_size_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CSize(cPtr, false);
  }

  public CRect() {
    this(NativeChartJNI.new_CRect(), true);
  }

}
