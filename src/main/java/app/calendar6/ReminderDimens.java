/*
 * Singleton of four float sizes set once in the static block to 54, 56, 4 and 6. The private
 * constructor leaves INSTANCE as the only instance.
 */
package app.calendar6;

public final class ReminderDimens {
    public static final ReminderDimens INSTANCE = new ReminderDimens();
    public static final float size;
    public static final float largeSize;
    public static final float smallGap;
    public static final float inset;

    static {
        androidx.compose.ui.unit.Dp.Companion tokens = androidx.compose.ui.unit.Dp.Companion;
        size = 54;
        largeSize = 56;
        smallGap = 4;
        inset = 6;
    }

    private ReminderDimens() {
    }
}
