/*
 * Computes the app's color constants once, at class initialization, by passing fixed long values
 * through ColorUtils.toColor and keeping the results in public static final fields. The light and
 * dark schemes read these fields by position, so the first read from either one triggers this
 * initialization and both schemes see the same values.
 */
package layout;

import app.encoders.ColorUtils;

// Color constants shared by the light and dark color schemes
public abstract class ColorPalette {
    
    /**
     * These five initializers run in textual order before the static block below, so they are
     * already set when the block executes.
     */
    public static final long white = ColorUtils.toColor(4294967295L);
    public static final long paleBackground = ColorUtils.toColor(4294177779L);
    public static final long surfaceBright = ColorUtils.toColor(4293256677L);
    public static final long outlineSoft = ColorUtils.toColor(4291414473L);
    public static final long neutralVariant = ColorUtils.toColor(4287861651L);
    /**
     * The sixteen blank finals from here to darkBackground have no initializer; Java requires the
     * static block to assign each exactly once, so removing or duplicating an assignment there
     * fails compilation.
     */
    public static final long primaryFixed;
    public static final long secondaryFixed;
    public static final long tertiaryAccent;
    public static final long surfaceTint;
    public static final long errorLight;
    public static final long onPrimaryDeep;
    public static final long darkSurface;
    public static final long darkOutline;
    public static final long darkPrimary;
    public static final long onErrorSoft;
    public static final long inverseSurface;
    public static final long scrimTone;
    public static final long darkSecondary;
    public static final long darkTertiary;
    public static final long darkNeutral;
    public static final long darkBackground;

    // Some palette entries are converted but not kept
    static {
        // Every call in this block runs once, in order, the first time any field of this class is
        // read.
        ColorUtils.toColor(4285822068L);
        primaryFixed = ColorUtils.toColor(4284243036L);
        secondaryFixed = ColorUtils.toColor(4281216558L);
        ColorUtils.toColor(4278195769L);
        tertiaryAccent = ColorUtils.toColor(4278395725L);
        surfaceTint = ColorUtils.toColor(4278398304L);
        ColorUtils.toColor(4278273158L);
        errorLight = ColorUtils.toColor(4278934699L);
        ColorUtils.toColor(4278286035L);
        ColorUtils.toColor(4279998207L);
        ColorUtils.toColor(4283933693L);
        ColorUtils.toColor(4286099709L);
        ColorUtils.toColor(4289383423L);
        onPrimaryDeep = ColorUtils.toColor(4292404990L);
        ColorUtils.toColor(4293850367L);
        ColorUtils.toColor(4278197851L);
        ColorUtils.toColor(4278200181L);
        darkSurface = ColorUtils.toColor(4278332096L);
        darkOutline = ColorUtils.toColor(4278341849L);
        darkPrimary = ColorUtils.toColor(4278610686L);
        ColorUtils.toColor(4283011838L);
        ColorUtils.toColor(4286362110L);
        onErrorSoft = ColorUtils.toColor(4292273919L);
        ColorUtils.toColor(4293784831L);
        inverseSurface = ColorUtils.toColor(4287384322L);
        scrimTone = ColorUtils.toColor(4294566838L);
        darkSecondary = ColorUtils.toColor(4290118996L);
        ColorUtils.toColor(4294817477L);
        darkTertiary = ColorUtils.toColor(4294827491L);
        darkNeutral = ColorUtils.toColor(4289524708L);
        ColorUtils.toColor(4278510027L);
        darkBackground = ColorUtils.toColor(4278544228L);
    }
}
