/*
 * Wraps the Scaffold content slot: each call installs the scroll-based keyboard hiding first. It
 * then gives the caller a modifier that applies the Scaffold padding, vertical scrolling on the
 * shared ScrollState and full width.
 */
package copilot.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PaddedSlotLambda(
    private val scrollState: ScrollState,
    private val content: @Composable (Modifier, ScrollState, PaddingValues) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        hideKeyboardOnScroll(scrollState, 0)
        // Padding comes before verticalScroll, so the insets stay fixed outside the scrolling
        // area.
        val modifier = Modifier.padding(paddingValues).verticalScroll(scrollState).fillMaxWidth()
        content(modifier, scrollState, paddingValues)
    }
}
