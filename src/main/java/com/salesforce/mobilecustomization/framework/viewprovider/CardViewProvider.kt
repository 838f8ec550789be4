/*
 * Renders card views: canHandle is true only for "ui/card", and GetView provides this provider's
 * PlatformAPI to the composition before drawing UICard.
 */
package com.salesforce.mobilecustomization.framework.viewprovider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.compose3.LocalPlatformAPI as localPlatformAPI
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.UICard
import com.salesforce.uemservice.models.UVMView

class CardViewProvider(val api: PlatformAPI) : MCFViewProvider {
    val components = setOf("ui/card")

    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        CompositionLocalProvider(localPlatformAPI provides api) {
            // A view with any other definition draws nothing, and modifier is never handed to
            // UICard.
            when (view.definition) {
                "ui/card" -> {
                    UICard(view)
                }
            }
        }
    }

    override fun canHandle(definition: String) = components.contains(definition)

}
