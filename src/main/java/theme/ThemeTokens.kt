/*
 * Abstract bundle of one theme's tokens: light and dark colors, shapes, layout dimensions,
 * typography and shadows.
 */
package theme

import layout.DarkColors
import layout.LayoutParams
import layout.LightColors
import layout.ShadowStyles
import layout.Shapes
import layout.Typography

abstract class ThemeTokens(
	val colors: LightColors,
	val darkColors: DarkColors,
	val shapes: Shapes,
	val dimensions: LayoutParams,
	val typography: Typography,
	val shadows: ShadowStyles,
){
}
