package app.calendar6;

public final class ReminderDimens {
    public static final ReminderDimens INSTANCE = new ReminderDimens();
    public static final float size;
    public static final float largeSize;
    public static final float smallGap;
    public static final float inset;

    static {
        // The local is read and never used; every dimension below is a fixed literal.
        k1.e_2 tokens = k1.f_2.b;
        size = 54;
        largeSize = 56;
        smallGap = 4;
        inset = 6;
    }

    private ReminderDimens() {
    }
}
