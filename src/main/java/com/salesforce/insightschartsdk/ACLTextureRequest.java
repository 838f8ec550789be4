/*
 * Wraps a native texture request that holds a URL, a width and a height. Each getter and setter
 * reads or writes the native fields directly, and getHashKey asks native code for a key string.
 * Release works through delete, which frees the native object only when the wrapper owns it.
 */
package com.salesforce.insightschartsdk;

public class ACLTextureRequest {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ACLTextureRequest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ACLTextureRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_ACLTextureRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ACLTextureRequest() {
    this(NativeChartJNI.new_ACLTextureRequest__SWIG_0(), true);
  }

  /**
   * Like the no-argument constructor, this one creates a native object that the wrapper owns, so
   * delete or finalization frees it.
   */
  public ACLTextureRequest(String _url, float _width, float _height) {
    this(NativeChartJNI.new_ACLTextureRequest__SWIG_1(_url, _width, _height), true);
  }

  public String getHashKey() {
    return NativeChartJNI.ACLTextureRequest_getHashKey(swigCPtr, this);
  }

  public void setHeight(float value) {
    NativeChartJNI.ACLTextureRequest_height_set(swigCPtr, this, value);
  }

  public float getHeight() {
    return NativeChartJNI.ACLTextureRequest_height_get(swigCPtr, this);
  }

  public void setUrl(String value) {
    NativeChartJNI.ACLTextureRequest_url_set(swigCPtr, this, value);
  }

  public String getUrl() {
    return NativeChartJNI.ACLTextureRequest_url_get(swigCPtr, this);
  }

  public void setWidth(float value) {
    NativeChartJNI.ACLTextureRequest_width_set(swigCPtr, this, value);
  }

  public float getWidth() {
    return NativeChartJNI.ACLTextureRequest_width_get(swigCPtr, this);
  }

}
