/*
 * Shows a modal sheet that lists agents and lets the user pick one. showAgentSwitchSheet gets the
 * modal view model from the composition local and wraps agentList in renderModal. agentList keeps
 * only the agents whose isSuccess is true and draws a row for each one. It marks the row whose id
 * matches the selected id with a check icon, and a tap passes that row's AgentData back to the
 * caller. The only state kept is the scroll position and one interaction source per row.
 */
package copilot.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.salesforce.android.agentforcesdkimpl.R
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags.locator
import copilot.ui.renderModal
import copilot.ui.LocalCopilotModalViewModel as LocalModalSheetViewModel

/**
 * There must be a LocalModalSheetViewModel provider above this call whose value is a
 * CopilotModalViewModel, because the cast in the first line throws on any other value.
 */
@Composable
fun showAgentSwitchSheet(agents: List<AgentData>,
    selectedAgentId: String,
    onItemClicked: (item : AgentData) -> Unit)
{
    val model = LocalModalSheetViewModel.current as CopilotModalViewModel
    // The test tag set here lets UI tests find the whole sheet; each row, label, description,
    // check icon and divider below has its own tag as well.
    val modifier = locator(Modifier, "ixnolio_switch_agent_sheet")
    val text = stringResource(R.string.copilot_switch_agent_sheet_title)

    // The false argument and the title are passed through to renderModal unchanged.
    // model::hideModal is a bound reference, so renderModal calls hideModal on this particular
    // view model.
    renderModal(modifier, text, false, model::hideModal) {
        Box(Modifier.padding(top = 8.dp)) {
            agentList(agents, selectedAgentId, onItemClicked)
        }
    }

}

/**
 * Every row is composed at once inside a scrolling Column, not lazily, so a long list composes all
 * of its rows. Choosing an agent is left entirely to onItemClicked.
 */
@Composable
fun agentList(items: List<AgentData>,
    currentAgentId: String,
    onItemClicked: (item : AgentData) -> Unit)
{
    val model = LocalModalSheetViewModel.current as CopilotModalViewModel
    // rememberScrollState keeps the scroll position across recompositions of the sheet.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // Agents whose isSuccess is false get no row. For example, three agents with one failure
        // give two rows, and if the selected agent is the failed one, no check mark appears
        // anywhere.
        items.filter{ it.isSuccess }.forEach {
            // Each row remembers its own MutableInteractionSource at its position in the loop. The
            // ripple stays inside the row's bounds, and the click hands over that row's AgentData.
            Row(
                modifier = locator(Modifier, "agent_row")
                    .padding(
                        horizontal = dimensionResource(R.dimen.slds_spacing_small),
                        vertical = dimensionResource(R.dimen.slds_spacing_small)
                    )
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = { onItemClicked(it) }
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // name & description column
                Column(modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_xx_small), Alignment.Top)) {
                    // name
                    Text(
                        text = it.label ?: "",
                        modifier = locator(Modifier, "agent_label"),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = colorResource(R.color.slds_c_themes_sldshadower_c_color_text_three),
                            fontWeight = FontWeight.Bold,
                            fontSize = dimensionResource(R.dimen.pa_bot_status_header_text_size).value.sp
                        )
                    )
                    // desc
                    Text(
                        text = it.description ?: "",
                        modifier = locator(Modifier, "agent_description"),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(
                            color = colorResource(R.color.slds_c_themes_sldshadower_c_color_text_three),
                            fontWeight = FontWeight.Bold,
                            fontSize = dimensionResource(R.dimen.slds_font_size_small).value.sp
                        )
                    )
                }

                // Only rows whose id equals currentAgentId get the icon, so no row is marked when
                // nothing matches, and duplicate ids mark every match. The icon has no content
                // description.
                if (it.id == currentAgentId) {
                    // check mark
                    Image(
                        painter = painterResource(R.drawable.pa_copilot_check_icon),
                        contentDescription = null,
                        modifier = locator(
                            Modifier
                                .width(dimensionResource(R.dimen.slds_square_icon_utility_medium))
                                .height(dimensionResource(R.dimen.slds_square_icon_utility_medium)),
                            "agent_selected"
                        ),
                    )
                }
            }
            // A 1dp divider follows every row, the last one included, and is inset by the same
            // small spacing as the rows.
            Divider(modifier = locator(Modifier, "divider")
                .padding(horizontal = dimensionResource(R.dimen.slds_spacing_small)),
                color = colorResource(R.color.slds_c_themes_sldshadower_c_color_border_one),
                thickness = 1.dp)
        }
    }
}
