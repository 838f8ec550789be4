package app.bridge;

/**
 * A LOAD message carrying one flag under key 2049.
 */
public class VisibilityFlag extends SettingsBundle {
    public VisibilityFlag(boolean visibility) {
        super(MessageType.LOAD);
        this.values.put(2049, Boolean.valueOf(visibility));
    }

    public boolean isVisible() {
        return getBoolean(2049);
    }
}
