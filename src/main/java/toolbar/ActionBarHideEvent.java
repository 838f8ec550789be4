package toolbar;

/**
 * Asks the feed home screen to hide its action bar row, or with {@code restore} to bring it back.
 */
public final class ActionBarHideEvent {
    public final boolean restore;

    public ActionBarHideEvent(boolean restore) {
        this.restore = restore;
    }
}
