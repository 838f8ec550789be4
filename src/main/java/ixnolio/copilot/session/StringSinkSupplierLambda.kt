/*
 * Supplier that returns the StringSinkLambda object, the same instance each time.
 */
package ixnolio.copilot.session


object StringSinkSupplierLambda : Function0<Any?> {
    override fun invoke(): Any? = StringSinkLambda
}
