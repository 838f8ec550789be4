package app.bridge;

/**
 * A RESET message carrying one flag under key 16384.
 */
public class FocusFlag extends SettingsBundle {
    private FocusFlag(boolean isFocused) {
        super(MessageType.RESET);
        this.values.put(16384, Boolean.valueOf(isFocused));
    }

    public boolean isFocused() {
        return getBoolean(16384);
    }
}
