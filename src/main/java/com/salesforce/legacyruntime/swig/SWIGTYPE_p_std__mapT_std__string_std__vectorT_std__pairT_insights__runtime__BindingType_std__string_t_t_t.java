/*
 * Typed handle for the address of a native map from strings to lists of binding-type and string
 * pairs. It stores the address and returns it, nothing more.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__pairT_insights__runtime__BindingType_std__string_t_t_t {

    private transient long swigCPtr;

    public SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__pairT_insights__runtime__BindingType_std__string_t_t_t(
            long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    /**
     * The no-argument form holds address 0, the same value getCPtr returns for null.
     */
    public SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__pairT_insights__runtime__BindingType_std__string_t_t_t() {
        this.swigCPtr = 0L;
    }

    public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_std__vectorT_std__pairT_insights__runtime__BindingType_std__string_t_t_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
