/*
 * Holds one filter row's binding and click action, along with two text colors used by binding.
 */
package app.navigation5

import app.dispatch2.ReferenceInvoker
import androidx.recyclerview.widget.RecyclerView
import databinding.TextTripleBinding

internal class FilterItemViewHolder(
    val binding: TextTripleBinding,
    val onClickAction: ReferenceInvoker
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Computed on first access and then reused for every later bind of this holder.
     */
    val normalColor: Int by lazy(ColorProvider(this, 0))

    val lockedColor: Int by lazy(ColorProvider(this, 1))
}
