// Stand-in for the vendor security SDK's EnrollmentResult, which no registry serves. The code
// names only its ErrorType, and no error type by name, so the enum holds no constants.
package com.peltara.enrollment.internal;

public final class EnrollmentResult {

    public enum ErrorType {
    }

    private EnrollmentResult() {
    }
}
