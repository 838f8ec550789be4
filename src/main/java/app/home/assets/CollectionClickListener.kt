package app.home.assets

import android.view.View
import com.salesforce.easdk.impl.data.home.CollectionAssetCluster

/**
 * Opens the clicked collection. Mode 0 is set on a card's content area, mode 1 on the error card
 * of an empty collection; both open the same collection.
 */
class CollectionClickListener(
    private val holder: CollectionViewHolder,
    private val item: CollectionAssetCluster,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The callback is read at click time; a missing callback drops the click.
        holder.callback.provider.callback?.launchCollection(item.collectionId)
    }
}
