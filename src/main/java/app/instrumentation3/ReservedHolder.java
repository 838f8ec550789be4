/*
 * Final class with no state; the public constructor ignores its int argument.
 */
package app.instrumentation3;

public final class ReservedHolder {
    public ReservedHolder(int i) {
        this();
    }

    private ReservedHolder() {
    }
}
