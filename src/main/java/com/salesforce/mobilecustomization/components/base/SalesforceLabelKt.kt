/*
 * Shows a read-only label and value pair. SalesforceLabel hands the label and a fixed identifier
 * to SalesforceLabeledField, then renders the value through SalesforceText inside that field's
 * content slot with padding and a custom line height.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import app.resources2.DimenIds

@IgnoreForGeneratedCodeCoverage
@Composable
@Preview
fun SalesforceLabelPreview() {
    Column {
        SalesforceLabel(label = "Nimbus Version", value = "1234567")
        SalesforceLabel(label = "SApp Version", value = "244.000")
    }
}

@Composable
fun SalesforceLabel(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    // The identifier is a constant, so every SalesforceLabel passes the same value.
    SalesforceLabeledField(
        modifier = modifier,
        label = label,
        identifier = "label_row",
    ) {
        val contentModifier =  Modifier.padding(
            horizontal = dimensionResource(DimenIds.slds_card_spacing_medium),
            vertical = dimensionResource(DimenIds.slds_spacing_x_small))
        // Only lineHeight is set. The dimension's number is reused as sp, so a 24dp resource gives
        // 24.sp.
        val style = TextStyle(
            lineHeight = dimensionResource(DimenIds.slds_font_size_heading_large).value.sp
        )
        SalesforceText(
            text = value,
            modifier = contentModifier,
            style = style
        )
    }
}
