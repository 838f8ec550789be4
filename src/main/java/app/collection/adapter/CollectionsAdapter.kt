/*
 * Pages collections into rows, and each row holds its own nested paged list of assets. For every
 * bound row, the adapter asks assetsFlowProvider for that collection's asset flow and builds a
 * fresh inner adapter. It then starts two coroutines in the row's view scope: one feeds paging
 * data into the inner adapter, and the other toggles the progress bar from the inner adapter's
 * load state. Item events travel from the holders through CallbackForwarder to the host callback.
 */
package app.collection.adapter

import app.collection.ui.ErrorSnackbarLambda
import app.runtime.WeakReferenceDelegate
import app.databinding.CollectionListBindingBase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.calendar.LambdaDispatcher
import app.dispatch.DispatchFunction

import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import app.collection.adapter.CollectionsAdapter.Callback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class CollectionsAdapter(
    private val rootViewScope: LifecycleCoroutineScope,
    private val assetsFlowProvider: ErrorSnackbarLambda,
    callback: Callback?
) : androidx.paging.PagingDataAdapter<Collection, CollectionViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Shared by every instance of the adapter; it holds no fields.
         */
        private val DIFF_CALLBACK = CollectionDiffCallback()
    }

    /**
     * What the host does when a row's asset or collection is acted on; CallbackForwarder hands
     * each holder event on to it.
     */
    interface Callback {
        fun launchAsset(asset: CollectionItem)
        fun addFavorite(asset: CollectionItem)
        fun removeFavorite(asset: CollectionItem)
        fun launchAddToCollection(asset: CollectionItem)
        fun removeAssetFromCollection(asset: CollectionItem)
        fun viewAllAssets(collection: Collection)
    }

    /**
     * Stored through WeakReferenceDelegate. The forwarder reads this value on every event and
     * skips the event when it is null.
     */
    var callback: Callback? by WeakReferenceDelegate(callback)

    /**
     * A single forwarder is shared by every holder that this adapter creates.
     */
    private val viewHolderCallback = CallbackForwarder(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CollectionListBindingBase.inflate(inflater, parent, false)
        // Every row gets the adapter's root scope, so the jobs of all rows are tied to that one
        // lifecycle.
        return CollectionViewHolder(binding, rootViewScope, viewHolderCallback)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet, so the row stays as it was
        // previously bound.
        val item = getItem(position) ?: return
        // The provider is called with the collection id, and its result is cast to the asset
        // paging flow.
        val assetsFlow = assetsFlowProvider(item.id) as Flow<PagingData<CollectionItem>>
        holder.binding.collection = item
        // Cancelling the jobs from the previous bind first stops a recycled holder from feeding an
        // older collection's assets into this row.
        holder.flowJob?.cancel()
        holder.observeJob?.cancel()
        // A new inner adapter is built on every bind, so no assets from the recycled row's earlier
        // collection carry over.
        val assetsAdapter = CollectionAdapter(
            DispatchFunction(holder, 5),
            LambdaDispatcher(1, holder, item)
        )
        // launchWhenStarted suspends collection while the lifecycle is below STARTED.
        // collectLatest cancels a submit that has not finished when a newer PagingData arrives.
        holder.flowJob = holder.viewScope.launchWhenStarted {
            assetsFlow.collectLatest(assetsAdapter::submitData)
        }
        holder.binding.listCollectionItems.adapter = assetsAdapter
        // Shows the progress bar while the assets of this collection are loading
        holder.observeJob = holder.viewScope.launchWhenStarted {
            // Only the refresh state is checked, so loading further appended pages does not show
            // the spinner.
            assetsAdapter.loadStateFlow.collect { loadStates ->
                holder.binding.progressBar.visibility =
                    if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            }
        }
    }
}
