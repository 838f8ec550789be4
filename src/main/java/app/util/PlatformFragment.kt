/*
 * Hosts Compose content inside a fragment and connects it to services fetched from a platform API,
 * which is resolved lazily from the fragment's arguments. onCreateView builds a ComposeView tied
 * to this fragment's lifecycle. It then reads the view provider, UEM, feature-flag and
 * observability services, and passes them to a BridgeCallback of kind 0 that becomes the view's
 * content. The first read of platformApi resolves the API, so the arguments must be set before the
 * view is created.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.uemservice.UEMService
import app.compose.lambdas4.ComposableLambda as ComposableBlock
import app.encoders.ComposeViewBinder
import sdk.plugins.ServicePlugin
import app.uem.GarvaBex

class PlatformFragment : Fragment() {

    /**
     * Resolved through ActionFunction kind 0 on first read; if the lookup throws, the error
     * surfaces at that read and the next read tries again.
     */
    @JvmField
    val platformApi: Lazy<Any> = lazy(ActionFunction(this, 0))

    /**
     * Kind 1 pops the parent back stack, and the dismiss action provided to the composed content
     * ends up calling it.
     */
    @JvmField
    val fragmentAction: ActionFunction = ActionFunction(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        val composeView = ComposeView(activity, null, 6)
        composeView.setViewTreeLifecycleOwner(this)
        ComposeViewBinder.bind(composeView, this)
        // The composition is disposed when the view tree's lifecycle owner, set to this fragment
        // above, is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The view provider and UEM services use a hard cast, so a missing service throws, while
        // the feature-flag and observability services use as? and may be null.
        val viewProviderService = (platformApi.value as PlatformAPI).serviceProvider?.getService(
            ServicePlugin.viewProviderServiceId
        ) as ViewProviderService
        val uemService = (platformApi.value as PlatformAPI).serviceProvider?.getService(
            GarvaBex.uemServiceId
        ) as UEMService
        val ffsdkService = (platformApi.value as PlatformAPI).serviceProvider?.getService(ServicePlugin.serviceId)
            as? FFSDKManager
        val o11ySchemaService = (platformApi.value as PlatformAPI).serviceProvider?.getService(ServicePlugin.o11ySchemaServiceId)
            as? O11yCustomSchemaService
        val content = BridgeCallback(
            this,
            ffsdkService,
            viewProviderService,
            uemService,
            o11ySchemaService,
            0
        )
        composeView.setContent(ComposableBlock(content, -755670493, true) as @Composable () -> Unit)
        return composeView
    }
}
