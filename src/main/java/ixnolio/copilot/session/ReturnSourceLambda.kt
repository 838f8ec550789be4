/*
 * Shared lambda that returns the StringNoopLambda object itself instead of calling it.
 */
package ixnolio.copilot.session

internal object ReturnSourceLambda : (() -> Any) {
    override fun invoke(): Any = StringNoopLambda
}
