package copilot.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The loading error's body between its title and its message: it holds nothing of its own. */
@Composable
fun FeedbackCoroutine(modifier: Modifier) {
    Box(modifier)
}
