/*
 * Tooltip state bits: marking visible sets the visible bit and clears a scheduled hide, and
 * marking hidden sets the hidden bit and clears a scheduled show.
 */
package app.tooltip;

public class TooltipFlags {

    private static final int FLAG_VISIBLE = 1 << 1;      // 2
    private static final int FLAG_HIDDEN = 1 << 2;       // 4
    private static final int FLAG_HIDE_SCHEDULED = 1 << 3; // 8
    private static final int FLAG_SHOW_SCHEDULED = 1 << 4; // 16
    public int flags = 0;

    public final void markVisible() {
        flags |= FLAG_VISIBLE;
        // The hidden bit is left as it is, so visible and hidden can both be set.
        flags &= ~FLAG_HIDE_SCHEDULED;
    }

    public final void markHidden() {
        flags |= FLAG_HIDDEN;
        flags &= ~FLAG_SHOW_SCHEDULED;
    }
}
