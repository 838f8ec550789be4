/*
 * Holds the address of a native string-to-step map as an opaque Java handle. It only stores that
 * address and hands it back; it never reads or frees the memory.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeStep_t {

    private transient long swigCPtr;

    public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeStep_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeStep_t() {
        this.swigCPtr = 0L;
    }

    /**
     * A null handle yields 0, so a null argument reaches native calls as address 0 instead of
     * throwing.
     */
    public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeStep_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
