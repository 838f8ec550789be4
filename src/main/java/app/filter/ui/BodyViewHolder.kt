/*
 * Shows a body item's styled text and reports clicks to the adapter with the row's current adapter
 * position and the clicked view.
 */
package app.filter.ui

import android.view.View

class BodyViewHolder(itemView: View, val actionListener: FilterFlowAdapter) : NavItemSelectionListener(itemView) {
    override fun bind(item: NavItem) {
        (item as BodyItem).styledText.let {
            textView.text = it
            itemView.setOnClickListener { actionListener.onBodyClicked(bindingAdapterPosition, it) }
        }
    }
}
