/*
 * Embeds the recent records Android view in Compose. A single remembered state is shared by the
 * factory and both listener callbacks, so registration and unregistration act on the same view
 * instance the factory created.
 */
package app.plugin.view

import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import app.encoders.MutableStateFactory
import com.salesforce.uemservice.models.UVMView

@Composable
internal fun ShowRecentRecordCard(
    view: UVMView,
    pluginUUID: String
) {
    val cardViewState = remember {
        MutableStateFactory.create<Any?>(null)
    }
    val modifier = Modifier.testTag("recent_record_card").then(s0_2.c)
    // Keyed on pluginUUID, so a new ID yields a new factory. The unkeyed state and callbacks
    // survive such changes.
    val recentRecordsFactory = remember(pluginUUID) {
        PluginViewFactory(0, cardViewState, pluginUUID)
    }
    val unregisterListener = remember {
        PluginListenerCallback(cardViewState, 0)
    }
    val registerListener = remember {
        PluginListenerCallback(cardViewState, 1)
    }

    // update runs kind 1 to register the listener, and onRelease runs kind 0 to unregister it when
    // the view leaves composition.
    AndroidView(recentRecordsFactory, modifier, onRelease = unregisterListener, update = registerListener)
}
