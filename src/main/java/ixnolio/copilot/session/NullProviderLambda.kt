package ixnolio.copilot.session


/**
 * Supplier that returns null on every call and holds no state.
 */
object NullProviderLambda : Function0<Any?> {
    override fun invoke(): Any? = null
}
