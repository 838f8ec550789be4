/*
 * Bit flags that can be combined into one int, tested with hasFlag or isSet and built with toMask.
 */
package com.salesforce.chatterbox.lib.offline;

public enum OfflineFlag {
    IS_UPGRADE (0x01),

    DELETE_ALL_DATA (0x02);

    public final int mask;

    private OfflineFlag(int value)
    {
        mask = value;
    }

    public static boolean hasFlag(int flags, OfflineFlag flag) {
        return (flags & flag.mask) != 0;
    }

    /**
     * For example toMask(IS_UPGRADE, DELETE_ALL_DATA) gives 0x03; with no arguments it gives 0.
     */
    public static int toMask(OfflineFlag... flagsToSet) {
        int bitmask = 0;
        for (OfflineFlag flag : flagsToSet) {
            bitmask |= flag.mask;
        }
        return bitmask;
    }

    public final boolean isSet(int flags) {
        return (mask & flags) != 0;
    }
}
