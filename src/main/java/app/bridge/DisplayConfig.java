package app.bridge;

/**
 * A JUMP message that stores visibility, orientation, width and density under keys 1 to 4.
 */
public class DisplayConfig extends SettingsBundle {
    private DisplayConfig(boolean visibility, int orientation, int width, int density) {
        super(MessageType.JUMP);
        this.values.put(1, Boolean.valueOf(visibility));
        this.values.put(2, Integer.valueOf(orientation));
        this.values.put(3, Integer.valueOf(width));
        this.values.put(4, Integer.valueOf(density));
    }

    public boolean isVisible() {
        return getBoolean(1);
    }

    public int getDensity() {
        return getInt(4);
    }

    public int getOrientation() {
        return getInt(2);
    }

    public int getWidth() {
        return getInt(3);
    }
}
