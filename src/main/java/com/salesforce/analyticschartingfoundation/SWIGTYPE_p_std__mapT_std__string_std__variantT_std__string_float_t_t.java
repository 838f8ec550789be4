/*
 * Carries a native pointer between Java calls without reading it; the no-argument constructor
 * holds 0, the boolean constructor argument is unused, and getCPtr returns 0 for a null holder, so
 * a 0 can mean either.
 */
package com.salesforce.analyticschartingfoundation;

public  class SWIGTYPE_p_std__mapT_std__string_std__variantT_std__string_float_t_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__mapT_std__string_std__variantT_std__string_float_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__mapT_std__string_std__variantT_std__string_float_t_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_std__variantT_std__string_float_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
