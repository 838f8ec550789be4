/*
 * Wraps a native texture request, made of a URL plus a width and height, behind a long handle.
 * Every getter and setter passes that handle and this object to NativeChartJNI, so the values live
 * on the native side and not in Java fields. The ownership flag decides whether delete frees the
 * native object, and delete zeroes the handle so later calls pass 0.
 */
package com.salesforce.analyticschartingfoundation;

public class ACLTextureRequest {
  /**
   * Native handle; 0 means there is no object or it was already deleted, and getCPtr also returns
   * 0 for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; the public constructors set it, while the
   * handle constructor takes it from the caller.
   */
  protected transient boolean swigCMemOwn;

  public ACLTextureRequest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public ACLTextureRequest() {
    this(NativeChartJNI.new_ACLTextureRequest__SWIG_0(), true);
  }

  public ACLTextureRequest(String url, float width, float height) {
    this(NativeChartJNI.new_ACLTextureRequest__SWIG_1(url, width, height), true);
  }

  public static long getCPtr(ACLTextureRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object at most once: the flag is cleared before the native delete and the
   * handle zeroed after, so a second call or the finalizer finds 0 and does nothing. A wrapper
   * that does not own memory only drops its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeChartJNI.delete_ACLTextureRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The key is computed on the native side from this request and returned as a string.
   */
  public String getHashKey() {
    return NativeChartJNI.ACLTextureRequest_getHashKey(swigCPtr, this);
  }

  public float getHeight() {
    return NativeChartJNI.ACLTextureRequest_height_get(swigCPtr, this);
  }

  public String getUrl() {
    return NativeChartJNI.ACLTextureRequest_url_get(swigCPtr, this);
  }

  public float getWidth() {
    return NativeChartJNI.ACLTextureRequest_width_get(swigCPtr, this);
  }

  public void setHeight(float value) {
    NativeChartJNI.ACLTextureRequest_height_set(swigCPtr, this, value);
  }

  public void setUrl(String value) {
    NativeChartJNI.ACLTextureRequest_url_set(swigCPtr, this, value);
  }

  public void setWidth(float value) {
    NativeChartJNI.ACLTextureRequest_width_set(swigCPtr, this, value);
  }

}
