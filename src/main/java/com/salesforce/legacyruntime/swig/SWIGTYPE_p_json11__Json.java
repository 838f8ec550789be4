/*
 * Opaque JSON handle passed between native calls; its constructor ignores the boolean, and the
 * class never frees the address.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_json11__Json {
  private transient long swigCPtr;

  public SWIGTYPE_p_json11__Json(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_json11__Json() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_json11__Json obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
