package app.navigation3;

/**
 * Fixed int arrays of attribute ids; because they are public and mutable, any caller can change an
 * entry for every user.
 */
public final class StyleableIds {
    public static final int[] searchAttrs = {2130968665, 2130969234, 2130969306};
    public static final int[] iconAttrs = {2130969988};
    public static final int[] tabAttrs = {2130968770, 2130969767};
    /**
     * Order matters to code that reads these arrays by index, so entries must not be reordered.
     */
    public static final int[] listAttrs = {16842804, 16842927, 2130970042, 2130970043, 2130970044, 2130970047,
            2130970048, 2130970049, 2130970050, 2130970052, 2130970053};
    public static final int[] inputAttrs = {16842998, 16843173, 16843551, 2130970046, 2130970051};

    private StyleableIds() {
    }
}
