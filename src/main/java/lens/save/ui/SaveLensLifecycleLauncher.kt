package lens.save.ui

import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.lifecycle.repeatOnLifecycle
import com.salesforce.easdk.impl.ui.lens.save.view.SaveLensFragment

class SaveLensLifecycleLauncher(val fragment: SaveLensFragment) {
  /**
   * Collects the recent folders into the folder adapter while the lifecycle is at least STARTED.
   */
  suspend fun launch() {
    // Collection stops below STARTED and restarts on return, so the adapter only receives data
    // while visible.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
      // Hand each new value of recentFolders to the adapter.
      fragment.viewModel.recentFolders.collectLatest { pagingData ->
        fragment.folderAdapter.submitData(PagingData.from(pagingData))
      }
    }
  }
}
