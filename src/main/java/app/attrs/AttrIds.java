package app.attrs;

public final class AttrIds {
    // Attribute resource ids of a styleable
    public static final int[] ids = {2130969324, 2130969384, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969399};

    /**
     * Not instantiable; only the static array is used.
     */
    private AttrIds() {
    }
}
