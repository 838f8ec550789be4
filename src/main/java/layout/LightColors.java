/*
 * Builds the light color scheme as a singleton, handing forty ColorPalette values to ColorScheme
 * in the constructor's positional order.
 */
package layout;

import theme.ColorScheme;

// Light color scheme
public final class LightColors extends ColorScheme {
    
    /**
     * Initialized with the class and the only instance, since the constructor is private; AppTheme
     * passes it as the first scheme.
     */
    public static final LightColors INSTANCE = new LightColors();
    
    private LightColors() {
        // The first twelve values put white and paleBackground in positions one to four and
        // primaryFixed and secondaryFixed in seven and eight; the other twenty-eight are the same
        // list DarkColors passes, so editing one of those positions here alone makes the two
        // schemes differ there.
        super(
            ColorPalette.white,
            ColorPalette.paleBackground,
            ColorPalette.white,
            ColorPalette.paleBackground,
            ColorPalette.surfaceBright,
            ColorPalette.surfaceTint,
            ColorPalette.primaryFixed,
            ColorPalette.secondaryFixed,
            ColorPalette.tertiaryAccent,
            ColorPalette.white,
            ColorPalette.outlineSoft,
            ColorPalette.primaryFixed,
            
            ColorPalette.darkPrimary,
            ColorPalette.darkOutline,
            ColorPalette.darkSurface,
            ColorPalette.darkPrimary,
            ColorPalette.darkOutline,
            ColorPalette.white,
            ColorPalette.darkPrimary,
            ColorPalette.darkOutline,
            ColorPalette.darkSecondary,
            ColorPalette.darkTertiary,
            ColorPalette.darkSecondary,
            ColorPalette.darkSecondary,
            
            ColorPalette.darkBackground,
            ColorPalette.darkNeutral,
            ColorPalette.darkBackground,
            ColorPalette.darkBackground,
            ColorPalette.outlineSoft,
            ColorPalette.white,
            ColorPalette.outlineSoft,
            ColorPalette.outlineSoft,
            
            ColorPalette.neutralVariant,
            ColorPalette.outlineSoft,
            ColorPalette.inverseSurface,
            ColorPalette.scrimTone,
            ColorPalette.inverseSurface,
            ColorPalette.errorLight,
            ColorPalette.onPrimaryDeep,
            ColorPalette.onErrorSoft
        );
    }
}
