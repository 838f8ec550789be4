/*
 * Full-screen dialog that shows Compose onboarding content. When its view is created, it builds a
 * ComposeView bound to this fragment, marks onboarding as shown in the platform cache, and then
 * sets the content. onStart stretches the dialog window and clears its background. The platform
 * API is resolved lazily from the fragment's arguments, so those arguments must be in place before
 * onCreateView runs.
 */
package app.renbevex.list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.encoders.ComposeViewBinder
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * sdk onboarding screen.
 */
class OnboardingFragment : DialogFragment() {

    /**
     * Resolved on first use in onCreateView; the lookup throws if no plugin is registered under
     * the argument's id.
     */
    private val platformApi: PlatformAPI by lazy {
        PlatformApiLoader(this@OnboardingFragment).api
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireActivity()
        val composeView = ComposeView(context).apply {
            setViewTreeLifecycleOwner(this@OnboardingFragment)
            ComposeViewBinder.bind(this, this@OnboardingFragment)
            // Since the tree's lifecycle owner is the fragment itself, the composition is disposed
            // when the fragment is destroyed, not merely its view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // Remember that onboarding was shown
            val cacheKey: String = "onboardingShown"
            // The key doubles as the stored bytes; when the cache is null the save is skipped
            // without error.
            platformApi.cache?.save(
                cacheKey.toByteArray(charset = Charsets.UTF_8),
                cacheKey
            )
        }

        composeView.setContent {
            OnboardingContent(this@OnboardingFragment)
        }

        return composeView
    }

    /**
     * Makes the dialog window full-screen with a transparent background.
     **/
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )
        }
    }

    companion object
}
