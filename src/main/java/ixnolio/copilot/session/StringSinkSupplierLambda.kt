package ixnolio.copilot.session

import kotlin.jvm.functions.Function0

/**
 * Supplies the no-op string sink as a default.
 */
object StringSinkSupplierLambda : Function0<Any?> {
    override fun invoke(): Any? = StringSinkLambda
}
