/*
 * Singleton function whose every call returns the shared EmptyUnitLambda object.
 */
package app.constants3

object ProvideEmptyUnitLambda : () -> () -> Unit {
    override fun invoke(): () -> Unit = EmptyUnitLambda
}
