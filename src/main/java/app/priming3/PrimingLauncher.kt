/*
 * Starts briefcase priming by one of two routes, chosen by a feature flag read from the service
 * provider: scheduled priming, or an immediate run of beginPriming in a new coroutine.
 */
package app.priming3

import com.salesforce.briefcase.priming.service.BriefcasePrimingService
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobile.extension.sdk.api.service.ServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun BriefcasePrimingService.startPriming(forceRefresh: Boolean, serviceProvider: ServiceProvider?) {
    val ffsdkManager = serviceProvider?.getService(BriefcasePrimingManager.ffsdkServiceId) as? FFSDKManager
    // A missing provider, a missing flag manager or any flag value other than true falls through
    // to the coroutine path.
    if (ffsdkManager?.value("briefcaseBackgroundPriming") == true) {
        schedulePriming(forceRefresh)
    } else {
        CoroutineScope(
            BriefcasePrimingManager.dispatcher + BriefcasePrimingManager.scope.coroutineContext
        ).launch {
            beginPriming(forceRefresh)
        }
    }
}
