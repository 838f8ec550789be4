package app.bridge;

/**
 * A HOLD message carrying one flag under key 257.
 */
public class ToggleSettings extends SettingsBundle {
    private ToggleSettings(boolean enabled) {
        super(MessageType.HOLD);
        this.values.put(257, Boolean.valueOf(enabled));
    }

    public boolean isEnabled() {
        return getBoolean(257);
    }
}
