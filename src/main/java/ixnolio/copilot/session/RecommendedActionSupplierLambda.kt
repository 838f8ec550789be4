package ixnolio.copilot.session


/**
 * Supplier that returns the RecommendedActionIgnoreLambda object, the same instance each time.
 */
object RecommendedActionSupplierLambda : Function0<Any?> {
    override fun invoke(): Any? = RecommendedActionIgnoreLambda
}
