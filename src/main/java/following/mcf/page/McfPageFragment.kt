/*
 * Hosts a Compose page. onCreateView returns a ComposeView whose content passes this object to
 * PageContent. PageContent then pulls this object's view model, load tracker, session store and
 * navigation callbacks into composition locals. Toasts the view model emits are copied into
 * remembered state, and PageContent shows them. The constructor values supply the session name and
 * the event metadata.
 */
package following.mcf.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.analytics5.ScreenType
import app.galrinex.InstrumentationLogLambda
import app.ui.BaseSessionActivity
import app.ui.ToastMessage
import com.salesforce.mobilecustomization.framework.instrumentation.PageLoadTracker
import com.salesforce.tesdk.following.FollowingViewModel
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.tesdk.plugin.TableauPlugin
import navigation.PageReference

class McfPageFragment(
    val eventName: String = "MCFPage",
    val pageType: ScreenType = ScreenType.HOME
) : BaseSessionActivity() {
    companion object {}

    /**
     * Set only by setLoadingState, and reading it before that throws. PageContent reads it lazily
     * through a computed composition local.
     */
    lateinit var pageLoadMarker: PageLoadTracker

    val followingViewModel by viewModels<FollowingViewModel>()

    override fun getSessionName() = eventName
    override fun getEventMetadata(): ScreenType = pageType
    override fun setLoadingState(isLoadingState: Boolean) {
        // Each call builds a new tracker around this host and the given loading flag, replacing
        // the previous one.
        pageLoadMarker = PageLoadTracker(InstrumentationLogLambda(this, isLoadingState, 1))
    }

    /** Opens a destination a component of the page hands on, through the platform's navigation. */
    fun dispatchReceiver(destination: Destination) {
        // When the platform API offers no navigation, the destination is dropped and nothing
        // happens.
        TableauPlugin.INSTANCE.platformAPI.navigation?.goto(destination)
    }

    /** Opens the page reference (JSON) a component of the page hands on. */
    fun handleRefFunction(pageReference: String) {
        dispatchReceiver(PageReference(pageReference))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            // The composition is disposed when the view tree's lifecycle is destroyed, not merely
            // when the view is detached.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                val toastMessage = remember {
                    mutableStateOf<ToastMessage?>(null)
                }
                // Follows the view model's toast, so a raised toast shows and its dismissal clears it.
                LaunchedEffect(Unit) {
                    followingViewModel.toast.collect { toastMessage.value = it }
                }
                PageContent(toastMessage, this@McfPageFragment)
            }
        }
    }
}
