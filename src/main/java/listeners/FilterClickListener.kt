package listeners

import android.view.View
import com.salesforce.briefcase.data.model.FilterType
import com.salesforce.briefcase.ui.filter.FilterRecordsListAdapter

/**
 * Click on a row of the briefcase filter list: reports the row's object type to the adapter's
 * item click listener, if one is set.
 */
class FilterClickListener(
    private val item: FilterType,
    private val adapter: FilterRecordsListAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.itemClickListener?.onItemClick(item.objectType)
    }
}
