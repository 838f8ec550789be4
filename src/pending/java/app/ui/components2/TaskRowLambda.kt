/*
 * Composable body chosen by kind: kind 0 hands index and onClick to BooleanBinder, and any other
 * kind draws a contractButton wired to onClick.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import copilot.ui2.contractButton
import app.encoders.ChangedFlags

class TaskRowLambda(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val index: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Both branches pass ChangedFlags.update(1) on, not the incoming changed value.
        when (kind) {
            0 -> BooleanBinder.bind(index, ChangedFlags.update(1), composer, onClick)
            else -> (@Composable { contractButton(onClick) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
        }
    }
}
