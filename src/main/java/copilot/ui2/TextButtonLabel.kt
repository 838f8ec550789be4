/*
 * Composable label for a button's row-scoped content slot. Mode 0 shows one string resource and
 * any other mode shows a second one, both in the given style.
 */
package copilot.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

class TextButtonLabel(private val style: TextStyle, private val mode: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        when (mode) {
            0 -> Text(stringResource(R.string.text_button_label_text), style = style)
            else -> Text(stringResource(R.string.text_button_label_else), style = style)
        }
    }
}
