/*
 * Wraps a one-argument callback as a no-argument function that calls it with null.
 */
package copilot.ui2

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class NullArgInvokeLambda(
    private val callback: Function1<Any?, Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.callback.invoke(null)
    }
}
