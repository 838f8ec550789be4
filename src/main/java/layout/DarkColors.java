/*
 * Builds the dark color scheme as a singleton by passing forty ColorPalette values to the
 * ColorScheme constructor, which takes them by position.
 */
package layout;

import theme.ColorScheme;

// Dark color scheme
public final class DarkColors extends ColorScheme {
    
    /**
     * Created when the class initializes; the private constructor keeps this the only instance,
     * and AppTheme passes it as the second scheme.
     */
    public static final DarkColors INSTANCE = new DarkColors();
    
    private DarkColors() {
        // Only the first twelve arguments differ from LightColors: positions one to four take
        // primaryFixed and secondaryFixed where the light scheme has white and paleBackground,
        // positions seven and eight swap the other way, and eleven and twelve use secondaryFixed
        // and neutralVariant. The remaining twenty-eight match the light scheme one for one.
        super(
            ColorPalette.primaryFixed,
            ColorPalette.secondaryFixed,
            ColorPalette.primaryFixed,
            ColorPalette.secondaryFixed,
            ColorPalette.surfaceBright,
            ColorPalette.surfaceTint,
            ColorPalette.white,
            ColorPalette.paleBackground,
            ColorPalette.tertiaryAccent,
            ColorPalette.white,
            ColorPalette.secondaryFixed,
            ColorPalette.neutralVariant,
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
