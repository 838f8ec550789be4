/*
 * Callback that writes each reported enablement result into the shared reference, so the last
 * report wins.
 */
package app.enablement

import kotlin.jvm.internal.Ref

internal class ResultAccumulator(private val result: Ref.ObjectRef<EnablementCheckResult>) : (EnablementCheckResult) -> Unit {
    override fun invoke(t: EnablementCheckResult) {
        result.element = t
    }
}
