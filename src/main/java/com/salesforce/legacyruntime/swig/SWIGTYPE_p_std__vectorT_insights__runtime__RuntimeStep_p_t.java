/*
 * Keeps the address of a native vector of step pointers as a typed handle. getCPtr reads the
 * address back and gives 0 for a null handle.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_std__vectorT_insights__runtime__RuntimeStep_p_t {

    private transient long swigCPtr;

    public SWIGTYPE_p_std__vectorT_insights__runtime__RuntimeStep_p_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__vectorT_insights__runtime__RuntimeStep_p_t() {
        this.swigCPtr = 0L;
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_insights__runtime__RuntimeStep_p_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
