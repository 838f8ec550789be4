/*
 * Function object that returns the single ShadowStyles.INSTANCE each time it is called.
 */
package theme

import layout.ShadowStyles

object DefaultShadowsFactory : () -> ShadowStyles {
	override fun invoke(): ShadowStyles = ShadowStyles.INSTANCE
}
