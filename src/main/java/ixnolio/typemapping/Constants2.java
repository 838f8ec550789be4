package ixnolio.typemapping;

/**
 * Holds no state; the public constructor only forwards to the private one.
 */
public final class Constants2 {

    // The argument is ignored; it only selects this overload.
    public Constants2(int marker) {
        this();
    }

    private Constants2() {}
}
