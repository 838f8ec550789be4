/*
 * Wraps a native gesture object: static factories build tap, long-press or pan gestures from
 * CPoint inputs and an ACLGestureState and own the result. Getters turn native integers into
 * ACLGestureState and ACLGestureType values and native point handles into CPoint wrappers, and
 * setState updates the state in place. delete() or finalization frees an owned gesture.
 */
package com.salesforce.insightschartsdk;

public class ACLGesture {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public ACLGesture(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ACLGesture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void finalize() {
    delete();
  }
  
  /**
   * Frees the native gesture only when owned, then zeroes the handle, so a second call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_ACLGesture(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Each point goes over as its handle plus the CPoint object; a null point becomes handle 0
   * through getCPtr, while a null state throws NullPointerException at swigValue().
   */
  public static ACLGesture LongPressGesture(CPoint point, ACLGestureState state) {
    return new ACLGesture(NativeChartJNI.ACLGesture_LongPressGesture(CPoint.getCPtr(point), point, state.swigValue()), true);
  }
  
  /**
   * Origin, translation and velocity are passed in that order, each as a handle followed by its
   * CPoint object.
   */
  public static ACLGesture PanGesture(CPoint origin, CPoint translation, CPoint velocity, ACLGestureState state) {
    return new ACLGesture(NativeChartJNI.ACLGesture_PanGesture(CPoint.getCPtr(origin), origin, CPoint.getCPtr(translation), translation, CPoint.getCPtr(velocity), velocity, state.swigValue()), true);
  }
  
  public static ACLGesture TapGesture(CPoint point, ACLGestureState state) {
    return new ACLGesture(NativeChartJNI.ACLGesture_TapGesture(CPoint.getCPtr(point), point, state.swigValue()), true);
  }
  
  /**
   * Creates and owns a new native gesture without a point or state.
   */
  public ACLGesture() {
    this(NativeChartJNI.new_ACLGesture(), true);
  }
  
  public ACLGestureState getState() {
    return ACLGestureState.swigToEnum(NativeChartJNI.ACLGesture_getState(swigCPtr, this));
  }
  
  public void setState(ACLGestureState state) {
    // Sends the state's integer value; a null state throws NullPointerException before the native
    // call.
    NativeChartJNI.ACLGesture_setState(swigCPtr, this, state.swigValue());
  }
  
  public ACLGestureType getType() {
    return ACLGestureType.swigToEnum(NativeChartJNI.ACLGesture_getType(swigCPtr, this));
  }
  
  public boolean isHorizontal() {
    return NativeChartJNI.ACLGesture_isHorizontal(swigCPtr, this);
  }
  
  public boolean isVertical() {
    return NativeChartJNI.ACLGesture_isVertical(swigCPtr, this);
  }
  
  /**
   * Wrapped with ownership false, so deleting the returned CPoint never frees the native point;
   * the native side decides how long that point stays valid.
   */
  public CPoint getLocation() {
    return new CPoint(NativeChartJNI.ACLGesture_getLocation(swigCPtr, this), false);
  }
  
  /**
   * Non-owning like getLocation; each call builds a new wrapper around the handle NativeChartJNI
   * returns.
   */
  public CPoint getTranslation() {
    return new CPoint(NativeChartJNI.ACLGesture_getTranslation(swigCPtr, this), false);
  }
  
  public CPoint getVelocity() {
    return new CPoint(NativeChartJNI.ACLGesture_getVelocity(swigCPtr, this), false);
  }
}
