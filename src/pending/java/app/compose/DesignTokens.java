/*
 * Holds three float sizes. xSmall is copied from AlignmentPresets.base after
 * AlignmentPresets.tokens is dereferenced; small is 1 and medium is 2.
 */
package app.compose;

import units.AlignmentPresets;

public final class DesignTokens {

    public static final DesignTokens INSTANCE = new DesignTokens();

    public static final float xSmall;

    public static final float small;

    public static final float medium;

    static {
        AlignmentPresets.tokens.getClass();
        xSmall = AlignmentPresets.base;
        small = 1;
        medium = 2;
    }

    private DesignTokens() {
    }
}
