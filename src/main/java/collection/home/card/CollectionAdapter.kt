/*
 * A paging adapter that inflates a data-bound card per Collection and hands each holder a
 * SwitchFunction1 over this adapter for clicks. onCollectionSelected is the CollectionCardLambda
 * that CardProviderLambda passes in.
 */
package collection.home.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.assets.SwitchFunction1
import app.databinding.CollectionCardBinding
import com.salesforce.easdk.impl.data.collection.Collection
import androidx.paging.PagingDataAdapter as PagingItemAdapter

class CollectionAdapter(
    val onCollectionSelected: CollectionCardLambda) :
    PagingItemAdapter<Collection, CollectionViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.tcrm_list_item_collection_card_selection, parent, false, null) as CollectionCardBinding
        return CollectionViewHolder(binding, SwitchFunction1(this, 16))
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        // getItem returns null for a placeholder, and then the holder is left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    companion object {
        /**
         * One diff callback shared by every adapter instance.
         */
        val DIFF_CALLBACK = CollectionDiffCallback()
    }
}
