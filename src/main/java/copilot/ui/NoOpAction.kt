/*
 * A shared zero-argument action that does nothing when invoked.
 */
package copilot.ui

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
