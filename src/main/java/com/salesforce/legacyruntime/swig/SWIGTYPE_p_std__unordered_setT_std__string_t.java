/*
 * Typed holder for a native unordered string-set address, built either from a raw address or as an
 * empty handle at 0.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_std__unordered_setT_std__string_t {

    private transient long swigCPtr;

    public SWIGTYPE_p_std__unordered_setT_std__string_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__unordered_setT_std__string_t() {
        this.swigCPtr = 0L;
    }

    /**
     * Null handles read as 0.
     */
    public static long getCPtr(SWIGTYPE_p_std__unordered_setT_std__string_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
