package app.events

import app.di3.ComponentBootstrap
import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus, taken from the core component. The argument of [get] and [getEventBus]
 * names the holder the caller reaches the component through; every holder leads to the same bus.
 */
object EventBusProvider {

    val bus: Lazy<EventBus> = lazy { ComponentBootstrap.component.bus() }

    @JvmStatic
    fun get(holder: Any?): EventBus = ComponentBootstrap.component.bus()

    @JvmStatic
    fun getEventBus(holder: Any?): EventBus = ComponentBootstrap.component.bus()
}
