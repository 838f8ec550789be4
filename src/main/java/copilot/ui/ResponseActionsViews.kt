/*
 * Builds two parts of a response's UI: the long-press callback that lists feedback actions in a
 * modal, and the row of outlined buttons under a response. The dispatcher's returned lambda does
 * nothing until it is called; calling it hands the listing to showModal. ButtonRow filters its
 * untyped list down to visible CopilotButtonInfo items and chooses each button's label from
 * resources or strings.
 */
package copilot.ui

import agent.copilot.state.CopilotButtonInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.copilot.ui.ChatColors
import app.copilot.ui.ChatShapes
import app.copilot.ui.ChatTypography
import app.copilot.ui.IconSizes
import app.copilot.ui.Spacing
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.mobilecustomization.components.compose.locator

/**
 * The long press on a response: a modal lists the feedback actions it offers (icon and label),
 * and a pick goes to the handler.
 */
internal fun ResponseActionsDispatcher(
    actions: List<ResponseFeedbackAction>,
    modalViewModel: CopilotModalViewModel,
    handler: (ResponseFeedbackAction) -> Unit
): () -> Unit = {
    modalViewModel.showModal {
        // The locator tags the list so it can be found in the UI.
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.small).locator("copilot_response_actions")) {
            // A row forwards only its action to handler; this code does not close the modal on a
            // pick.
            actions.forEach { action ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { handler(action) }
                        .padding(horizontal = Spacing.standard, vertical = Spacing.vertical),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.small)
                ) {
                    // The icon has no content description, so the label beside it carries the
                    // meaning.
                    Icon(painterResource(action.image), contentDescription = null, modifier = Modifier.size(IconSizes.medium), tint = ChatColors.iconTint)
                    Text(text = stringResource(action.label), style = ChatTypography.body)
                }
            }
        }
    }
}

/**
 * The buttons under a response (its CopilotButtonInfo items): each visible one shows its label,
 * the checked label while checked, and hands itself to its click handler.
 */
@Composable
internal fun ButtonRow(buttons: List<*>) {
    // FlowRow wraps buttons onto a new line when the width runs out.
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.small).locator("copilot_response_buttons"),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {
        // Items that are not CopilotButtonInfo are skipped, and hidden buttons take no space.
        // Disabled buttons still show but do not react to taps.
        buttons.filterIsInstance<CopilotButtonInfo>().filter { it.visibility }.forEach { button ->
            val action = button.action
            // A checked button uses its checkedLabel resource, falling back to label when that is
            // null.
            val labelRes = if (button.checked) action.checkedLabel ?: action.label else action.label
            // A resource wins over plain strings. Without one, a checked button tries
            // checkedLabelString and then labelString, while an unchecked button goes straight to
            // labelString. For example, checked with both resources null and checkedLabelString
            // "Liked" shows "Liked".
            val text = labelRes?.let { stringResource(it) }
                ?: (if (button.checked) action.checkedLabelString else null)
                ?: action.labelString
            // The click passes the button itself to its own handler.
            OutlinedButton(
                onClick = { button.onClick(button) },
                enabled = button.enabled,
                shape = ChatShapes.button
            ) {
                Text(text = text, style = ChatTypography.buttonLabel)
            }
        }
    }
}
