/*
 * Holds DEFAULT, one shared empty Sentinel built with its int constructor, which ignores the
 * argument.
 */
package util;

public final class OfflineSettings {
    public static final Sentinel DEFAULT = new Sentinel(0);

    public static final class Sentinel {
        public Sentinel(int i) {
            this();
        }

        private Sentinel() {
        }
    }
}
