package app.ui.compose2

/**
 * Implements a no-argument function that returns null on every call.
 */
object NullSupplier : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
