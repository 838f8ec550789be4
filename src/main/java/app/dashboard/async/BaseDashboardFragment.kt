/*
 * Shared base for dashboard screens that show one of four states in a ViewFlipper: content,
 * progress, offline or error. Subclasses supply the flipper, its text and progress views and the
 * binding type. When the view is created, the base prepares SDK state and registers on the SDK
 * event bus, and it unregisters when the view is destroyed. The display methods switch the
 * flipper's child, filling in text first where needed.
 */
package app.dashboard.async

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.v_2
import androidx.fragment.app.Fragment
import app.events2.NetworkReadyEvent
import app.events2.register
import app.events2.unregister
import app.runtime.FragmentViewBinding
import app.session.SessionManager
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.common.EaLoader
import com.salesforce.easdk.impl.util.AnimatedVectorDrawableFactory
import forms.ErrorMessages
import org.greenrobot.eventbus.Subscribe

/**
 * Base dashboard fragment. Anything that is shared among the various
 * concrete dashboard fragment implementations belongs here.
 */
@StabilityInferred(parameters = 0)
abstract class BaseDashboardFragment<T : v_2> : Fragment() {

    private val bindingDelegate = FragmentViewBinding<T>()
    val binding: T by bindingDelegate

    /**
     * These indexes are child positions in viewFlipper, so a subclass layout must order its
     * children content, progress, offline, error; the display methods cast each one to Int before
     * use.
     */
    val contentIndex: Number by lazy { 0 }
    val progressIndex: Number by lazy { 1 }
    val offlineIndex: Number by lazy { 2 }
    val errorIndex: Number by lazy { 3 }

    val errorMessages: ErrorMessages by lazy { ErrorMessages(requireContext()) }
    abstract val errorText: TextView
    abstract val offlineText: TextView
    abstract val progressBar: ProgressBar
    abstract val viewFlipper: ViewFlipper
    abstract val containerView: ViewGroup

    open fun isSavedViewEnabled(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While SDK init is pending, the fragment backs out at once and skips all the setup and
        // event-bus registration below.
        if (EaSdkManager.initPending) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }
        // This line and the next only read a value and discard it, so they are kept for the effect
        // of the read.
        EaLoader.jsNativeSetup
        SessionManager.getState().ratingsLazy.value
        // The flag is true only when saved views are enabled and there is saved state; a first
        // open, with a null bundle, always passes false.
        EaSdkManager.resetCaches(isSavedViewEnabled() && savedInstanceState != null)
        progressBar.indeterminateDrawable = AnimatedVectorDrawableFactory.create(requireContext())
        EaSdkManager.eventBus.register(this)
    }

    override fun onDestroyView() {
        EaSdkManager.eventBus.unregister(this)
        super.onDestroyView()
    }

    /**
     * Sticky, so a NetworkReadyEvent posted before registration is still delivered on register;
     * the base body does nothing with it.
     */
    @Subscribe(sticky = true)
    fun onNetworkReady(event: NetworkReadyEvent) {}

    open fun showProgressIndicator() {
        showProgress()
    }

    fun displayContent() {
        viewFlipper.displayedChild = contentIndex as Int
    }

    /**
     * With no argument, the message is the errorMessages entry keyed "500".
     */
    fun displayErrorMessage(
        errorMessage: CharSequence =
            errorMessages.messages["500"] as String
    ) {
        showErrorView(
            R.drawable.base_dashboard_error_view,
            errorMessage
        )
    }

    fun displayOfflineMessage() {
        offlineText.text = getString(R.string.base_dashboard_text_2, getString(R.string.base_dashboard_text))
        viewFlipper.displayedChild = offlineIndex as Int
    }

    fun showErrorView(iconRes: Int, errorMessage: CharSequence) {
        // The icon goes in the top slot, above the message; the zeros leave the other sides
        // without a drawable.
        errorText.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
        errorText.text = errorMessage
        viewFlipper.displayedChild = errorIndex as Int
        // just so links show up as clickable
        errorText.movementMethod = LinkMovementMethod.getInstance()
    }


    fun showProgress() {
        viewFlipper.displayedChild = progressIndex as Int
    }
}
