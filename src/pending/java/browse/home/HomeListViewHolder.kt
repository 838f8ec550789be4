package browse.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding

/**
 * The holder keeps the adapter as its callback so click listeners can reach openContextMenu and
 * onItemClick.
 */
class HomeListViewHolder(val binding : CardBinding, val callback: HomeListAdapter) : RecyclerView.ViewHolder(binding.root) {

    val titleView by lazy { binding.title }

    val subtitleView by lazy { binding.description }

    val thumbnailView by lazy { binding.leftIcon }

    companion object {

        fun newInstance(layoutInflater : LayoutInflater, callback: HomeListAdapter, parent : ViewGroup): HomeListViewHolder {

            // attachToParent is false because the RecyclerView adds the item view itself.
            val binding = CardBinding.inflate(layoutInflater, parent, false)

            return HomeListViewHolder(binding, callback)

        }

    }

}
