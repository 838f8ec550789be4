// Stands in for com.localytics.android.LocalyticsAmpSession of the Localytics analytics SDK,
// which no registry serves: the app reads only the session expiration from it, the time after
// which a paused session counts as ended.
package com.localytics.android;

public class LocalyticsAmpSession {
    private static final long SESSION_EXPIRATION_MS = 15 * 1000L;

    public static long getSessionExpiration() {
        return SESSION_EXPIRATION_MS;
    }
}
