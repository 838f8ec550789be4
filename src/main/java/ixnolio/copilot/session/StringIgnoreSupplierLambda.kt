/*
 * Supplier that returns the StringIgnoreLambda object, the same instance each time.
 */
package ixnolio.copilot.session


object StringIgnoreSupplierLambda : Function0<Any?> {
    override fun invoke(): Any? = StringIgnoreLambda
}
