package injection

import com.salesforce.tornetra.dagger.PredictiveNavigationComponent

/**
 * The predictive navigation component, set by the app controller at start-up; null until then.
 */
object PredictiveNavComponentHolder {
    @JvmField
    var component: PredictiveNavigationComponent? = null
}
