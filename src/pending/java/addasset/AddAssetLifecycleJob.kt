package addasset

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.salesforce.easdk.impl.ui.collection.addasset.view.CollectionAddAssetFragment

/**
 * Collection is cancelled below started and restarted when started again, so collection begins
 * anew each time.
 */
internal suspend fun observeAddAssetPagesWhenStarted(fragment: CollectionAddAssetFragment) {
	// Collects pages only while the fragment is at least started
	fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
		collectAddAssetPages(fragment)
	}
}
