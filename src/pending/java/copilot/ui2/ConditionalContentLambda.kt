/*
 * Composable content that shows the expand button, wired to onAction, only when countState is at
 * least three, and always shows the send button wired to onFallback.
 */
package copilot.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

import ixnolio.copilot.session.SendButton

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ConditionalContentLambda(
    private val onAction: Function0<Unit>,
    private val onFallback: Function0<Unit>,
    private val countState: MutableIntState
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        // The group is skipped only when the masked flags equal 2 and the composer reports
        // skipping. Otherwise the buttons are emitted.
        if ((num and 0xb) != 2 || !composer.skipping) {
            // The extra action is only offered once the text spans three or more lines
            if (this.countState.intValue >= 3) {
                CopilotModalContainer.ExpandButton(this.onAction, composer, 0)
            }
            (@Composable { SendButton.SendButtonContent(this.onFallback) } as (Composer, Int) -> Unit)(composer, 6)
            return
        }
        composer.skipToGroupEnd()
    }
}
