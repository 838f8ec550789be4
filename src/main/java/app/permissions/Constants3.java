package app.permissions;

/**
 * Holds no state; the public constructor only forwards to the private one.
 */
public final class Constants3 {

    // The argument is ignored; it only selects this overload.
    public Constants3(int marker) {
        this();
    }

    private Constants3() {}
}
