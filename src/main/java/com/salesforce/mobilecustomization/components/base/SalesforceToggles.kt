/*
 * Builds a labeled on/off switch row and a design-time preview of it. SalesforceToggle places a
 * Material Switch inside SalesforceLabeledField, and the switch passes each change of its
 * remembered checked flag to the caller.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.mobilecustomization.components.R
import com.salesforce.mobilecustomization.components.compose.locator

/**
 * Excluded from coverage; it renders the toggle with a no-op action.
 */
@IgnoreForGeneratedCodeCoverage
@Composable
@Preview
public fun SalesforceSettingsTogglePreview() {
    SalesforceToggle(
        label = "Debug Log",
        toggleAction = {}
    )
}

/**
 * A Salesforce toggle with a layout matching Salesforce UI visuals.
 */
@Composable
public fun SalesforceToggle(
    modifier: Modifier = Modifier,
    label: String,
    toggleAction: (Boolean) -> Unit
) {
    // The row gets the fixed identifier toggle_row, while the switch's locator appends the label,
    // so toggles with different labels can be told apart. For example, Debug Log gives
    // toggle_row_switch_Debug Log.
    SalesforceLabeledField(
        modifier = modifier,
        label = label,
        identifier = "toggle_row"
    ) {
        // The switch starts checked and keeps its own state, so it follows each tap;
        // toggleAction receives the new value.
        var checked by remember { mutableStateOf(true) }
        // The local state is set before toggleAction runs. The initial checked value is never
        // reported; only later changes are.
        Switch(
            checked = checked,
            onCheckedChange = {
                checked = it
                toggleAction(it)
            },
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.slds_card_spacing_large))
                .padding(end = dimensionResource(id = R.dimen.slds_spacing_xx_small))
                .locator("toggle_row_switch_$label")
        )
    }
}
