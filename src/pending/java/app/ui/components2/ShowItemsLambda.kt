package app.ui.components2

import androidx.fragment.app.Fragment
import app.contacts.AppScope
import app.home3.EventRelatedLoader
import com.salesforce.android.salescloudmobile.components.viewmodel.EventRelatedToViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlinx.coroutines.launch

/**
 * Opens the record picker with the model's related object types; the chosen id is loaded as the event's
 * WhatId in app scope, so the load is not tied to the host's lifetime. Its one caller passes kind 1,
 * the only kind there is.
 */
@Suppress("UNUSED_PARAMETER")
fun ShowItemsLambda(
    host: Fragment,
    api: PlatformAPI?,
    model: EventRelatedToViewModel,
    kind: Int
): () -> Unit = {
    RelatedToScreens.openMelroNor(host, api, model.relatedObjectTypes) { selectedId ->
        AppScope.scope.launch {
            EventRelatedLoader(
                model,
                mapOf("WhatId" to selectedId.getString("recordId") as String)
            ).load()
        }
    }
}
