/*
 * Builds a TabBarVisibilityEventImpl once both show and lock are set, and otherwise throws with
 * the names of the unset ones. With neither set the message is "Missing required properties: show
 * lock". newBuilder presets lock to FALSE.
 */
package tabbar;

public final class TabBarVisibilityEventBuilderImpl extends TabBarVisibilityEvent.Builder {
    public Boolean show;
    public Boolean lock;

    public final TabBarVisibilityEventImpl build() {
        String missing = "";
        if (show == null) {
            missing = " show";
        }
        if (lock == null) {
            missing += " lock";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new TabBarVisibilityEventImpl(
                show,
                lock);
    }
}
