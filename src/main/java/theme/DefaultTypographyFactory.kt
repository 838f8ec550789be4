/*
 * Returns the shared Typography.INSTANCE on each call instead of creating a new object.
 */
package theme

import layout.Typography

/**
 * Default [Typography] factory.
 */
object DefaultTypographyFactory : () -> Typography {
	override fun invoke(): Typography = Typography.INSTANCE
}
