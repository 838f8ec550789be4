/*
 * Shows a settings row with a toggle whose label comes from the view's parameters. Each toggle
 * action calls the settings view model with the view's id parameter. The view model is requested
 * with the same class and key as the drill-in and label components.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.salesforce.mobilecustomization.components.base.SalesforceToggle
import com.salesforce.mobilecustomization.framework.components.viewmodel.BaseSettingsViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.uemservice.models.UVMView

import app.encoders.UVMViewParams

@Composable
fun MCFSettingsToggle(modifier: Modifier = Modifier, view: UVMView) {
    val description: String = UVMViewParams.getStringParam(view, "label", "")
    val id: String = UVMViewParams.getStringParam(view, "id", "")

    val viewModel = componentViewModel(
        BaseSettingsViewModel::class.java, "BaseSettingsViewModel"
    )

    // No current on/off value is passed here, so toggling only reports the id to the view model.
    SalesforceToggle(
        modifier = modifier, label = description, toggleAction = {
            viewModel.toggle(id)
        }
    )
}
