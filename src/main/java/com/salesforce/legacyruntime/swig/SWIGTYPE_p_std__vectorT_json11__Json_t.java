/*
 * Opaque wrapper for a native JSON vector address. It is created from a raw address or left empty
 * at 0, and getCPtr reads the address back.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_std__vectorT_json11__Json_t {

    private transient long swigCPtr;

    public SWIGTYPE_p_std__vectorT_json11__Json_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__vectorT_json11__Json_t() {
        this.swigCPtr = 0L;
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_json11__Json_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
