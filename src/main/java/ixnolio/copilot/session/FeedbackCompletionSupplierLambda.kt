package ixnolio.copilot.session


/**
 * Supplier that returns the single FeedbackCompletionLambda instance on each call.
 */
object FeedbackCompletionSupplierLambda : Function0<Any?> {
    override fun invoke(): Any? = FeedbackCompletionLambda
}
