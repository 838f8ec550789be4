/*
 * Holds a native address as an opaque long with no ownership flag and no delete; getCPtr returns
 * it, or 0 for a null object.
 */
package com.salesforce.analyticschartingfoundation;

public class SWIGTYPE_p_std__vectorT_float_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_float_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__vectorT_float_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_float_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
