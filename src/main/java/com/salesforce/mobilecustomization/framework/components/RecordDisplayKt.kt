/*
 * Reads record id, title, API name, icon and color from the view's string params, with an empty
 * string when one is absent. It then asks a view model for a record display and draws it once
 * ready. While the result is null nothing is drawn. Once it is set, its record representation is
 * supplied through LocalRecordRepresentation to SalesforceRecordDisplay.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import records.LocalRecordRepresentation
import com.salesforce.mobilecustomization.components.base.SalesforceRecordDisplay
import com.salesforce.mobilecustomization.framework.components.viewmodel.MCFRecordDisplayViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.uemservice.models.UVMView
import app.encoders.getStringParam
import java.util.UUID

@Composable
fun MCFRecordDisplay (
    view: UVMView,
) {
    // remember has no key, so a later change to view does not refresh these values.
    val recordId = remember { view.getStringParam("id", "") }
    val recordTitle = remember { view.getStringParam("title", "") }
    val recordType = remember { view.getStringParam("apiName", "") }
    val recordIcon = remember { view.getStringParam("icon", "") }
    val recordColor = remember { view.getStringParam("color", "") }
    // A random UUID kept in saved state gives this instance its own view model, and the same one
    // after recreation.
    val viewModelKey = rememberSaveable { UUID.randomUUID().toString() }
    val vm = componentViewModel(MCFRecordDisplayViewModel::class.java, viewModelKey)
    val recordDisplay by vm.recordDisplay.observeAsState()

    // Keyed on Unit, the load runs only when this composable first enters composition.
    LaunchedEffect(Unit) {
        vm.getRecordDisplay(recordId, recordType, recordTitle, recordIcon, recordColor)
    }

    recordDisplay?.let { result -> CompositionLocalProvider(
        LocalRecordRepresentation provides result.recordRepresentation
    ) {
        SalesforceRecordDisplay(recordDisplayType = result.recordDisplayType)
    } }
}
