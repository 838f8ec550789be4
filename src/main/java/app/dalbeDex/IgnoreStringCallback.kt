/*
 * A shared no-op String callback that discards whatever value it receives.
 */
package app.dalbeDex

object IgnoreStringCallback : Function1<String, Unit> {

    override fun invoke(value: String) = Unit
}
