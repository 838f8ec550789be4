package app.ui.components2

import androidx.fragment.app.Fragment
import app.contacts.AppScope
import app.home3.EventRelatedLoader
import com.salesforce.android.salescloudmobile.components.viewmodel.EventRelatedToViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ModalItem
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlinx.coroutines.launch

/** What the related-to sheet hands back when one of its items is tapped (EventRelatedToViewModel.Content). */
typealias ShowItemsLambda = (ModalItem) -> Unit

/**
 * The related-to sheet's item tap: a clear request empties the event's WhatId; a pick request opens
 * the record picker with the model's related object types, and the chosen id is loaded as the
 * event's WhatId. Both updates run in app scope, so they are not tied to the host's lifetime. Its
 * one caller passes kind 1, the only kind there is.
 */
@Suppress("UNUSED_PARAMETER")
fun ShowItemsLambda(
    host: Fragment,
    api: PlatformAPI?,
    model: EventRelatedToViewModel,
    kind: Int
): ShowItemsLambda = { item ->
    if ((item as? ModalItem.RecordToBeAdded)?.isClearField == true) {
        AppScope.scope.launch { EventRelatedLoader(model, mapOf("WhatId" to "")).load() }
    } else RelatedToScreens.openMelroNor(host, api, model.relatedObjectTypes) { selectedId ->
        AppScope.scope.launch {
            EventRelatedLoader(
                model,
                mapOf("WhatId" to selectedId.getString("recordId") as String)
            ).load()
        }
    }
}
