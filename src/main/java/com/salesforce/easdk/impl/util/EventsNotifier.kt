package com.salesforce.easdk.impl.util

import android.database.Observable
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2

/** Helper class for testing. Allows binding analytics events dispatching to test. */
internal object EventsNotifier : Observable<EventsObserver>() {
    fun notifyEvent(type: AnalyticsEvent) {
        m8_2.d(
                this,
                "notifyEvent",
                "onEvent: ${type.name}")
        // Every registered observer gets the event on the calling thread.
        synchronized(mObservers) { mObservers.toList() }.forEach { it.onEvent(type) }
    }
}
