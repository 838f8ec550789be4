/*
 * Tooltip margin and duration settings with a locked flag. The static block builds DEFAULT with
 * the field defaults, margin 8 and duration 400, and locks it.
 */
package app.tooltip;

/**
 * Options for a tooltip. An instance cannot be modified once it is locked.
 */
public final class TooltipOptions {
    public static final TooltipOptions DEFAULT;
    public boolean locked;
    public int margin = 8;
    public long duration = 400L;

    static {
        TooltipOptions options = new TooltipOptions();
        // A new instance is unlocked, so this check always passes.
        if (options.locked) {
            throw new IllegalStateException("Builder cannot be modified");
        }
        // Locked so that TooltipBuilder.build accepts DEFAULT; build rejects non-null options
        // whose locked flag is still false.
        options.locked = true;
        DEFAULT = options;
        TooltipOptions options2 = new TooltipOptions();
        boolean locked = options2.locked;
        if (locked) {
            throw new IllegalStateException("Builder cannot be modified");
        }
        options2.duration = 600L;
        if (locked) {
            throw new IllegalStateException("Builder cannot be modified");
        }
        options2.margin = 4;
        if (locked) {
            throw new IllegalStateException("Builder cannot be modified");
        }
        options2.locked = true;
    }
}
