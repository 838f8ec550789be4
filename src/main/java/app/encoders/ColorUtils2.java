package app.encoders;

/**
 * Makes packed text sizes (the same packing as Compose's TextUnit, held as long): the unit type in
 * the high 32 bits (1L << 32 for sp, 2L << 32 for em) and the float value's bits in the low 32.
 */
public final class ColorUtils2 {

    private static final long UNIT_SP = 1L << 32;
    private static final long UNIT_EM = 2L << 32;

    private ColorUtils2() {
    }

    /** Packs value with the given unit type. */
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Same as pack. */
    public static long e(float value, long unitType) {
        return pack(value, unitType);
    }

    /** value sp. */
    public static long sp(int value) {
        return pack(value, UNIT_SP);
    }

    /** value em. */
    public static long em(double value) {
        return pack((float) value, UNIT_EM);
    }
}
