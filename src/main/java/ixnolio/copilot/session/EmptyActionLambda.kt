/*
 * Shared do-nothing click handler, used by the modal's disabled header.
 */
package ixnolio.copilot.session

internal object EmptyActionLambda : (() -> Unit) {
    override fun invoke() {}
}
