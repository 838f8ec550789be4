/*
 * Draws one agent card message as a bordered, rounded column whose children are its UVM
 * components, each rendered by UVMMap in list order, spaced evenly and aligned to the start.
 */
package copilot.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.copilot.ui.BorderWidths
import app.copilot.ui.ChatColors
import app.copilot.ui.ChatShapes
import app.copilot.ui.Spacing
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView

/**
 * An agent's card message: its components, in order, in one bordered card.
 */
@Composable
fun showCopilotMessage(modifier: Modifier, uvmView: UVMView) {
    // Border and background use the same ChatShapes.medium, so the fill stays inside the rounded
    // outline; padding comes after both, so it insets the content and not the border.
    Column(
        modifier = modifier
            .locator("copilot_message_card")
            .fillMaxWidth()
            .border(BorderStroke(BorderWidths.medium, ChatColors.border), ChatShapes.medium)
            .background(ChatColors.background, ChatShapes.medium)
            .padding(Spacing.small),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        // A null components holder or a null list renders an empty card with only its border and
        // background.
        uvmView.regions.components?.components?.forEach { component ->
            UVMMap(modifier = Modifier, view = component)
        }
    }
}
