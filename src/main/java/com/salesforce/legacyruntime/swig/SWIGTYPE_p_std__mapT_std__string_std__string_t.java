/*
 * Carries a native string-to-string map address as a typed Java object, so it cannot be mixed up
 * with handles of other native types.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_std__mapT_std__string_std__string_t {

    private transient long swigCPtr;

    public SWIGTYPE_p_std__mapT_std__string_std__string_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__mapT_std__string_std__string_t() {
        this.swigCPtr = 0L;
    }

    /**
     * Null is mapped to 0 rather than dereferenced.
     */
    public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_std__string_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
