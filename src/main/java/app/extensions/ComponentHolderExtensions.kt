package app.extensions

import app.di3.ComponentHolder
import org.greenrobot.eventbus.EventBus

/**
 * The app's shared event bus, the one the core component provides.
 */
fun ComponentHolder.eventBus(): EventBus = getComponent().bus()

/**
 * Whether opening the current app's first item when its menu loads is held back; nothing in this
 * version holds it back.
 */
fun ComponentHolder.isLandingSuppressed(): Boolean = false
