/*
 * Builds the values for CollectionViewHolder's lazy fields on first access, with the value chosen
 * by kind.
 */
package app.home.assets

import app.list.selector.DividerItemDecoration

class LazyInitializer(
    private val holder: CollectionViewHolder,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Kind 0 yields the empty-state text, any other kind the list divider
        return when (kind) {
            0 -> holder.itemView.getContext().getString(R.string.dispatch_text)
            else -> {
                val viewHolder = holder
                // The same pixel size, read from resources, is passed twice to
                // DividerItemDecoration.
                val intValue = viewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.lazy_initializer_size)
                DividerItemDecoration(viewHolder.itemView.getContext(), 1, intValue, intValue, false)
            }
        }
    }
}
