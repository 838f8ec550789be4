/*
 * Opaque holder of a native pointer with no operations; the boolean constructor argument is
 * ignored, and getCPtr returns 0 for null.
 */
package com.salesforce.analyticschartingfoundation;

public  class SWIGTYPE_p_JNIEnv {
  private transient long swigCPtr;

  public SWIGTYPE_p_JNIEnv(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_JNIEnv() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_JNIEnv obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
