/*
 * Returns the shared LightColors.INSTANCE on every call instead of building a new palette.
 */
package theme

import layout.LightColors

object DefaultColorsFactory : () -> LightColors {
	override fun invoke(): LightColors = LightColors.INSTANCE
}
