package features

import app.di3.ComponentHolder
import com.salesforce.core.settings.FeatureManager

/** The app's feature manager, read from the shared core component of a holder. */
object FeatureLookup {

    @JvmStatic
    fun featureManager(holder: ComponentHolder): FeatureManager = holder.getComponent().feature()
}
