package copilot.ui2

import app.encoders.MutableStateFactory as StaticProvider

/**
 * Supplies the value that [StaticProvider.create] builds for the integer 1.
 */
object InitialIntSupplier : () -> Any? {
    /**
     * Each call builds a fresh value; nothing is cached here.
     */
    override fun invoke(): Any? {
        return StaticProvider.create(1)
    }
}
