package common

import app.di3.AuraAppHolder
import com.salesforce.core.settings.FeatureManager
import org.greenrobot.eventbus.EventBus

/** Single dependencies read from the core component the holder reaches. */
object Factory {

    @JvmStatic
    fun eventBus(holder: AuraAppHolder): EventBus = holder.component().bus()

    @JvmStatic
    fun settings(holder: AuraAppHolder): FeatureManager = holder.featureManager()
}
