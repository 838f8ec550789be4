package hashing;

/**
 * Folds one more field into a running hashCode: the field's hash is added to the running value,
 * and the sum is multiplied by the multiplier (31 at every caller). The argument order of each
 * form is the one its callers use.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + value) * multiplier. */
    public static int addInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
