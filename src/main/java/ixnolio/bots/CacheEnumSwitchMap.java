/*
 * Fills an array indexed by MessageKind ordinal once, at class load. INFORM, INQUIRE and CONFIRM
 * map to 1, 2 and 3, and every other slot stays 0.
 */
package ixnolio.bots;

import app.model3.MessageKind;

/**
 * Ordinal lookup table for switch statements over {@link MessageKind} (the agent message type).
 */
public abstract class CacheEnumSwitchMap {

    public static final int[] $SwitchMap$messages$MessageType;

    static {
        int[] ordinals = new int[MessageKind.values().length];
        // Each store is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            ordinals[MessageKind.INFORM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MessageKind.INQUIRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MessageKind.CONFIRM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$messages$MessageType = ordinals;
    }
}
