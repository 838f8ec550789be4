/*
 * Keeps a native JSON array address; the no-argument form holds 0, the same value getCPtr returns
 * for null.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_json11__Json__array {
  private transient long swigCPtr;

  public SWIGTYPE_p_json11__Json__array(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_json11__Json__array() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_json11__Json__array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
