// Stands in for RxJava's null check helper (io.reactivex.internal.functions.ObjectHelper) under the
// name the app's compiled Rx operators use.
package io;

import io.reactivex.internal.functions.ObjectHelper;

public final class NullChecks {
    private NullChecks() {
    }

    /** Returns the object, or throws NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
