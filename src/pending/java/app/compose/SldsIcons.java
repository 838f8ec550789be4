package app.compose;

import semantics.SemanticsKey;

/**
 * SldsIcon semantics properties.
 */
public final class SldsIcons {

    /**
     * The only instance; the constructor is private.
     */
    public static final SldsIcons INSTANCE = new SldsIcons();

    public static final SemanticsKey sldsIcon = new SemanticsKey("SldsIcon");

    private SldsIcons() {
    }
}
