package app.encoders

/**
 * Fails a composition whose composer does not drive the applier a layout node needs, with the
 * error Compose's runtime raises for it.
 */
object ApplierCheck {

    @JvmStatic
    fun invalidApplier() {
        throw IllegalStateException("Invalid applier")
    }

    @JvmStatic
    fun reportInvalidApplier() {
        invalidApplier()
    }

    @JvmStatic
    fun fail() {
        invalidApplier()
    }

    @JvmStatic
    fun check() {
        invalidApplier()
    }
}
