package extensions

import app.di3.ComponentHolder
import com.salesforce.core.settings.FeatureManager
import org.greenrobot.eventbus.EventBus

/** Reads single dependencies from the shared core component of a holder. */
object DependencyExtensions {

    @JvmStatic
    fun getFeatureManager(holder: ComponentHolder): FeatureManager = holder.getComponent().feature()

    @JvmStatic
    fun getEventBus(holder: ComponentHolder): EventBus = holder.getComponent().bus()
}
