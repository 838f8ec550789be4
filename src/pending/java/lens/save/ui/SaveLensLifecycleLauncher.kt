package lens.save.ui

import Qo.s0_2
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.mlkit_vision_barcode.h7_2
import com.salesforce.easdk.impl.ui.lens.save.view.SaveLensFragment

class SaveLensLifecycleLauncher(val fragment: SaveLensFragment) {
  /**
   * Collects the recent folders into the folder adapter while the lifecycle is at least STARTED.
   */
  suspend fun launch() {
    // Collection stops below STARTED and restarts on return, so the adapter only receives data
    // while visible.
    h7_2.b(fragment, Lifecycle.State.STARTED) {
      // Hand each new value of recentFolders to the adapter.
      s0_2.j(fragment.viewModel.recentFolders) { pagingData ->
        fragment.folderAdapter.a(pagingData)
      }
    }
  }
}
