package briefcase.fragments

import draft.ui.ViewContentRenderer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.priming3.BriefcasePrimingManager as BriefcaseServices
import com.salesforce.briefcase.components.BriefcaseStatusViewModel
import com.salesforce.briefcase.components.BriefcaseViewModel
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobilecustomization.components.data.context.LocalDataProvider
import com.salesforce.mobilecustomization.framework.viewprovider.LocalViewProvider
import com.salesforce.uemservice.models.UVMView

/**
 * Home screen whose Pause and Resume menu items follow network, priming and draft-queue state.
 */
class BriefcaseHomeFragment : BriefcaseBaseFragment() {
    private val layoutFileName = "briefcase_home.json"
    internal var menuEnabled: Boolean = true
    internal var inProgress = false
    internal var hasContent: Boolean = false

    // pauseButtonEnabled tells us if the Pause menu item may be shown, based on the feature flag SDK
    private var pauseButtonEnabled: Boolean = false

    /**
     * Kept so the menu handlers can pause or resume the queue after onCreateView has run.
     */
    private var summaryViewModel: BriefcaseViewModel? = null

    @Composable
    override fun renderContent(view: UVMView) {
        // Supplies data, view-model and view providers to the rendered layout tree.
        CompositionLocalProvider(
            LocalDataProvider provides dataProvider,
            LocalViewModelStoreOwner provides viewModelStoreOwner,
            LocalViewProvider provides viewProviderService
        ) {
            ViewContentRenderer(
                view, 3,
            )()
        }
    }

    override fun getLayoutFile(): String {
        return layoutFileName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items being added twice when the menu is invalidated and rebuilt.
        menu.clear()
        inflater.inflate(R.menu.home_menu, menu)

        val resumeItem = menu.findItem(R.id.action_resume_syncing)
        val pauseItem = menu.findItem(R.id.action_pause_syncing)
        // Pause shows only while the feature flag is on and work is running or queued; Resume
        // shows in every other case.
        pauseItem.isVisible = (inProgress || hasContent) && pauseButtonEnabled
        resumeItem.isVisible = !pauseItem.isVisible

        pauseItem.icon?.let { pauseItem.icon = brandingService.applyDrawableTint(requireActivity(), it) }
        resumeItem.icon?.let { resumeItem.icon = brandingService.applyDrawableTint(requireActivity(), it) }
        // Resume stays visible but disabled while offline or while priming is in progress.
        resumeItem.isEnabled = menuEnabled && (!inProgress)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers use viewLifecycleOwner so they detach when the view is destroyed rather than
        // the fragment.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val viewModel: BriefcaseStatusViewModel? =
            getViewModel(BriefcaseStatusViewModel::class.java, "briefcase_status")
        viewModel?.networkCallback?.networkAvailable?.observe(
            viewLifecycleOwner,
            Observer(BriefcaseObserver(this, 0))
        )
        // The view-model keys must match the layout's view-model ids.
        summaryViewModel = getViewModel(BriefcaseViewModel::class.java, "briefcase_summary")
        summaryViewModel?.summary?.observe(viewLifecycleOwner, Observer(BriefcaseObserver(this, 1)))
        summaryViewModel?.draftQueueStarted?.observe(viewLifecycleOwner, Observer(BriefcaseObserver(this, 2)))
        val serviceProvider = getDependencies().serviceProvider
        // A missing service provider, a missing service or a non-FFSDKManager service all leave
        // the Pause button hidden.
        val featureFlagService = serviceProvider?.getService(BriefcaseServices.ffsdkServiceId) as? FFSDKManager
        pauseButtonEnabled = featureFlagService?.value("briefcaseEnablePauseButton") ?: false

        return view
    }

    /**
     * inProgress is changed straight away so the next menu rebuild matches the action, before the
     * priming observer reports back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_pause_syncing -> {
                summaryViewModel?.pauseQueue()
                inProgress = false
                true
            }

            R.id.action_resume_syncing -> {
                summaryViewModel?.resumeQueue()
                inProgress = true
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
