package app.hashing;

/**
 * Folds one more field into a running hashCode: the field's hash is added to the running value,
 * and the sum is multiplied by the multiplier (31 at every caller). The argument order of each
 * form is the one its callers use.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** (hash + value) * multiplier, for an int field. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier, for a boolean field. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier, for a string field; null counts as 0. */
    public static int combine(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
