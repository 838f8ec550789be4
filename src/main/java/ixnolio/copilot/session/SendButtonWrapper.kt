/*
 * Chooses the send control: kind 0 draws SendButtonContent and any other value draws expandButton,
 * and both call the same onSend when used.
 */
package ixnolio.copilot.session

import androidx.compose.runtime.Composable
import copilot.ui2.expandButton

internal class SendButtonWrapper(
    changed: Int,
    private val kind: Int,
    private val onSend: () -> Unit
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> SendButton.SendButtonContent(
                onSend = onSend
            )

            else -> expandButton(
                onExpand = onSend
            )
        }
    }
}
