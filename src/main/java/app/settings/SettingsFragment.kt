/*
 * Hosts the settings screen for one registered application, found by the UUID in the fragment
 * arguments. onCreateView builds a SettingsViewModel through a factory bound to that application,
 * sets whether extra sections show, wires the rebootstrap handler, sets the shared action bar
 * title and returns a ComposeView.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.velvevex.host.ConfigurableApplication
import app.velvevex.host.ResultStatus
import app.priming3.ImportStatus
import com.salesforce.velvevex.ui.TransitionScreenActivity
import com.salesforce.velvevex.ui.settings.SettingsViewModel
import com.salesforce.velvevex.viewmodel.VelveVexViewModel
import config.UuidNotFoundException

class SettingsFragment : Fragment() {

    companion object {
        private const val KEY_UUID = "application_uuid_key"
    }

    private val assistantViewModel: VelveVexViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument and a UUID unknown to the registry both throw UuidNotFoundException.
        val uuid = arguments?.getString(KEY_UUID)?.let { it } ?: throw UuidNotFoundException()
        val application = ConfigurableApplication.REGISTRY.findApplication(uuid) ?: throw UuidNotFoundException()
        val viewModelFactory = ViewModelFactory(application)
        val settingsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[SettingsViewModel::class.java]

        // Evaluated once per view creation: sections show only when loading is Complete and the
        // error state is not InProgress.
        settingsViewModel.shouldShowSection = application.loadingState.value == ResultStatus.Complete && application.errorState.value != ImportStatus.InProgress

        // Tied to the view lifecycle. Loading state is cleared before the transition activity
        // opens with the same UUID and a hidden back button, and bootstrap starts last.
        settingsViewModel.rebootstrapComplete.observe(viewLifecycleOwner) {
            application.loadingState.value = null
            startActivity(
                TransitionScreenActivity.createIntent(
                    requireContext(),
                    Bundle().apply {
                        putString(KEY_UUID, uuid)
                        putBoolean(
                            "com.salesforce.velvevex.EXTRA_TRANSITION_ACTIVITY_HIDE_BACK_BUTTON",
                            true
                        )
                    }
                )
            )
            application.bootstrapFromActivity(requireActivity())
        }

        assistantViewModel.setActionBarTitle(
            getString(
                R.string.settings_preferences_title
            )
        )
        return ComposeView(requireContext()).apply {
            setContent { SettingsScreen(settingsViewModel) }
        }
    }
}
