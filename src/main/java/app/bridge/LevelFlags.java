/*
 * Holds a boolean under 5633 and an int level under 5634, tagged MessageType.TOUCH, and reads them
 * through the inherited getBoolean and getInt.
 */
package app.bridge;

public class LevelFlags extends SettingsBundle {
    private LevelFlags(final boolean isEnabled, final int appLevel) {
        super(MessageType.TOUCH);

        values.put(5633, isEnabled);
        values.put(5634, appLevel);
    }

    public int getLevel() {
        return getInt(5634);
    }

    public boolean isActive() {
        return getBoolean(5633);
    }

}
