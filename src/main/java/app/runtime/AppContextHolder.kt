package app.runtime

import android.content.Context
import app.featureflag.FeatureFlagRegistry
import com.salesforce.analytics.foundation.featureflag.FeatureFlagProvider

/**
 * Holds the application context, set by [initialize] and then read on demand.
 */
object AppContextHolder {

    /**
     * Reading context before initialize is expected to fail through this delegate rather than
     * return null.
     */
    private val contextDelegate = InitializedProperty<Context>()
    internal var context: Context by contextDelegate


    /**
     * getter for the app context set by initialize()
     * @return context that was initialized by owner client
     */
    fun getContext(): Context {
        return context
    }

    /** The same context, under the name the chart and runtime callers use. */
    fun get(): Context = context

    /** The same context, under the name the chart delegate uses. */
    fun getAppContext(): Context = context

    /**
     * Initialize and set the app context, and register the feature flag provider if one is given.
     * @param context application context
     * @param featureFlagProvider optional feature flag provider to register
     */
    fun initialize(context: Context, featureFlagProvider: FeatureFlagProvider?) {
        // Must be called before any getContext or default density helpers are used.
        this.context = context
        // Delegate feature flag provider if we have it
        featureFlagProvider?.let {
            // Calling initialize again adds the provider again.
            FeatureFlagRegistry.addProvider(featureFlagProvider)
        }
    }
}
