package ixnolio.copilot.session

import kotlin.jvm.functions.Function0

/**
 * Supplies the failing feedback handler as a default.
 */
object FeedbackCompletionSupplierLambda : Function0<Any?> {
    override fun invoke(): Any? = FeedbackCompletionLambda
}
