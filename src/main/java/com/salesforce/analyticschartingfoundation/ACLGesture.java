/*
 * Wraps a native gesture that carries a location, translation, velocity, scale, type and state.
 * The static factories build one owned gesture per kind, converting CPoint arguments to raw
 * pointers and states to their integers. The getters read the fields back and decode type and
 * state through their enum-like classes.
 */
package com.salesforce.analyticschartingfoundation;

public class ACLGesture {
  /**
   * gestureState must be non-null, because its swigValue is read before the native call. Each
   * CPoint is passed both as a pointer and as an object, which keeps it reachable during the call.
   */
  public static ACLGesture LongPressGesture(CPoint location, ACLGestureState gestureState) {
    return new ACLGesture(NativeChartJNI.ACLGesture_LongPressGesture(CPoint.getCPtr(location), location, gestureState.swigValue()), true);
  }

  public static ACLGesture PanGesture(CPoint location, CPoint translation, CPoint velocity, ACLGestureState gestureState) {
    return new ACLGesture(NativeChartJNI.ACLGesture_PanGesture(CPoint.getCPtr(location), location, CPoint.getCPtr(translation), translation, CPoint.getCPtr(velocity), velocity, gestureState.swigValue()), true);
  }

  /**
   * The only factory with no state argument and the only one that takes a scale.
   */
  public static ACLGesture PinchGesture(CPoint location, float scale) {
    return new ACLGesture(NativeChartJNI.ACLGesture_PinchGesture(CPoint.getCPtr(location), location, scale), true);
  }

  public static ACLGesture TapGesture(CPoint location, ACLGestureState gestureState) {
    return new ACLGesture(NativeChartJNI.ACLGesture_TapGesture(CPoint.getCPtr(location), location, gestureState.swigValue()), true);
  }

  protected transient boolean swigCMemOwn;

  private transient long swigCPtr;

  public ACLGesture() {
    this(NativeChartJNI.new_ACLGesture(), true);
  }

  public ACLGesture(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ACLGesture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_ACLGesture(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Passing false means the returned CPoint wrapper does not take ownership of that native point,
   * unlike the gestures built by the factories. getTranslation and getVelocity work the same way.
   */
  public CPoint getLocation() {
    return new CPoint(NativeChartJNI.ACLGesture_getLocation(swigCPtr, this), false);
  }

  public float getScale() {
    return NativeChartJNI.ACLGesture_getScale(swigCPtr, this);
  }

  public ACLGestureState getState() {
    return ACLGestureState.swigToEnum(NativeChartJNI.ACLGesture_getState(swigCPtr, this));
  }

  public CPoint getTranslation() {
    return new CPoint(NativeChartJNI.ACLGesture_getTranslation(swigCPtr, this), false);
  }

  /**
   * Throws IllegalArgumentException if the native integer matches no ACLGestureType.
   */
  public ACLGestureType getType() {
    return ACLGestureType.swigToEnum(NativeChartJNI.ACLGesture_getType(swigCPtr, this));
  }

  public CPoint getVelocity() {
    return new CPoint(NativeChartJNI.ACLGesture_getVelocity(swigCPtr, this), false);
  }

  public boolean isHorizontal() {
    return NativeChartJNI.ACLGesture_isHorizontal(swigCPtr, this);
  }

  public boolean isVertical() {
    return NativeChartJNI.ACLGesture_isVertical(swigCPtr, this);
  }

  /**
   * Changes the state of the existing native gesture in place rather than building a new gesture.
   */
  public void setState(ACLGestureState gestureState) {
    NativeChartJNI.ACLGesture_setState(swigCPtr, this, gestureState.swigValue());
  }

}
