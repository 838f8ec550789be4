/*
 * Holds one collection card with a vertical list of its assets, plus the CallbackGetter that is
 * passed on to that list's adapter.
 */
package app.home.assets

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardListBindingBase
import app.list.selector.DividerItemDecoration

class CollectionViewHolder(
    val binding: CardListBindingBase,
    val callback: CallbackGetter,
    compact: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    val title = lazy(LazyInitializer(this, 0))
    private val itemDecoration = lazy(LazyInitializer(this, 1))

    init {
        val content = binding.root
        // Unless compact, the card width is set to -1 (MATCH_PARENT) so the card fills its parent.
        if (!compact) {
            val layoutParams = content.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = -1
            content.setLayoutParams(layoutParams)
        }
        val linearLayoutManager = LinearLayoutManager(content.context, 1, false)
        val recyclerView = binding.recyclerView
        recyclerView.setLayoutManager(linearLayoutManager)
        // Reading itemDecoration.value here creates the divider during construction, through
        // LazyInitializer kind 1.
        recyclerView.addItemDecoration(this.itemDecoration.value as DividerItemDecoration)
    }
}
