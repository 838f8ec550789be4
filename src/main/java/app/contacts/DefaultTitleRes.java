package app.contacts;

/**
 * String resource holder with no lazy label supplier.
 */
public final class DefaultTitleRes extends LazyStringRes {
    public DefaultTitleRes() {
        super(2132021045, null);
    }
}
