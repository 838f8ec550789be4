/*
 * Renders a button from a UVMView that, when pressed, navigates to a page reference through the
 * platform API. The label, page reference and API are all read during composition and captured by
 * the press handler built in that same pass.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.foundation.layout.P_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import androidx.compose.ui.res.dimensionResource
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobilecustomization.components.base.ButtonModel
import com.salesforce.mobilecustomization.components.base.SalesforceButton
import com.salesforce.mobilecustomization.components.data.MCFButtonHandling
import com.salesforce.uemservice.models.UVMView

import navigation.PageReference
import platform.LocalPlatformAPI
import app.resources2.DimenIds
import app.strings.StringResolver
import app.encoders.getStringParam

@Composable
public fun MCFPluginNavigateButton(modifier: Modifier = Modifier, view: UVMView) {
    val navLabel = view.getStringParam("label", "")
    // The raw label parameter goes through StringResolver with the current Context before it is
    // shown.
    val label = StringResolver.getString(LocalContext.current, navLabel)
    val pageRef = view.getStringParam("pageRef", "")
    // This is null when no PlatformAPI is provided, and the press handler checks for that instead
    // of the button being skipped.
    val api: PlatformAPI? = LocalPlatformAPI.current
    // Passes the caller's modifier along with the medium and x-small spacing dimensions, as raw dp
    // floats.
    val paddedModifier = P_2.l(
        modifier,
        dimensionResource(DimenIds.slds_spacing_medium).value,
        dimensionResource(DimenIds.slds_spacing_x_small).value
    )
    // Pressing the button navigates to the configured page reference
    val buttonModel = ButtonModel("action", label, properties = view.properties, handlers = listOf<MCFButtonHandling>(object : MCFButtonHandling {
        // The id and properties arguments are ignored, and the target is the pageRef captured at
        // composition.
        override fun buttonPressed(id: String, properties: Map<String, Any>) {
            // A missing API or navigation makes a press do nothing, silently.
            if (api != null) {
                val navigation: Navigation? = api.navigation
                if (navigation != null) {
                    navigation.goto(PageReference(pageRef, null))
                }
            }
        }
    }))
    SalesforceButton(paddedModifier, buttonModel)
}
