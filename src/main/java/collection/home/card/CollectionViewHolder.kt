package collection.home.card

import androidx.recyclerview.widget.RecyclerView
import app.assets.SwitchFunction1
import app.databinding.CollectionCardBinding
import app.input.ClickHandler
import com.salesforce.easdk.impl.data.collection.Collection

/**
 * Holds one collection card's binding. bind sets the Collection on it, and the click listener is
 * installed once per holder in init.
 */
class CollectionViewHolder(
    val binding: CollectionCardBinding,
    val onClick: SwitchFunction1) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is set once per holder and is not replaced when the holder is rebound to
        // another item.
        binding.root.setOnClickListener(ClickHandler(this, 11))
    }

    fun bind(item: Collection) {
        binding.setCollection(item)
    }

}
