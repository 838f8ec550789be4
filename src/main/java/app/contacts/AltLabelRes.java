package app.contacts;

/**
 * String resource holder with no lazy label supplier.
 */
public final class AltLabelRes extends LazyStringRes {
    public AltLabelRes() {
        super(2132021046, null);
    }
}
