/*
 * Carries the address of a native string-to-binding map between native calls; the boolean
 * constructor argument is ignored, and the class has no delete method.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
