package app.holder;

/**
 * Holds no state; the public constructor only forwards to the private one.
 */
public final class Constants4 {

    // The argument is ignored; it only selects this overload.
    public Constants4(int marker) {
        this();
    }

    private Constants4() {}
}
