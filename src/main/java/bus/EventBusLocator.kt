package bus

import app.di3.ComponentHolder
import org.greenrobot.eventbus.EventBus

/** The app's shared event bus, read from the core component of a holder. */
object EventBusLocator {

    @JvmStatic
    fun busFor(holder: ComponentHolder): EventBus = holder.getComponent().bus()
}
