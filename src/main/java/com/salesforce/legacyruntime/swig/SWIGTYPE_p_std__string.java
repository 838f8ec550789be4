/*
 * Opaque handle for a native string address. Java code here never touches the characters; it only
 * keeps and forwards the address.
 */
package com.salesforce.legacyruntime.swig;

public class SWIGTYPE_p_std__string {

    private transient long swigCPtr;

    public SWIGTYPE_p_std__string(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__string() {
        this.swigCPtr = 0L;
    }

    public static long getCPtr(SWIGTYPE_p_std__string obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
