/*
 * Shared EventBus builder with a subscriber index added, plus register and unregister helpers that
 * check isRegistered first, so repeated calls do nothing.
 */
package app.events2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusBuilder

val bus: EventBusBuilder = EventBus.builder()
    .addIndex(EventSubscriberIndex())

fun EventBus.registerIfNotRegistered(subscriber: Any) {
    if (!isRegistered(subscriber)) register(subscriber)
}

fun EventBus.unregisterIfRegistered(subscriber: Any) {
    if (isRegistered(subscriber)) unregister(subscriber)
}
