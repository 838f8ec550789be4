/*
 * Feeds recent list views to a RecyclerView. submitList unwraps one of three input shapes into a
 * list, replaces all items and redraws every row. onCreateViewHolder inflates the row layout and
 * checks its required child views, throwing with the resource name of the first one missing.
 * onBindViewHolder writes each view's name and plural label and routes row clicks to the
 * constructor's listener.
 */
package app.listview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import views.ViewFinder as ViewBindingUtils
import com.bumptech.glide.load.engine.v_2
import com.salesforce.listView.data.RecentListView
import app.listview2.RecentListDataWrapper

class RecentListAdapter(private val onItemClickListener: (RecentListView) -> Unit) :
    RecyclerView.Adapter<RecentListViewHolder>() {
    /**
     * Typed as Any, but onBindViewHolder casts every entry to RecentListView.
     */
    val items: ArrayList<Any> = arrayListOf()

    /**
     * Shows the rows of a list, of the (search term, results) pair that
     * ChangeListViewModel.search posts, or of a RecentListDataWrapper; a null value leaves the rows
     * as they are.
     */
    fun submitList(data: Any?) {
        // Pair("ac", listOf(a, b)) gives [a, b], a wrapper gives its data, and a plain list passes
        // through as is. Null returns before anything is cleared, and any other non-list value
        // throws ClassCastException.
        val list = (if (data is Pair<*, *>) data.second else if (data is RecentListDataWrapper) data.data else data) as List<*>? ?: return
        items.clear()
        // Null entries are dropped so that the bind-time cast only meets real values.
        items.addAll(list.filterNotNull())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(recentListViewHolder: RecentListViewHolder, position: Int) {
        // Throws ClassCastException if a non-RecentListView value was submitted.
        val data = items[position] as RecentListView
        recentListViewHolder.binding.apply {
            (d as TextView).text = data.name
            (c as TextView).text = data.labelPlural
            (b as ConstraintLayout).setOnClickListener {
                // Every row shares the one listener that the adapter passed to its holder.
                recentListViewHolder.onItemClickListener(data)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecentListViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.listview_item, viewGroup, false)
        // Every required child view must be present, otherwise the id of the missing one is reported.
        var missingId = R.id.offline_briefcase_record_view
        // missingId is advanced just before each lookup, so the exception names the first view not
        // found; for example, a missing name_view is reported as name_view.
        if (ViewBindingUtils.find(R.id.offline_briefcase_record_view, view) != null) {
            missingId = R.id.label_plural_view
            val labelPluralView = ViewBindingUtils.findChildViewById(R.id.label_plural_view, view) as TextView?
            if (labelPluralView != null) {
                missingId = R.id.name_view
                val nameView = ViewBindingUtils.findChildViewById(R.id.name_view, view) as TextView?
                if (nameView != null) {
                    val itemBinding = v_2(10, view as ConstraintLayout, labelPluralView, nameView)
                    return RecentListViewHolder(itemBinding, onItemClickListener)
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
