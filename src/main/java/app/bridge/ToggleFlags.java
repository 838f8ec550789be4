/*
 * Stores two booleans under keys 6145 and 6146, tagged MessageType.DRAG, and the two getters read
 * them back. The constructor is private, so other classes cannot create instances from Java.
 */
package app.bridge;

public class ToggleFlags extends SettingsBundle {
    private ToggleFlags(final boolean isEnabled, final boolean isChecked) {
        super(MessageType.DRAG);

        values.put(6145, isEnabled);
        values.put(6146, isChecked);
    }

    public boolean isFirstFlagSet() {
        return getBoolean(6145);
    }

    public boolean isSecondFlagSet() {
        return getBoolean(6146);
    }
}
