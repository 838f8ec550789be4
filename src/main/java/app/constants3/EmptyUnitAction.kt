/*
 * Singleton no-argument function whose invocation has no effect and returns Unit.
 */
package app.constants3

object EmptyUnitAction : () -> Unit {
    override fun invoke() { }
}
