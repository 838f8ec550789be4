package app.extensions

import app.di3.ComponentHolder
import org.greenrobot.eventbus.EventBus

/**
 * The app's shared event bus, the one the core component provides.
 */
fun ComponentHolder.eventBus(): EventBus = getComponent().bus()
