package app.contacts;

/**
 * Uses the same resource id as DefaultTitleRes, with no supplier.
 */
public final class DefaultLabelRes extends LazyStringRes {
    public DefaultLabelRes() {
        super(2132021045, null);
    }
}
