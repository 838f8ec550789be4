/*
 * Immutable value type. equals accepts any TabBarVisibilityEvent and compares both flags through
 * its getters. hashCode uses Boolean.hashCode's values 1231 and 1237 for each flag and multiplies
 * by 1000003 between steps, so equal events have equal hashes.
 */
package tabbar;

public final class TabBarVisibilityEventImpl extends TabBarVisibilityEvent {
    public final boolean show;
    public final boolean lock;

    public TabBarVisibilityEventImpl(boolean show, boolean lock) {
        this.show = show;
        this.lock = lock;
    }

    @Override
    public final boolean isLock() {
        return lock;
    }

    @Override
    public final boolean isShow() {
        return show;
    }

    @Override
    public final String toString() {
        return "TabBarVisibilityEvent{"
             + "show=" + show + ", "
             + "lock=" + lock
             + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TabBarVisibilityEvent) {
            TabBarVisibilityEvent that = (TabBarVisibilityEvent) o;
            // Comparing through the getters lets this match other TabBarVisibilityEvent
            // implementations that have the same flags.
            return this.show == that.isShow()
                 && this.lock == that.isLock();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= show ? 1231 : 1237;
        h *= 1000003;
        h ^= lock ? 1231 : 1237;
        return h;
    }
}
