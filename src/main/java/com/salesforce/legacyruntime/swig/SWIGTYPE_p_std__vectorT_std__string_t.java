/*
 * Typed handle for a native string vector address. Unlike the vector wrappers below, it has no
 * delete step, so it never frees native memory.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_std__vectorT_std__string_t {

    private transient long swigCPtr;

    public SWIGTYPE_p_std__vectorT_std__string_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__vectorT_std__string_t() {
        this.swigCPtr = 0L;
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_std__string_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
