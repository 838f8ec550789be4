/*
 * Typed Java handle for a native map address keyed by strings with widget values. It is passed
 * between native calls and has no ownership flag and no cleanup step.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeWidget_t {

    private transient long swigCPtr;

    public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeWidget_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeWidget_t() {
        this.swigCPtr = 0L;
    }

    /**
     * Reads the stored address, giving 0 for a null handle.
     */
    public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeWidget_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
