/*
 * Draws one tappable action cell for a RowAction: a full-height, fixed-width block filled with the
 * action's color that shows its icon, its label, or both, centred vertically. A tap runs the
 * action's own onClick with a ripple. The label's font size depends on whether an icon is shown,
 * so text-only actions get larger text.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.framework.data.RowAction

import app.resources3.DimensionResources

@Composable
fun MCFRowAction(
    modifier: Modifier = Modifier,
    action: RowAction,
) {
    // The locator tag is built from the action name, so two actions with the same name get the
    // same tag. The width comes from a dimension resource rather than the content, so every action
    // cell is the same width whatever its label. The remembered interaction source keeps the same
    // ripple state across recompositions.
    Row(
        modifier = modifier.locator("row_action_${action.name}").fillMaxHeight().background(
            action.color,
            RectangleShape
        ).width(dimensionResource(DimensionResources.mcf_spacing_76dp)).clickable(interactionSource = remember {
            MutableInteractionSource()
        }, indication = ripple(), onClick = action.onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn only when one is set. Its empty content description gives screen
        // readers nothing to announce for it.
        if (action.icon != null) {
            Icon(
                action.icon,
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(DimensionResources.slds_square_icon_small_boundary)),
                tint = action.iconLabelColor
            )
            // The spacer appears only when an icon and a label are both shown, so a lone icon or
            // lone label gets no extra gap.
            if (action.displayLabel) {
                Spacer(modifier = Modifier.width(dimensionResource(DimensionResources.slds_spacing_xx_small)))
            }
        }
        // When displayLabel is false the cell shows no text at all, even if a label is set. The
        // font size reads a dimension resource and reuses its numeric value as sp, so a 14dp
        // resource becomes 14sp. It uses the medium size when there is no icon and the small size
        // next to an icon.
        if (action.displayLabel) {
            Text(
                text = action.label,
                style = TextStyle(
                    color = action.iconLabelColor,
                    fontSize = dimensionResource(
                        if (action.icon == null) DimensionResources.slds_font_size_text_medium else DimensionResources.slds_font_size_small
                    ).value.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
