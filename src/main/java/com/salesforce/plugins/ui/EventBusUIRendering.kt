/*
 * Implements UIRendering by turning tab bar and toolbar requests into events posted on the given
 * EventBus, so a plugin changes the app's chrome without reaching its views.
 */
package com.salesforce.plugins.ui

import app.branding2.EventFactory
import com.salesforce.mobile.extension.sdk.api.ui.UIRendering
import org.greenrobot.eventbus.EventBus
import tabbar.TabBarVisibilityEvent

/** Glue to allow plugins to use SDK APIs and render through the proper channels
 *
 */
class EventBusUIRendering(val eventBus: EventBus) : UIRendering {
    override fun updateTabBarVisibility(show: Boolean) {
        val event = TabBarVisibilityEvent.newBuilder()
        event.show = show
        // Hiding the tab bar also locks it, and showing it unlocks it.
        event.lock = !show
        eventBus.post(event.build())
    }

    override fun updateToolbarTitle(title: String?, show: Boolean) {
        val eventBuilder = EventFactory.builder()
        eventBuilder.title = title
        eventBuilder.show = show
        eventBus.post(eventBuilder.build())
    }
}
