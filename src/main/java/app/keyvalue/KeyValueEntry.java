/*
 * Immutable pair of a key string and its value string, as shown and copied by the inspector
 * classes.
 */
package app.keyvalue;

    public final class KeyValueEntry {
        public final String key, value;
        public KeyValueEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
