package app.events2

import org.greenrobot.eventbus.EventBus

/*
 * The guarded registration of EventBusExtensions.kt with the bus passed as the first argument.
 */

/** Registers the subscriber unless it already is. */
fun register(bus: EventBus, subscriber: Any) = bus.registerIfNotRegistered(subscriber)

/** Unregisters the subscriber if it is registered. */
fun unregister(bus: EventBus, subscriber: Any) = bus.unregisterIfRegistered(subscriber)
