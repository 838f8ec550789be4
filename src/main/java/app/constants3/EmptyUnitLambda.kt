/*
 * Singleton no-op action; it is a separate object from EmptyUnitAction, so identity checks tell
 * them apart.
 */
package app.constants3

object EmptyUnitLambda : () -> Unit {
    override fun invoke() { }
}
