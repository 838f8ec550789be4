/*
 * A function object that returns a new DefaultDimensionScheme on every call.
 */
package app.ui.container

internal object DefaultDimensionSchemeFactory : () -> DefaultDimensionScheme {
    override fun invoke(): DefaultDimensionScheme {
        return DefaultDimensionScheme()
    }
}
