/*
 * Holds one inflated card binding for a home list row plus the adapter that receives its taps, and
 * lazily loads three string resources from the row's context.
 */
package browse.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding
import com.salesforce.easdk.impl.data.home.HomeListItem

class HomeListViewHolder(val binding : CardBinding, val callback: HomeListAdapter) : RecyclerView.ViewHolder(binding.root) {

    /** What the adapter does with a row's taps. */
    interface Callback {
        fun onItemClick(item: HomeListItem)

        fun openContextMenu(view: View, item: HomeListItem)
    }

    /**
     * Each lazy reads its string only on the first access of value, using the context the card was
     * inflated with.
     */
    val titleView = lazy { binding.root.context.getString(R.string.card_created_by_format) }

    val subtitleView = lazy { binding.root.context.getString(R.string.base_dashboard_text) }

    val thumbnailView = lazy { binding.root.context.getString(R.string.smart_tag_saved_view) }

    companion object {

        fun newInstance(layoutInflater : LayoutInflater, callback: HomeListAdapter, parent : ViewGroup): HomeListViewHolder {

            // attachToParent is false because the RecyclerView adds the row to its parent itself.
            val binding = CardBinding.inflate(layoutInflater, parent, false)

            return HomeListViewHolder(binding, callback)

        }

    }

}
