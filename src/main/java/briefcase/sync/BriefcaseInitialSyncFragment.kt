/*
 * Shows the first briefcase download, bound to an activity-scoped view model, and moves to the
 * dashboard tab three seconds after the state reaches COMPLETE. Progress and state come from the
 * view model's LiveData, and each error message appears as a persistent, non-dismissible warning
 * toast. The view model gets cache updates only while the fragment is resumed. A pending tab
 * switch is cancelled when the view is destroyed. platformApi must be set before completion, or
 * the switch is skipped.
 */
package briefcase.sync

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.android.common.ui.ToastBuilder
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.offline.ui.BriefcaseInitialSyncViewModel
import offline.briefcase.databinding.BriefcaseInitialSyncBinding
import app.feedback.ToastFlavor
import app.calendar.ui.CardObserver

internal class BriefcaseInitialSyncFragment : Fragment() {
    private companion object {}

    lateinit var platformApi: PlatformAPI
    lateinit var binding: BriefcaseInitialSyncBinding
    /**
     * Scoped to the activity, so its state outlives this fragment's recreation.
     */
    private val viewModel by activityViewModels<BriefcaseInitialSyncViewModel>()
    /**
     * Bound to the main looper, so the delayed tab switch runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val switchToDashboard = Runnable {
        if (::platformApi.isInitialized) platformApi.switchTabs(app.R.id.dashboard)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BriefcaseInitialSyncBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        val viewModel = viewModel
        // Runs on every view creation, before observers attach and before onResume reads
        // syncManager.
        viewModel.inject()
        // The reset to DOWNLOAD runs only on a fresh create, so a recreated fragment keeps the
        // state.
        if (savedInstanceState == null) {
            viewModel.state.setValue(DownloadState.DOWNLOAD)
        }
        binding.viewModel = viewModel
        viewModel.progress.observe(viewLifecycleOwner, CardObserver(this, 17))
        viewModel.state.observe(viewLifecycleOwner) {
            if (it == DownloadState.COMPLETE) {
                // Waits three seconds after completion before switching to the dashboard tab; a
                // fragment recreated by the system has no platformApi and stays on this screen.
                handler.postDelayed(switchToDashboard, 3000)
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMsg ->
            SFXToaster.show(activity, activity?.let {
                ToastBuilder(it, errorMsg).apply {
                    level = ToastFlavor.WARNING
                    durationMillis = 3500
                    dismissible = false
                    persistent = true
                }.build()
            })
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Drops a switch still waiting, so it cannot fire after the view is gone. If COMPLETE is
        // observed again on a new view, a fresh switch is posted.
        handler.removeCallbacks(switchToDashboard)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the view model gets cache callbacks only while the fragment is
        // in the foreground.
        viewModel.syncManager.briefcaseCache.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.syncManager.briefcaseCache.addListener(viewModel)
    }
}
