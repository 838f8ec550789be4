package app.filter.ui

import android.view.View

/**
 * Holder for placeholder rows.
 */
class PlaceholderViewHolder(view: View): NavItemSelectionListener(view) {
    // Placeholder rows have nothing to bind.
    override fun bind(item: NavItem) {
        // The cast fails fast if a non-placeholder item reaches this holder.
        item as Placeholder
    }
}
