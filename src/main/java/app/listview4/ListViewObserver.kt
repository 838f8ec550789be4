/*
 * Turns values from an observed lifecycle source into UI on the owning fragment, and the
 * constructor's kind picks which branch runs. Kind 0 builds table data from a list view result,
 * attaches sticky-header and divider decorations, hands the data to the fragment's table adapter
 * and swaps the progress bar for the table. If the result is not a usable success, it backs out
 * and posts a navigation event instead. Every other kind shows the fragment's action bar,
 * populates it with the received actions and builds an overflow dialog and adapter pair chosen by
 * the tab-bar feature flag.
 */
package app.listview4

import app.nav.model.NavMenuItemEntry

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration

import com.salesforce.nativeactionbar.ActionBarOverflow
import com.salesforce.nativeactionbar.ActionBarOverflowAdapter
import com.salesforce.nativeactionbar.ActionBarOverflowTabBarAdapter
import com.salesforce.nativeactionbar.OverflowAdapter

import app.actionbar.ActionBarHelperImpl
import app.encoding2.EventBusFactory
import app.di3.ComponentBootstrap
import app.di3.ComponentHolder
import app.listview3.ListViewResult2
import app.listview3.Outcome
import app.log.AppLogger
import app.support2.SharedInstance
import app.text3.CellPayload
import app.text3.RowHeaderPayload
import app.text3.TextPayload
import actionbar.OverflowBottomSheet
import actionbar.OverflowDialog

/**
 * Observer of [ListViewFragment]: kind 0 receives the list view result,
 * any other kind receives the action bar items.
 */
class ListViewObserver(
    private val fragment: ListViewFragment,
    private val kind: Int
) : Observer<Any?> {

    /**
     * The value's type depends on kind: kind 0 casts it to ListViewResult2 and any other kind to a
     * nullable List, so an instance registered with the wrong kind fails on that cast.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ListViewResult2
                val listViewUi = result.listViewUi
                // Only a SUCCESS state with a non-null UI model builds the table; any other state,
                // including a success whose listViewUi is null, falls through to the fallback
                // after this block.
                if (result.state == Outcome.SUCCESS && listViewUi != null) {
                    // The icon is loaded only when the header icon view exists; the !! on the next
                    // read relies on binding not changing between the check and the call.
                    if (fragment.binding?.header?.icon != null) {
                        fragment.listViewImageLoader.setImageUriForSObjectType(
                            fragment.apiName,
                            fragment.binding?.header?.icon!!
                        )
                    }
                    fragment.binding?.header?.title?.setText(listViewUi.label)
                    // For count 50 and a first ordering label Name, the subtitle reads "50+ items,
                    // sorted by Name"; orderedByInfo needs at least one entry for the [0] index.
                    fragment.binding?.header?.subtitle?.setText(
                        String.format(
                            "%s+ items, sorted by %s",
                            listViewUi.count,
                            listViewUi.orderedByInfo[0].label
                        )
                    )

                    // The first column is shown as row header, the others as column headers
                    val headerList = ArrayList<TextPayload>()
                    // Index 0 is skipped, so headerList has displayColumns.size - 1 entries, which
                    // lines up position for position with the cells built into each row below.
                    listViewUi.displayColumns.forEachIndexed { index, displayColumn ->
                        if (index > 0) {
                            headerList.add(TextPayload(displayColumn.label ?: ""))
                        }
                    }

                    val rowDataList = ArrayList<List<CellPayload>>()
                    val rowHeaders = ArrayList<RowHeaderPayload>()
                    val recordHeaders = ArrayList<String>()
                    // Each record gives one row header from column 0 and one cell per remaining
                    // column, in displayColumns order; three columns and two records give two row
                    // headers and two rows of two cells each.
                    for (record in listViewUi.records) {
                        val rowArray = ArrayList<CellPayload>()
                        listViewUi.displayColumns.forEachIndexed { index, column ->
                            val displayContent = record.fields?.get(column.fieldApiName) as String? ?: ""
                            // A null fields map or a missing field gives an empty string, and a
                            // null record id gives an empty id, so every row keeps the same cell
                            // count.
                            if (index == 0) {
                                rowHeaders.add(RowHeaderPayload(record.id ?: "", displayContent))
                                // recordHeaders mirrors rowHeaders by position and is handed to
                                // the sticky title callback, so both lists keep the same length
                                // and order.
                                recordHeaders.add(displayContent)
                            } else {
                                rowArray.add(CellPayload(record.id ?: "", displayContent))
                            }
                        }
                        rowDataList.add(rowArray)
                    }

                    // The sticky header decoration is attached only to the cell list, and it is
                    // built from the column-0 texts collected in the loop.
                    fragment.tableView.cellRecyclerView.addItemDecoration(
                        StickyHeaderDecoration(
                            StickyTitleCallback(
                                recordHeaders
                            )
                        )
                    )
                    val d = fragment.resources.getDrawable(R.drawable.divider_gray)
                    // One vertical divider instance using the gray divider drawable is shared by
                    // the column header list and the cell list.
                    val divider = DividerItemDecoration(
                        fragment.context,
                        DividerItemDecoration.VERTICAL
                    )
                    divider.setDrawable(d)
                    fragment.tableView.columnHeaderRecyclerView.addItemDecoration(
                        divider
                    )
                    fragment.tableView
                        .cellRecyclerView
                        .addItemDecoration(divider)
                    // Headers, row headers and cells are set in one call so their positions match,
                    // and the table is shown and the progress bar hidden only after the data is in
                    // place.
                    fragment
                        .tableAdapter
                        .setAllItems(
                            headerList, rowHeaders,
                            rowDataList
                        )
                    fragment.tableView.visibility = View.VISIBLE
                    fragment.binding?.progressBar?.visibility = View.GONE
                    // Returning here keeps the success path from reaching the fallback navigation
                    // below.
                    return
                }

                // Unsupported list views fall back to the standard list page
                fragment.activity?.onBackPressed()
                // After backing out, a menu item for the same apiName and listViewId is wrapped in
                // a navigation entry with a null second argument and posted on the event bus from
                // the bootstrap holder.
                AppLogger.log("This type of listview is not supported by the API")
                val item = SharedInstance.listViewMenuItem(fragment.apiName, fragment.listViewId)
                EventBusFactory.eventBus(ComponentBootstrap.holder).post(NavMenuItemEntry(item, null))
            }
            else -> {
                // A null list skips all action bar work, and so does a fragment whose actionBar is
                // null.
                @Suppress("UNCHECKED_CAST")
                val actions = value as List<Nothing>?
                if (actions != null) {
                    val actionBar = fragment.actionBar
                    if (actionBar != null) {
                        fragment.context?.let {
                            actionBar.setBackground(it.getDrawable(R.drawable.actionbar_background_header))
                        }
                        actionBar.visibility = View.VISIBLE
                        // The native flag, the isTablet boolean resource and one helper instance
                        // are passed to populate, and that same helper is reused by the overflow
                        // dialog and adapter below.
                        val isNative = EventBusFactory.isNative(ComponentBootstrap.holder)
                        val helper = ActionBarHelperImpl()
                        val isTablet = fragment.context?.resources?.getBoolean(
                            com.salesforce.nativeactionbar.R.bool.isTablet
                        ) as Boolean
                        actionBar.populate(
                            actions, isNative, isTablet,
                            helper
                        )
                        val overflowAdapter: OverflowAdapter
                        // The tab-bar flag chooses the pair: a bottom sheet with the tab-bar
                        // adapter, or a dialog with the standard adapter. Both adapters get the
                        // same actions and helper, and the chosen dialog is stored on the fragment
                        // and cast to ActionBarOverflow to receive its adapter.
                        if (ComponentHolder.getComponent().feature().isMobileTabBarEnabled()) {
                            fragment.overflowDialog = OverflowBottomSheet()
                            overflowAdapter = ActionBarOverflowTabBarAdapter(
                                fragment.context, actions, null, helper
                            )
                        } else {
                            fragment.overflowDialog = OverflowDialog(helper)
                            overflowAdapter = ActionBarOverflowAdapter(
                                fragment.context, actions, helper
                            )
                        }

                        (fragment.overflowDialog as ActionBarOverflow).setAdapter(
                            overflowAdapter
                        )
                    }
                }
            }
        }
    }
}
