package theme

import layout.LayoutParams

/**
 * Creates a new default [LayoutParams] on each call.
 */
object DefaultDimensionsFactory : () -> LayoutParams {
	/**
	 * Each call builds a fresh LayoutParams, so callers never share one instance.
	 */
	override fun invoke(): LayoutParams = LayoutParams()
}
