/*
 * Declares one method that sends an interaction event with a ViewType tag, a name and string
 * attributes; page and locator are nullable for events that lack them.
 */
package com.salesforce.easdk.impl.analytic

import app.factory.ViewType
import com.salesforce.easdk.api.provider.EaSdkEventProvider

/**
 * Abstraction of an event manager that logs interaction events.
 */
interface EventManagerAbstraction {
    fun logInteractionEvent(sdkTag: ViewType,
                            eventName: String,
                            attributes: kotlin.collections.Map<out String?, String?>,
                            page: EaSdkEventProvider.Page?,
                            locator: EaSdkEventProvider.Locator?)
}
