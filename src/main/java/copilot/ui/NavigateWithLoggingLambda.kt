/*
 * Stores the UVM string under "view" in the view model's message cache, then navigates to the
 * given URI. Any navigation exception is logged through the platform logger.
 */
package copilot.ui

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlin.jvm.internal.Lambda

class NavigateWithLoggingLambda(val viewModel: CopilotViewModel, val navController: androidx.navigation.NavController?, val platformApi: PlatformAPI?)
    : Lambda<Unit>(2), Function2<String, String, Unit> {
    override fun invoke(navUri: String, uvmString: String) {
        // The cache is written first, so it holds the new value even if navigation throws or there
        // is no controller.
        viewModel.messageCache["view"] = uvmString
        try {
            navController?.let { it.navigate(navUri) }
        } catch (e: Exception) {
            platformApi?.logger?.e(e.message.toString())
        }
    }
}
