package app.chat;

import prompts.PromptType;

// Maps enum ordinals to switch case indices.
public abstract class PromptActionMap {
    /**
     * Indexed by PromptType ordinal; 0 means no case, 1 to 3 pick INQUIRE, INFORM or CONFIRM.
     */
    public static final int[] $SwitchMap$prompts$PromptType;

    static {
        int[] map = new int[PromptType.values().length];
        // A missing constant raises NoSuchFieldError, so its slot stays 0 and the other entries
        // still load.
        try {
            map[PromptType.INQUIRE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PromptType.INFORM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PromptType.CONFIRM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$prompts$PromptType = map;
    }
}
