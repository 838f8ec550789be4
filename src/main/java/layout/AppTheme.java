/*
 * Builds one shared theme by passing the light and dark schemes, shapes, typography and shadow
 * singletons, plus a fresh LayoutParams, to ThemeTokens.
 */
package layout;

import theme.ThemeTokens;

public final class AppTheme extends ThemeTokens {
    
    public static final AppTheme INSTANCE = new AppTheme();
    
    private AppTheme() {
        super(
            LightColors.INSTANCE,
            DarkColors.INSTANCE,
            Shapes.INSTANCE,
            new LayoutParams(),
            Typography.INSTANCE,
            ShadowStyles.INSTANCE
        );
    }
}
