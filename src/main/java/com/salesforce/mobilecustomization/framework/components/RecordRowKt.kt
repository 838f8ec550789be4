/*
 * Draws a SalesforceRecordRow for the record in LocalRecordRepresentation. A click navigates by
 * its record id and object type, or does nothing if the record, API or navigation is null.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import platform.LocalPlatformAPI
import records.LocalRecordRepresentation
import com.salesforce.mobilecustomization.components.base.SalesforceRecordRow
import com.salesforce.uemservice.models.UVMView
import navigation.NavigationTarget

@Composable
fun MCFRecordRow(
    modifier: Modifier = Modifier,
    view: UVMView
) {
    val recordRepresentation = LocalRecordRepresentation.current
    val api = LocalPlatformAPI.current
    SalesforceRecordRow(
        modifier = modifier,
        displayIcon = (view.properties.getOrDefault("displayIcon", true).toString().toBoolean()),
        onClick = { recordRepresentation?.let {
            api?.navigation?.goto(NavigationTarget(it.recordId, it.objectType)) } }
    )
}
