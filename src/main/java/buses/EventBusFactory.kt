package buses

import app.di3.ComponentHolder
import org.greenrobot.eventbus.EventBus

/** The app's shared event bus, read from the core component of a holder. */
object EventBusFactory {

    @JvmStatic
    fun from(holder: ComponentHolder): EventBus = holder.getComponent().bus()
}
