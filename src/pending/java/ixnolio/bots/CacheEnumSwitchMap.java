package ixnolio.bots;

import messages.MessageType;

/**
 * Ordinal lookup table for switch statements over {@link MessageType}.
 */
public abstract class CacheEnumSwitchMap {

    public static final int[] $SwitchMap$messages$MessageType;

    static {
        // Values are 1-based so that 0 marks a constant the table does not list.
        int[] ordinals = new int[MessageType.values().length];
        // Each lookup is guarded on its own, so if a constant is missing at runtime only its slot
        // stays 0 and class init still succeeds.
        try {
            ordinals[MessageType.INFORM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MessageType.INQUIRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MessageType.CONFIRM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$messages$MessageType = ordinals;
    }
}
