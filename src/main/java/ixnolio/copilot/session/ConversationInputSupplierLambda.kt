/*
 * Supplier that returns the shared ConversationInputIgnoreLambda object, the same instance on
 * every call.
 */
package ixnolio.copilot.session


object ConversationInputSupplierLambda : Function0<Any?> {
    override fun invoke(): Any? = ConversationInputIgnoreLambda
}
