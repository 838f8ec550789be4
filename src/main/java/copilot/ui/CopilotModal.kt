/*
 * Draws the standard Copilot modal layout: a one-line title row with a close icon, a divider, and
 * then the caller's content with an optional full-width OK button. renderModal composes
 * renderHeader first and then a Box in which the button is pinned to the bottom and overlaps the
 * content. The content lambda receives a Modifier that carries bottom padding, and it must apply
 * that modifier itself, or the button can cover its last items. Whether the button appears depends
 * on onDoneClicked being non-null. showDoneButton only controls the Box's own bottom spacing.
 */
package copilot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.salesforce.mobilecustomization.components.compose.locator
import app.copilot.ui.ChatColors
import app.copilot.ui.ChatShapes
import app.copilot.ui.ChatTypography
import app.copilot.ui.Spacing

@Composable
internal fun renderModal(
    modifier: Modifier,
    title: String,
    showDoneButton: Boolean = true,
    onCloseClicked: () -> Unit,
    onDoneClicked: (() -> Unit)? = null,
    content: @Composable (Modifier) -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderHeader(title, onCloseClicked)

        Divider(color = ChatColors.divider)

        // Leave room below the content for the done button when it is shown
        val contentModifier = if (onDoneClicked != null) {
            Modifier.padding(bottom = ButtonDefaults.MinHeight + Spacing.standard)
        } else {
            Modifier.padding(bottom = Spacing.standard)
        }
        // This spacing follows showDoneButton, not onDoneClicked, so the two settings act
        // independently. For example, showDoneButton = false with a callback still shows the
        // button, but the Box gets 0.dp of bottom spacing instead of Spacing.standard.
        val columnPaddingBottom = if (showDoneButton) Spacing.standard else 0.dp
        Box(modifier = Modifier.padding(bottom = columnPaddingBottom)) {
            content(contentModifier)

            // The button appears only when a callback is given. Because it is aligned to
            // BottomCenter inside the Box, it sits over the lower part of the content. That is why
            // the content modifier reserves ButtonDefaults.MinHeight (40.dp) plus Spacing.standard
            // below it.
            onDoneClicked?.let {
                Button(
                    onClick = onDoneClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = Spacing.standard)
                        .locator("copilot-modal-done-button"),
                    shape = ChatShapes.button,
                    colors = ButtonDefaults.buttonColors(containerColor = ChatColors.buttonBackground),
                    contentPadding = PaddingValues(vertical = 13.dp)
                ) {
                    // The label is the platform's localized OK string, read through the Context
                    // captured at the top of renderModal.
                    Text(text = context.getString(android.R.string.ok))
                }
            }
        }
    }
}

@Composable
internal fun renderHeader(title: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 9 to 1 weights give the title nine tenths of the row width beside the close icon.
        // Long titles are cut to a single line ending in an ellipsis.
        Text(title, modifier = Modifier.weight(9f).padding(Spacing.standard), overflow = TextOverflow.Ellipsis, maxLines = 1, style = ChatTypography.title)
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(56.dp).weight(1f).padding(end = Spacing.standard)
                .locator("copilot-modal-header-close-button")
        ) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
