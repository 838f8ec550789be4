/*
 * Stores a label and two flags under fixed integer keys in the inherited values map and tags the
 * bundle with MessageType.MENU. Each getter reads back the key that the constructor wrote, so the
 * two sets of keys must change together.
 */
package app.bridge;

/**
 * Settings bundle carrying a label and two flags.
 */
public class SessionState extends SettingsBundle {
    private SessionState(String label, boolean cacheAllowed, boolean retryAllowed) {
        super(MessageType.MENU);
        values.put(8705, label);
        values.put(8706, cacheAllowed);
        values.put(8707, retryAllowed);
    }

    public String getLabel() {
        return getString(8705);
    }

    public boolean isRetryAllowed() {
        return getBoolean(8707);
    }

    public boolean isCacheAllowed() {
        return getBoolean(8706);
    }
}
