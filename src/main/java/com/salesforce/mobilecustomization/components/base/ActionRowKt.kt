package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.salesforce.mobilecustomization.components.compose.bottomBorder
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import app.resources2.DimenIds
import app.resources2.SldsColors

/**
 * This is a composable function that provides a consistent UX for applying Action Row styling to user
 * provided icons.
 *
 * In addition to adding our styling the composable applies a row click listener for client implementations to trap
 * the click events.
 *
 * The incoming composable is centered vertically in the row.
 */
@Composable
fun SalesforceActionRow(
    modifier: Modifier = Modifier,
    label: String,
    actionIcon: @Composable () -> Unit,
    onClick: () -> Unit = {},
) {
    // The outer start padding is applied before actionRowModifier, so the divider is indented by
    // both the medium and the xx-large spacing, keeping it clear of the icon.
    Row(
        modifier = modifier.padding(
            start = dimensionResource(id = DimenIds.slds_spacing_medium),
        ).actionRowModifier(
            startPadding = dimensionResource(id = DimenIds.slds_spacing_xx_large),
            onClick = onClick
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon comes first, so it sits to the left of the label, and both are centered
        // vertically by the row.
        actionIcon()
        SalesforceActionRowLabel(label)
    }
}

/**
 * This is a composable function that provides a consistent UX for applying Action Row styling
 * just the label.
 *
 * In addition to adding our styling the composable applies a row click listener for client implementations to trap
 * the click events.
 *
 * The label is centered vertically in the row.
 */
@Composable
fun SalesforceActionRow(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit = {},
) {
    // With no icon, the divider starts at the medium spacing, the same offset as the label's own
    // start padding.
    Row(
        modifier = modifier.actionRowModifier(
            startPadding = dimensionResource(id = DimenIds.slds_spacing_medium),
            onClick = onClick
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SalesforceActionRowLabel(label)
    }
}

@Composable
private fun SalesforceActionRowLabel(label: String) {
    // The fixed line height keeps every row the same height; a label longer than one line may be
    // clipped.
    Text(
        text = label,
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = DimenIds.slds_spacing_medium),
            vertical = dimensionResource(id = DimenIds.slds_spacing_small)
        )
            .fillMaxWidth()
            .height(dimensionResource(id = DimenIds.mcf_text_body_line_height)),
        style = NativeTextStyles.NATIVE_05_BODY_DEFAULT
    )
}

/**
 * Shared by both row variants, so every action row gets the same full width, divider and click
 * handling; startPadding sets where the divider begins under the row.
 */
private fun Modifier.actionRowModifier(startPadding: Dp, onClick: () -> Unit)
        = composed {
    // Runs inside composed so that LocalListPosition, the resources and the remembered interaction
    // source are read at the row's own place in the composition.
    background(Color.Transparent)
        .fillMaxWidth()
        .bottomBorder(dimensionResource(id = DimenIds.slds_border_radius_circle),
            startPadding,
            if (LocalListPosition.current == ItemPosition.LAST)
                Color.Transparent
            else
                colorResource(id = SldsColors.mcf_color_list_divider))
        .clickable(
            interactionSource = remember {
                // Remembered so the ripple state lasts across recompositions instead of being
                // created again each time.
                MutableInteractionSource()
            }, indication = ripple(bounded = true),
            enabled = true,
            onClick = onClick
        )
}
