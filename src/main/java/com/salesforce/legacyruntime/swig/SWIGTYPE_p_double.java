/*
 * Holds a bare native address with no ownership flag and no delete; getCPtr returns 0 for null.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_double {
  private transient long swigCPtr;

  public SWIGTYPE_p_double(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_double() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_double obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
