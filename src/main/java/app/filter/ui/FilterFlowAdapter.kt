package app.filter.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.easdk.impl.ui.lens.filter.FilterAdapter

/**
 * The lens's editable filter list: a header row that opens the add flow, then one row per filter.
 * FilterController refills items (header first) and notifies; row clicks and swipes go to the
 * action listener with the row's filter.
 */
class FilterFlowAdapter(context: Context, private val actionListener: FilterAdapter.ActionListener) :
    RecyclerView.Adapter<NavItemSelectionListener>() {

    val items = mutableListOf<NavItem>()

    val headerItem = HeaderItem(context.getString(R.string.filters))

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavItemSelectionListener {
        val inflater = LayoutInflater.from(parent.context)
        return when (ListRowType.values()[viewType]) {
            ListRowType.Header -> HeaderViewHolder(inflater.inflate(R.layout.filter_list_header, parent, false), this)
            ListRowType.Body -> BodyViewHolder(inflater.inflate(R.layout.filter_list_body, parent, false), this)
            ListRowType.Empty -> PlaceholderViewHolder(inflater.inflate(R.layout.filter_empty, parent, false))
        }
    }

    override fun onBindViewHolder(holder: NavItemSelectionListener, position: Int) {
        holder.bind(items[position])
    }

    fun onHeaderClicked(view: View) {
        actionListener.onHomeAdd()
    }

    fun onBodyClicked(position: Int, view: View) {
        items.getOrNull(position)?.data?.let { actionListener.onHomeEdit(it) }
    }

    fun onRemoveColumn(position: Int) {
        items.getOrNull(position)?.data?.let { actionListener.onHomeRemove(it) }
    }
}
