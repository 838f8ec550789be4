/*
 * Gives Java callers static access to the SDK's EventsObservable, fetched on every read.
 */
package util

import com.salesforce.androidsdk.util.EventsObservable

class EventsProvider {
    companion object {
        @JvmStatic
        val eventsObserver: EventsObservable
            get() = EventsObservable.get()
    }
}
