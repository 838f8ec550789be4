package app.bridge;

/**
 * Receives decoded settings bundles.
 */
public interface SettingsListener {
    void handleCallback(SettingsBundle settingsBundle);
}
