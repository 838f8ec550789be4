/*
 * Dagger component, scoped by EventSummaryScope, that fills injected fields of an
 * EventTimeFormatter or EventSummaryView from EventSummaryModule.
 */
package com.salesforce.event.dagger

import dagger.Component
import event.summary.EventSummaryModule
import eventsummary.EventSummaryView
import app.events.sort.EventTimeFormatter

@EventSummaryScope
@Component(modules = [EventSummaryModule::class])
interface EventSummaryComponent {
    fun inject(injected: EventTimeFormatter)
    fun inject(injected: EventSummaryView)
}
