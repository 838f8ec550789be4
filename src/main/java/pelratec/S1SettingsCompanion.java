package pelratec;

/**
 * Companion type for S1Settings; the int constructor only delegates.
 */
public final class S1SettingsCompanion {
    // The int argument is ignored
    public S1SettingsCompanion(int i) {
        // The value of i never reaches any state.
        this();
    }

    private S1SettingsCompanion() {}
}
