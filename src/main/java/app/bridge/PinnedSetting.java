package app.bridge;

/**
 * A BACK message carrying one flag under key 17153.
 */
public class PinnedSetting extends SettingsBundle {
    private PinnedSetting(boolean preference) {
        super(MessageType.BACK);
        this.values.put(17153, Boolean.valueOf(preference));
    }

    public boolean isPinned() {
        return getBoolean(17153);
    }
}
