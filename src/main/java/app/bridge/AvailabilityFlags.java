/*
 * Stores two booleans under keys 8450 and 8451, tagged MessageType.SCROLL, and isAnyEnabled ORs
 * the two getters.
 */
package app.bridge;

public class AvailabilityFlags extends SettingsBundle {
    /**
     * The constructor is private, so no other class can call it from Java.
     */
    private AvailabilityFlags(final boolean isEnabled, final boolean secondEnabled) {
        super(MessageType.SCROLL);

        values.put(8450, isEnabled);
        values.put(8451, secondEnabled);
    }

    public boolean isFirstEnabled() {
        return getBoolean(8450);
    }

    public boolean isAnyEnabled() {
        return isFirstEnabled() || isSecondEnabled();
    }

    public boolean isSecondEnabled() {
        return getBoolean(8451);
    }
}
