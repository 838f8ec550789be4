/*
 * Keeps a single current SettingsListener. setCurrent first unregisters the previous listener
 * through the one-argument native call, then stores and registers the new one.
 */
package app.bridge;

import android.content.Context;

public final class SessionHandler {
    public static SettingsListener currentHandler;

    public static void setCurrent(Context context, SettingsListener settingsListener) {
        clearCurrent();
        currentHandler = settingsListener;
        a(context, settingsListener);
    }

    public static void clearCurrent() {
        if(currentHandler != null) {
            a(currentHandler);
            currentHandler = null;
        }
    }

    /**
     * Calling this directly, as initSdk does, leaves currentHandler unchanged, so clearCurrent
     * won't unregister that listener.
     */
    public static native void a(Context context, SettingsListener settingsListener);
    public static native void a(SettingsListener settingsListener);
}
