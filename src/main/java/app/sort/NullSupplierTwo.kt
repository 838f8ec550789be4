package app.sort

/**
 * A no-argument function object; invoking it always yields null.
 */
object NullSupplierTwo : () -> Any? {
    override fun invoke() = null
}
