/*
 * Holds device settings (animation duration scale, density, font scale and an ES3 support flag) in
 * a native object: each get/set pair reads or writes one field through NativeChartJNI using the
 * handle. The no-argument constructor creates an owned object, and delete() or finalization frees
 * it.
 */
package com.salesforce.insightschartsdk;

public class ACLDeviceInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * Pass cMemoryOwn true only when this wrapper alone should free the handle.
   */
  public ACLDeviceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ACLDeviceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void finalize() {
    delete();
  }
  
  /**
   * Frees the native object only when owned, then zeroes the handle, so a second call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_ACLDeviceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * The value goes straight to the native field without checks on the Java side.
   */
  public void setAnimatorDurationScale(float value) {
    NativeChartJNI.ACLDeviceInfo_animatorDurationScale_set(swigCPtr, this, value);
  }
  
  public float getAnimatorDurationScale() {
    return NativeChartJNI.ACLDeviceInfo_animatorDurationScale_get(swigCPtr, this);
  }
  
  public void setDensity(float value) {
    NativeChartJNI.ACLDeviceInfo_density_set(swigCPtr, this, value);
  }
  
  public float getDensity() {
    return NativeChartJNI.ACLDeviceInfo_density_get(swigCPtr, this);
  }
  
  public void setFontScaleFactor(float value) {
    NativeChartJNI.ACLDeviceInfo_fontScaleFactor_set(swigCPtr, this, value);
  }
  
  public float getFontScaleFactor() {
    return NativeChartJNI.ACLDeviceInfo_fontScaleFactor_get(swigCPtr, this);
  }
  
  public void setSupportES3(boolean value) {
    NativeChartJNI.ACLDeviceInfo_supportES3_set(swigCPtr, this, value);
  }
  
  public boolean getSupportES3() {
    return NativeChartJNI.ACLDeviceInfo_supportES3_get(swigCPtr, this);
  }
  
  /**
   * Creates and owns a new native device-info object.
   */
  public ACLDeviceInfo() {
    this(NativeChartJNI.new_ACLDeviceInfo(), true);
  }
}
