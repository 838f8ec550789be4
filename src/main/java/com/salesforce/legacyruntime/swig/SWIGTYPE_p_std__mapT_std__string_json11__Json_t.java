/*
 * Opaque handle for a native string-to-JSON map address. Its only operations are construction and
 * reading the stored address back.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_std__mapT_std__string_json11__Json_t {

    private transient long swigCPtr;

    public SWIGTYPE_p_std__mapT_std__string_json11__Json_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    /**
     * The no-argument form makes an empty handle at address 0.
     */
    public SWIGTYPE_p_std__mapT_std__string_json11__Json_t() {
        this.swigCPtr = 0L;
    }

    public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_json11__Json_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
