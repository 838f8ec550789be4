package app.encoders;

/**
 * Recomposition "changed" flags: each parameter takes three bits, and of those the low two say
 * whether the value is known to be the same (01) or known to have changed (10). When a composable
 * restarts itself, what the caller knew about a parameter no longer holds as it stood; these
 * helpers turn a caller's flags into the flags the restarted call passes on.
 */
public final class ChangedFlags {

    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int STATE_BITS = ~(LOW_BITS | HIGH_BITS);

    private ChangedFlags() {
    }

    /**
     * Keeps the other bits as they are and folds "changed" into "same" for every parameter,
     * since a restart runs with the values that were last composed.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & LOW_BITS;
        int highBits = flags & HIGH_BITS;
        return (flags & STATE_BITS) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int computeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedBits(int flags) {
        return updateChangedFlags(flags);
    }
}
