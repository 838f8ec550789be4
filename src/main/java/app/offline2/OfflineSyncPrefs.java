/*
 * Stateless singleton reached through INSTANCE; the private constructor stops other code from
 * creating instances.
 */
package app.offline2;

public final class OfflineSyncPrefs {
    public static final OfflineSyncPrefs INSTANCE = new OfflineSyncPrefs();

    private OfflineSyncPrefs() {
    }

}
