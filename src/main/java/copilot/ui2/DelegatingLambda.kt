/*
 * Adapts a CopilotActionHandler into a no-argument function that calls the handler each time.
 */
package copilot.ui2

import copilot.ui.CopilotActionHandler

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class DelegatingLambda(private val action: CopilotActionHandler) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.action.invoke()
    }
}
