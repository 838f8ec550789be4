/*
 * Holds device display and rendering settings in a native object that Java reads and writes one
 * field at a time. Each getter and setter forwards the stored pointer to a native get or set
 * function for a single field. The no-argument constructor creates and owns the native object, and
 * delete or finalize frees it at most once, following the same ownership rules as the other
 * wrappers.
 */
package com.salesforce.analyticschartingfoundation;

public class ACLDeviceInfo {
  protected transient boolean swigCMemOwn;

  private transient long swigCPtr;

  public ACLDeviceInfo() {
    this(NativeChartJNI.new_ACLDeviceInfo(), true);
  }

  public ACLDeviceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ACLDeviceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_ACLDeviceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Every getter reads the native field on each call; nothing is cached on the Java side.
   */
  public float getAnimatorDurationScale() {
    return NativeChartJNI.ACLDeviceInfo_animatorDurationScale_get(swigCPtr, this);
  }

  public float getDensity() {
    return NativeChartJNI.ACLDeviceInfo_density_get(swigCPtr, this);
  }

  public float getFontScaleFactor() {
    return NativeChartJNI.ACLDeviceInfo_fontScaleFactor_get(swigCPtr, this);
  }

  public boolean getSupportES3() {
    return NativeChartJNI.ACLDeviceInfo_supportES3_get(swigCPtr, this);
  }

  public void setAnimatorDurationScale(float value) {
    NativeChartJNI.ACLDeviceInfo_animatorDurationScale_set(swigCPtr, this, value);
  }

  public void setDensity(float value) {
    NativeChartJNI.ACLDeviceInfo_density_set(swigCPtr, this, value);
  }

  public void setFontScaleFactor(float value) {
    NativeChartJNI.ACLDeviceInfo_fontScaleFactor_set(swigCPtr, this, value);
  }

  public void setSupportES3(boolean value) {
    NativeChartJNI.ACLDeviceInfo_supportES3_set(swigCPtr, this, value);
  }

}
