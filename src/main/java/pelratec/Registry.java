/*
 * Each Registry owns a separate raw HashMap cache; class initialization constructs one Sentinel
 * and keeps no reference.
 */
package pelratec;

import java.util.HashMap;

public final class Registry {
    public HashMap cache = new HashMap<>();

    static {
        new Sentinel(0);
    }

    public static final class Sentinel {
        // The int argument is ignored
        public Sentinel(int i) {
            this();
        }

        private Sentinel() {}
    }
}
