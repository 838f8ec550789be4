package app.sort

/**
 * A no-argument function object that returns null on every call.
 */
object NullSupplierThree : () -> Any? {
    override fun invoke() = null
}
