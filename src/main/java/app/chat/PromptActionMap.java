/*
 * At class load, builds a table indexed by MessageKind ordinal. INQUIRE holds 1, INFORM holds 2
 * and CONFIRM holds 3, and every other slot stays 0.
 */
package app.chat;

import app.model3.MessageKind;

// Maps enum ordinals to switch case indices.
public abstract class PromptActionMap {
    public static final int[] $SwitchMap$prompts$PromptType;

    static {
        int[] map = new int[MessageKind.values().length];
        // Catching NoSuchFieldError lets loading finish if a constant is absent at runtime, and
        // that slot stays 0.
        try {
            map[MessageKind.INQUIRE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MessageKind.INFORM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MessageKind.CONFIRM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$prompts$PromptType = map;
    }
}
