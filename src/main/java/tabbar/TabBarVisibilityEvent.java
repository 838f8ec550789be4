package tabbar;

/** Event describing the visibility of the tab bar. */
public abstract class TabBarVisibilityEvent {
    public abstract boolean isShow();

    /** Whether the tab bar's visibility is locked. */
    public abstract boolean isLock();

    public static TabBarVisibilityEventBuilderImpl newBuilder() {
        TabBarVisibilityEventBuilderImpl builder = new TabBarVisibilityEventBuilderImpl();
        // Lock defaults to false, so only show must be set before build() succeeds.
        builder.lock = Boolean.FALSE;
        return builder;
    }

    public abstract static class Builder {
    }
}
