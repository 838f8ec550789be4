package app.sort

/**
 * A no-argument function object whose invocation always returns null.
 */
object NullSupplierOne : () -> Any? {
    override fun invoke() = null
}
