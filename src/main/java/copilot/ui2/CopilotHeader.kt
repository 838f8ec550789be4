/*
 * Builds the chat header as a title bar with a navigation icon, the agent title, an optional
 * agent-switch chevron and a clear-history control, followed by a divider. AgentTitleBar works out
 * how many agent candidates can be picked and passes its flags and callbacks down to ClearHistory.
 * ClearHistory keeps its own remembered flag that opens a confirmation dialog, and it reports only
 * a confirmed reset. The agent-switch request goes to the view model taken from
 * LocalCopilotModalViewModel.
 */
package copilot.ui2

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.salesforce.android.agentforcesdkimpl.LocalCopilotTheme
import com.salesforce.android.agentforcesdkimpl.R
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import com.salesforce.mobilecustomization.components.compose.locator

import locals.LocalCameraUriProvider
import app.copilot.ui.ChatColors as CopilotColors
import copilot.ui.LocalCopilotModalViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack

/**
 * Shows the clear-history icon and its confirmation dialog. Tapping the icon flips dialogShowing.
 * Confirming calls onReset and then closes the dialog. Cancelling or dismissing closes it without
 * calling onReset.
 */
@Composable
internal fun ClearHistory(isEnabled: Boolean, onReset: () -> Unit) {
    val contentColor = colorResource(R.color.copilot_icons_default)
    // When disabled, the icon keeps the same color at 50% alpha, and the clickable below also
    // takes isEnabled, so a disabled icon ignores taps.
    val iconColor = if (isEnabled) contentColor else contentColor.copy(0.5f)
    // This flag lives in remember, so it survives recomposition and is reset only when
    // ClearHistory leaves the composition.
    val dialogShowing = remember { mutableStateOf(false) }
    val copilotTheme = LocalCopilotTheme.current
    val uriProvider = LocalCameraUriProvider.current

    // The click toggles the flag rather than setting it to true, but the open dialog covers the
    // icon, so in practice a tap only opens it.
    Icon(
        painter = painterResource(id = R.drawable.copilot_arrow_history),
        contentDescription = stringResource(R.string.ixnolio_header_clear_history),
        modifier = Modifier
            .locator("copilot_clear_history")
            .size(dimensionResource(R.dimen.copilot_header_icon_padding))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = isEnabled,
                onClick = {
                    dialogShowing.value = !dialogShowing.value
                }
            ),
        tint = iconColor
    )

    // The dialog is composed only while the flag is true, and setting the flag to false removes it
    // on the next recomposition.
    if (dialogShowing.value) {
        // Both dialog buttons share this style, so they stay visually consistent.
        val bodyTextStyle = TextStyle(
            color = colorResource(R.color.copilot_alert_dialog_text),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            lineHeight = 16.sp
        )
        // A back press or an outside tap calls onDismissRequest, which only hides the dialog and
        // never calls onReset.
        AlertDialog(
            onDismissRequest = { dialogShowing.value = false },
            confirmButton = {
                Text(
                    stringResource(R.string.ixnolio_header_clear_history),
                    color = colorResource(R.color.copilot_alert_dialog_text),
                    style = bodyTextStyle,
                    modifier = Modifier.clickable {
                        // The reset runs before the flag is cleared, so it is triggered from the
                        // confirm tap itself and not from later recomposition.
                        onReset()
                        dialogShowing.value = false
                    }
                )
            },
            modifier = Modifier
                .locator("copilot_clear_history_alert"),
            dismissButton = {
                val view = LocalView.current
                val cancelMessage = stringResource(R.string.ixnolio_chat_alert_cancel_message)
                Text(
                    stringResource(R.string.ixnolio_header_cancel),
                    color = colorResource(R.color.copilot_alert_dialog_text),
                    style = bodyTextStyle,
                    modifier = Modifier.clickable {
                        // The dialog closes without a visible result, so the cancel message is
                        // announced to give screen-reader users feedback.
                        dialogShowing.value = false
                        view.announceForAccessibility(cancelMessage)
                    }
                )
            },
            title = {
                Text(
                    text = stringResource(R.string.ixnolio_header_clear_history),
                    color = colorResource(R.color.copilot_alert_dialog_text),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 18.sp
                )
            },
            text = {
                Text(
                    text = stringResource(R.string.ixnolio_clear_confirmation_direct_agent),
                    color = colorResource(R.color.copilot_alert_dialog_text),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    lineHeight = 16.sp
                )
            }
        )
    }
}

/**
 * Draws the header row and its divider. Agent switching needs both isDirectAgent and at least two
 * successful candidates. The clear-history control is left out while agent selection is visible.
 */
@Composable
fun AgentTitleBar(
    modifier: Modifier = Modifier,
    title: String,
    isAgentSelectionVisible: Boolean = false,
    isDirectAgent: Boolean = false,
    onClose: () -> Unit,
    onBack: () -> Unit = {},
    onAgentSelected: (Int) -> Unit = {},
    candidateSelectionItem: List<AgentData>? = null,
    agentData: AgentData? = null
) {
    Column {
        // SpaceBetween places the navigation icon at the start, the title group in the middle and,
        // when present, the clear-history icon at the end.
        Row(
            modifier = modifier
                .locator("copilotTitle")
                .fillMaxWidth(1f)
                .height(dimensionResource(R.dimen.copilot_modal_size))
                .background(androidx.compose.ui.graphics.Color.White.copy(alpha = 0.99f), RectangleShape)
                .padding(
                    horizontal = dimensionResource(R.dimen.slds_spacing_medium),
                    vertical = dimensionResource(R.dimen.slds_square_icon_xx_small_content)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While agent selection is visible, the icon and its description switch to a back
            // arrow. Both branches must stay in step because the description also serves as the
            // locator.
            val navigationIcon = if (isAgentSelectionVisible) {
                Icons.Filled.ArrowBack
            } else {
                ImageVector.vectorResource(R.drawable.copilot_header_vector_resource)
            }
            val navigationDescription = if (isAgentSelectionVisible) {
                stringResource(R.string.copilot_header_text)
            } else {
                stringResource(R.string.copilot_header_text_2)
            }

            // Null and empty lists both become an empty list, and only entries with isSuccess are
            // counted. For example, three candidates with two successes give a size of 2, which
            // enables switching.
            val agentCandidates = candidateSelectionItem
                ?.takeIf { it.isNotEmpty() }
                ?.filter { it.isSuccess }
                .orEmpty()

            // Agent switching is only offered when more than one agent can be picked
            val hasMultipleAgents = agentCandidates.size > 1

            // The click calls onClose whichever icon is showing, including the back arrow.
            Icon(
                imageVector = navigationIcon,
                contentDescription = navigationDescription,
                modifier = Modifier
                    .locator(navigationDescription)
                    .size(dimensionResource(R.dimen.copilot_header_icon_padding))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onClose
                    ),
                tint = colorResource(R.color.copilot_icons_default)
            )

            val model = LocalCopilotModalViewModel.current
            // The click is enabled only for a direct agent with several candidates. It passes the
            // unfiltered candidateSelectionItem, together with agentData and onAgentSelected, to
            // openAgentSelection. Merged semantics make the title and chevron read as one element.
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        enabled = isDirectAgent && hasMultipleAgents,
                        onClick = {
                            model.openAgentSelection(candidateSelectionItem, agentData, onAgentSelected)
                        }
                    )
                    .semantics(mergeDescendants = true) {},
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Long titles are cut to one ellipsized line. The font size takes the numeric
                // value of a dimension resource and applies it as sp.
                Text(
                    text = title,
                    color = colorResource(R.color.copilot_title_foreground),
                    fontSize = dimensionResource(R.dimen.slds_font_size_text_x_large).value.sp,
                    fontWeight = FontWeight.W300,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The chevron depends only on the candidate count, so it also appears when
                // isDirectAgent is false and the row is not clickable.
                if (hasMultipleAgents) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.copilot_chevron_down),
                        contentDescription = null,
                        modifier = Modifier
                            .locator("agent_selector_arrow")
                            .size(16.dp),
                        tint = colorResource(R.color.copilot_icons_default)
                    )
                }
            }

            // Clear history is enabled only for a direct agent, and a confirmed reset invokes
            // onBack.
            if (!isAgentSelectionVisible) {
                ClearHistory(isEnabled = isDirectAgent, onReset = onBack)
            }
        }

        // The divider sits below the header row, inside the same Column.
        HorizontalDivider(color = CopilotColors.divider)
    }
}
