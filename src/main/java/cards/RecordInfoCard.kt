/*
 * Draws a record card, or a stencil in its place while the record loads; both take their bordered
 * frame and list spacing from cardModifier. The full card puts a header row of icon, object label,
 * tappable title and two icon buttons above a label-and-value block per field. The caller passes
 * in the text, the data and every click, so the card keeps no state.
 */
package cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.copilot.ui.BorderWidths
import app.copilot.ui.ChatColors
import app.copilot.ui.ChatShapes
import app.copilot.ui.ChatTypography
import app.copilot.ui.IconSizes
import app.copilot.ui.RecordField
import app.copilot.ui.Spacing
import com.salesforce.mobilecustomization.components.base.SalesforceRecordRowStencil
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import androidx.compose.ui.unit.dp
import copilot.ui.R

/**
 * The placeholder of a record card while its record and object info load; the first card of a list
 * is drawn like the others.
 */
@Composable
fun emptyState(listPosition: ItemPosition?) {
    // The placeholder uses the same frame as the loaded card, so swapping one for the other keeps
    // the outline and the list spacing.
    Box(modifier = cardModifier(listPosition).locator("copilot_record_info_loading")) {
        SalesforceRecordRowStencil(subfieldCount = 2)
    }
}

/**
 * A record card: the object's icon and label, the record's title (a tap opens the record), its
 * fields as label and value lines, and buttons that read the card back and show the record's
 * actions.
 */
@Composable
fun renderRecordInfoBody(
    title: String,
    objectLabel: String,
    listPosition: ItemPosition?,
    data: Map<String, Any?>,
    icon: @Composable () -> Unit,
    onOpen: () -> Unit,
    onReadback: () -> Unit,
    onShowActions: () -> Unit
) {
    Column(
        modifier = cardModifier(listPosition).locator("copilot_record_info"),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            Box(modifier = Modifier.size(IconSizes.medium)) { icon() }
            // weight(1f) gives the label and title the width left by the icon and both buttons, so
            // long text ellipsizes instead of pushing the buttons off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = objectLabel, style = ChatTypography.label, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Only the title opens the record; it may wrap to two lines, while the label above
                // stays on one.
                Text(
                    text = title,
                    style = ChatTypography.h4.copy(color = ChatColors.primary),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.clickable(onClick = onOpen).locator("copilot_record_info_title")
                )
            }
            IconButton(onClick = onReadback, modifier = Modifier.locator("copilot_record_info_readback")) {
                Icon(painterResource(R.drawable.slds_icon_utility_volume_high), contentDescription = null, tint = ChatColors.iconTint)
            }
            IconButton(onClick = onShowActions, modifier = Modifier.locator("copilot_record_info_actions")) {
                Icon(painterResource(R.drawable.ic_overflow_24px), contentDescription = null, tint = ChatColors.iconTint)
            }
        }
        // Only the map's values are read, in the map's own order; any value that is not a
        // RecordField, null included, is skipped, so data may hold other entries.
        data.values.forEach { field ->
            val recordField = field as? RecordField ?: return@forEach
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(text = recordField.label, style = ChatTypography.label.copy(color = ChatColors.secondaryColor))
                // A field without a displayValue shows its raw value's text, e.g. value 42 with no
                // displayValue shows "42".
                Text(text = recordField.displayValue ?: recordField.value.toString(), style = ChatTypography.body)
            }
        }
    }
}

/** A bordered card; the cards of a list follow each other without a gap, the first keeps the one above. */
private fun cardModifier(listPosition: ItemPosition?): Modifier {
    // A null or FIRST position keeps Spacing.small above the card, and any other position gets
    // 0.dp, so a list's cards touch: FIRST then two later cards give small, 0, 0.
    val top = if (listPosition == null || listPosition == ItemPosition.FIRST) Spacing.small else 0.dp
    // Order matters: the first padding sits outside the border, the background fills the same
    // rounded shape, and the last padding insets the content inside the border.
    return Modifier
        .fillMaxWidth()
        .padding(start = Spacing.inset, end = Spacing.inset, top = top)
        .border(BorderStroke(BorderWidths.medium, ChatColors.border), ChatShapes.medium)
        .background(ChatColors.background, ChatShapes.medium)
        .padding(Spacing.medium)
}
