package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.encoders.UVMViewParams
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import com.salesforce.uemservice.models.UVMView

/**
 * Renders a generic divider than can be placed in a list.
 * @param modifier Modifier to be applied to the container
 * @param view view object that the component contains required to displaying the view
 */
@Composable
fun MCFDivider(
    modifier: Modifier = Modifier,
    view: UVMView
) {

    // startIndent defaults to 0, so the divider spans the full width unless an indent is
    // configured.
    val startIndent = UVMViewParams.getIntParam(0, view, "startIndent")
    SalesforceDivider(modifier = modifier, startIndent = startIndent)
}
