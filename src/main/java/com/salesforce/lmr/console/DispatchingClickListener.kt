package com.salesforce.lmr.console

import android.view.View
import app.dispatch2.MobileHomeActionHandler
import app.options.FeedbackDetailFragment
import app.renbevex.list.ObjectListFragment
import com.salesforce.easdk.impl.ui.report.model.ReportFilterItem
import app.navigation5.FilterItemViewHolder
import app.report3.ReportItemWrapper
import com.salesforce.easdk.impl.data.recordaction.RecordAction
import navigation2.RecordActionAdapter
import navigation2.RecordActionViewHolder
import report.ui.ReportListAdapter

/**
 * Click listener shared by several lists; [kind] selects which row click it handles, with
 * [target] the adapter or holder that owns the handler and [value] the row's item.
 */
class DispatchingClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val value: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            5 -> {
                // A report row hands its item to the adapter's item click listener.
                (target as ReportListAdapter).onItemClickListener.onClick(value as ReportItemWrapper)
            }
            6 -> {
                // A record action row hands its action to the holder's action callback.
                (target as RecordActionViewHolder).onActionClicked(value as RecordAction)
            }
            7 -> {
                // The link row hands the adapter's link to the holder's link callback.
                (target as RecordActionViewHolder).onLinkClicked((value as RecordActionAdapter).eaLink)
            }
            8 -> {
                // A report filter row hands its filter and position to the holder's click action.
                val holder = target as FilterItemViewHolder
                holder.onClickAction(value as ReportFilterItem, holder.bindingAdapterPosition)
            }
            18 -> {
                // The list toolbar's add button opens record creation for the list's object, as
                // the sales screens' add action does; a missing API name does nothing.
                (value as String?)?.let { (target as ObjectListFragment).openCreateRecord(it) }
            }
            19 -> {
                // The feedback page's submit button sends as the toolbar's send button does, with
                // the page type the fragment read in onViewCreated.
                val fragment = target as FeedbackDetailFragment
                val pageType = fragment.arguments?.getInt("detail_page_type") ?: 201
                MobileHomeActionHandler(value, pageType, fragment, 3).invoke(view)
            }
            else -> {
            }
        }
    }
}
