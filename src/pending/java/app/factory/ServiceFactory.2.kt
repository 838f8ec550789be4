// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.factory

import com.salesforce.easdk.impl.analytic.AnalyticsHomeSummary
import com.salesforce.easdk.impl.bridge.common.EaLoader

class ServiceFactory(val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        1 -> EaSdkManager.eventProvider(EventProviderType.CRMA).provideSdkSessionTracker()
        14 -> AnalyticsHomeSummary.Tracker(0)
        22 -> EaLoader.create()
    }
}
