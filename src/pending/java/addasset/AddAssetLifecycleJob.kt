package addasset

import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.mlkit_vision_barcode.h7_2
import com.salesforce.easdk.impl.ui.collection.addasset.view.CollectionAddAssetFragment

/**
 * Collection is cancelled below started and restarted when started again, so collection begins
 * anew each time.
 */
internal suspend fun observeAddAssetPagesWhenStarted(fragment: CollectionAddAssetFragment) {
	// Collects pages only while the fragment is at least started
	h7_2.b(fragment, Lifecycle.State.STARTED) {
		collectAddAssetPages(fragment)
	}
}
