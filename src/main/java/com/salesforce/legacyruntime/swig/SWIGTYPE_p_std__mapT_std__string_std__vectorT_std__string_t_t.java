/*
 * Wraps the address of a native map from strings to string lists. The Java side keeps the address
 * typed and only stores it and returns it.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__string_t_t {

    private transient long swigCPtr;

    public SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__string_t_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__string_t_t() {
        this.swigCPtr = 0L;
    }

    /**
     * Returns the raw address, or 0 when the handle itself is null.
     */
    public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__string_t_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
