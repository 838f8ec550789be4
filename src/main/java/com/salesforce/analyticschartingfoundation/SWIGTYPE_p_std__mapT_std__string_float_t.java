/*
 * Opaque holder of one native pointer with no native calls of its own; the constructor's boolean
 * is unused, and getCPtr turns a null holder into 0.
 */
package com.salesforce.analyticschartingfoundation;

public  class SWIGTYPE_p_std__mapT_std__string_float_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__mapT_std__string_float_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__mapT_std__string_float_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_float_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
