package common

import app.di3.AuraAppHolder
import org.greenrobot.eventbus.EventBus

/** The app's shared event bus, read from the core component the holder reaches. */
object Factory {

    @JvmStatic
    fun eventBus(holder: AuraAppHolder): EventBus = holder.component().bus()
}
