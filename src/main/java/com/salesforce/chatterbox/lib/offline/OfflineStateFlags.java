package com.salesforce.chatterbox.lib.offline;

/**
 * Represents flags that provide further information about an {@link OfflineState} and that can be used to represent the file's state
 * while offline etc.
 */
public enum OfflineStateFlags {

    /**
     * Masks are separate bits so they can be combined with OR; for example IS_UPGRADE plus
     * DELETE_ALL_DATA gives 0x3.
     */
    IS_UPGRADE(0x1), DELETE_ALL_DATA(0x2);

    public final int mask;

    private OfflineStateFlags(int bitmaskValue) {
        this.mask = bitmaskValue;
    }

    public boolean isSet(int stateFlags) {
        return hasFlag(stateFlags, this);
    }

    public static boolean hasFlag(int stateFlags, OfflineStateFlags offlineStateFlag) {
        // True if the flag's bit is set in the combined value; extra unknown bits are ignored.
        return (offlineStateFlag.mask & stateFlags) != 0;
    }

    public static int toMask(OfflineStateFlags... flags) {
        // With no flags passed the mask is 0.
        int bitmask = 0;
        for (OfflineStateFlags flag : flags) {
            bitmask |= flag.mask;
        }
        return bitmask;
    }

}
