package di

import app.di3.ComponentHolder
import com.salesforce.core.settings.FeatureManager

/** The app's feature manager, read from the shared core component. */
fun ComponentHolder.featureManager(): FeatureManager = getComponent().feature()
