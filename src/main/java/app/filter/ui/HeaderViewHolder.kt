/*
 * Binds a header row: hides its divider, shows the label and reports clicks on the action view to
 * the adapter.
 */
package app.filter.ui

import android.view.View

class HeaderViewHolder(itemView: View, val actionListener: FilterFlowAdapter) : NavItemSelectionListener(itemView) {
    val divider: View = itemView.findViewById(R.id.divider)
    val actionView: View = itemView.findViewById(R.id.action_text)

    override fun bind(item: NavItem) {
        (item as HeaderItem).let {
            divider.visibility = View.GONE

            textView.text = it.label
            // Inside this listener, it is the clicked view, not the header item.
            val handler = View.OnClickListener { actionListener.onHeaderClicked(it) }
            actionView.setOnClickListener(handler)
        }
    }
}
