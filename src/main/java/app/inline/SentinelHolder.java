/*
 * Provides one shared Sentinel instance, built through the int constructor whose argument is
 * ignored.
 */
package app.inline;

public final class SentinelHolder {
    public static final Sentinel SENTINEL = new Sentinel(0);

    public static final class Sentinel {
        public Sentinel(int i) {
            this();
        }

        private Sentinel() {}
    }
}
