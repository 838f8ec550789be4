/*
 * Shows a settings row with a label that drills in when tapped. The row's label and id come from
 * the view's parameters. A tap hands the id to the settings view model, which the label and toggle
 * components request with the same class and key.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.salesforce.mobilecustomization.components.base.SalesforceDrillIn
import com.salesforce.mobilecustomization.framework.components.viewmodel.BaseSettingsViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.uemservice.models.UVMView

import app.encoders.UVMViewParams

@Composable
fun MCFSettingsDrillIn(modifier: Modifier = Modifier, view: UVMView) {
    val description: String = UVMViewParams.getStringParam(view, "label", "")
    val id: String = UVMViewParams.getStringParam(view, "id", "")

    val viewModel = componentViewModel(
        BaseSettingsViewModel::class.java, "BaseSettingsViewModel"
    )

    // The id is read when composing and captured by the click lambda, so the tap uses the id from
    // the latest composition.
    SalesforceDrillIn(modifier = modifier, label = description, onClick = {
         viewModel.drillIn(id)
    })
}
