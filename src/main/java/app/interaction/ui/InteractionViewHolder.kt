/*
 * Holds one action row's binding, its context for string lookups, and the owning adapter.
 */
package app.interaction.ui

import androidx.recyclerview.widget.RecyclerView
import com.salesforce.easdk.databinding.InteractionListItemBinding

class InteractionViewHolder(val adapter: InteractionActionAdapter, val binding: InteractionListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val context = binding.root.context
}
