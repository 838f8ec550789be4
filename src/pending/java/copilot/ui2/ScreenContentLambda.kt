/*
 * Chooses the modal body by mode: 0 renders the loading-error layout and any other value the
 * regular modal content. Both receive the same modifier, header and body.
 */
package copilot.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenContentLambda(
    private val modifier: Modifier,
    private val header: @Composable () -> Unit,
    private val body: @Composable () -> Unit,
    changed: Int,
    private val mode: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            0 -> showLoadingError(modifier, header, body)
            else -> CopilotModalContent(
                modifier,
                header,
                body
            )
        }
    }
}
