/*
 * Forwards event-bus events to the home view model on the main thread. The first initialization
 * loads every home section, backgrounding ends a session, foregrounding starts one, and data
 * changes reload the sections.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import app.events2.AppBackgroundedEvent
import app.events2.AppForegroundedEvent
import app.events2.DataChangedEvent
import app.events2.InitializedEvent
import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVMImpl
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnalyticsHomeEventListener(
    private val viewModel: AnalyticsHomeVMImpl
) {

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    fun onEvent(event: InitializedEvent) {
        // The event is sticky, so it can be delivered again on re-registration; the started flag
        // keeps the initial load to a single run.
        if (viewModel.started) return

        viewModel.started = true
        viewModel.viewModelScope.launch {
            viewModel.favoritesRepository.refreshFavesCache()
            viewModel.loadRecentAssets()
            viewModel.loadHomeAssets()
            viewModel.loadPinnedCollections(force = false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(appBackgrounded: AppBackgroundedEvent) {
        viewModel.endSession(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(appForegrounded: AppForegroundedEvent) {
        viewModel.startSession()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DataChangedEvent) {
        // Reloads without refreshing the favorites cache and without forcing the pinned
        // collections reload.
        viewModel.loadRecentAssets()
        viewModel.loadHomeAssets()
        viewModel.loadPinnedCollections(force = false)
    }
}
