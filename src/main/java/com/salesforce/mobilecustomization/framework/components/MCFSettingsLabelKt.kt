/*
 * Shows a read-only settings row that pairs the view's label with a value. The value comes from
 * the settings view model, looked up by the view's id parameter. The view model is requested with
 * the same class and key as the drill-in and toggle components.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.salesforce.mobilecustomization.components.base.SalesforceLabel
import com.salesforce.mobilecustomization.framework.components.viewmodel.BaseSettingsViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.uemservice.models.UVMView

import app.encoders.UVMViewParams

@Composable
fun MCFSettingsLabel(modifier: Modifier = Modifier, view: UVMView) {
    val description: String = UVMViewParams.getStringParam(view, "label", "")

    val viewModel = componentViewModel(
        BaseSettingsViewModel::class.java, "BaseSettingsViewModel"
    )

    val id: String = UVMViewParams.getStringParam(view, "id", "")
    // The value is fetched on every recomposition and not remembered, so the row reflects whatever
    // the view model returns at that moment.
    val value: String = viewModel.getLabelValue(id)

    SalesforceLabel(
        modifier = modifier, label = description, value = value
    )
}
