/*
 * Wraps a single click callback and, when Compose invokes it, renders one of three buttons chosen
 * by kind: MoreButton for 0, showErrorRefresh for 1 and ConfirmButton for anything else. The first
 * constructor always yields kind 1, while the second takes the kind from its caller.
 */
package app.copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import copilot.ui2.ConfirmButton
import copilot.ui2.showErrorRefresh
import app.encoders.ChangedFlags

class ComposableDelegateLambda : Function2<Composer, Int, Unit> {
    private var flags: kotlin.Int = 0
    private var kind: kotlin.Int = 0
    private var function: Function0<Unit>

    /** CopilotStatusViews.showErrorRefresh; the first argument is not used. */
    constructor(unused: Int, flags: Int, onClick: Function0<Unit>) {
        kind = 1
        function = onClick
        this.flags = flags
    }

    /** Kind 0 renders MoreButton, any other kind other than 1 renders ConfirmButton. */
    constructor(onClick: Function0<Unit>, flags: Int, kind: Int, marker: Byte) {
        this.kind = kind
        function = onClick
        this.flags = flags
    }

    fun Content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> (@Composable { MoreButton(function) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(flags or 1))
            // Unlike the other two branches, this one passes a constant 1 rather than the stored
            // flags.
            1 -> (@Composable { showErrorRefresh(function) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            else -> (@Composable { ConfirmButton(function) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(flags or 1))
        }
    }

    override fun invoke(composer: Composer, changed: Int) = Content(composer, changed)
}
