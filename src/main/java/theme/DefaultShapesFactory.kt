/*
 * Returns the shared Shapes.INSTANCE on each call, so every caller receives the same object.
 */
package theme

import layout.Shapes

/**
 * Default [Shapes] factory.
 */
object DefaultShapesFactory : () -> Shapes {
	override fun invoke(): Shapes = Shapes.INSTANCE
}
