package app.bridge;

/**
 * Settings bundle carrying a single boolean flag.
 */
public class FlagMessage extends SettingsBundle {
    /**
     * Private constructor, so instances come only from inside this class.
     */
    private FlagMessage(boolean enabled) {
        super(MessageType.CLICK);
        // Key 16897 is shared with the getter.
        values.put(16897, enabled);
    }

    public boolean isEnabledFlag() {
        return getBoolean(16897);
    }
}
