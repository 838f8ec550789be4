/*
 * Builds a clickable labelled row that shows a right-chevron icon, handing the label, click
 * handler and icon to SalesforceLabeledField.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.mobilecustomization.R
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage

@Composable
fun SalesforceDrillIn(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
) {
    // The literal "drill_in_row" goes between label and onClick, followed by a lambda that draws
    // the chevron with a null content description.
    SalesforceLabeledField(modifier, label, "drill_in_row", onClick, {
        Icon(
            com.salesforce.mobilecustomization.components.zds.Icon(
                iconId = R.drawable.ic_chevronright_outline_24,
                contentDescription = null,
            ),
        )
    })
}

@IgnoreForGeneratedCodeCoverage
@Preview
@Composable
fun SalesforceSettingsDrillInPreview() {
    SalesforceDrillIn(
        label = "Feature Flags",
        onClick = {},
    )
}
