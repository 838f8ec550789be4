package ixnolio.typemapping;

/**
 * Holds no state; instances differ only by which constructor made them.
 */
public final class Constants {

    // The argument is ignored; it only selects this overload.
    public Constants(int marker) {
        this();
    }

    private Constants() {}
}
