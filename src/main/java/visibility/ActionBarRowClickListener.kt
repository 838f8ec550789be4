/*
 * Routes a click from several kinds of lists to the right adapter, picked by the integer kind
 * given at construction. At click time, target is cast to the type that matches kind. Kinds 0 to 6
 * each cast target to a different type and pass position to that adapter's listener or state. Any
 * other value falls through to the overflow action bar branch. A kind that does not match its
 * target fails with ClassCastException only when the view is clicked, not when the listener is
 * built. RepeaterAdapter creates this listener with kind 0 for every card and cell it binds.
 */
package visibility

import analytics2.AnalyticsTracker
import android.app.Activity
import android.view.View
import app.lex.nav.MobileHomeItems
import app.nav.model.NavMenuItemEntry
import app.mivevel.NavMenuAdapter
import app.table.SelectableTableAdapter
import app.table.TableHeaderRowAdapter
import app.table.TableIndexColumnAdapter
import com.salesforce.aura.P1ModalSelectAdapter
import com.salesforce.nativeactionbar.ActionBarItemClientEventHandlerProvider
import com.salesforce.nativeactionbar.ActionBarOverflowTabBarAdapter
import com.salesforce.nitro.data.model.LexAppItem
import navigation2.ColumnValueViewHolder
import prediction.TorneTraAnalytics
import org.json.JSONObject

/**
 * Click listener shared by several lists; [kind] selects how [target] handles a click on [position].
 */
class ActionBarRowClickListener(val position: Int, val kind: Int, val target: Any) :
        View.OnClickListener {

    /**
     * The clicked view is not used; the result depends only on the position, kind and target
     * captured at construction.
     */
    override fun onClick(ignored: View?) {
        when (kind) {
            0 -> (target as RepeaterAdapter).clickListener.onCardClicked(position)
            1 -> {
                val tableAdapter = target as SelectableTableAdapter
                val rowIndex: Int? = tableAdapter.rowIndex
                // A click is dropped while the table adapter has no row index, so no cell event
                // fires without a row.
                if (rowIndex != null) {
                    tableAdapter.tableClickListener.onCellClicked(rowIndex, position)
                }
            }
            2 -> {
                val headerAdapter = target as TableHeaderRowAdapter
                // Header clicks report the header row's index as the row and position as the
                // column.
                headerAdapter.tableClickListener.onHeaderCellClicked(headerAdapter.index, position)
            }
            // For the index column, position is passed as the row and -1 as the column.
            3 -> (target as TableIndexColumnAdapter).tableClickListener.onCellClicked(
                position,
                -1
            )
            4 -> {
                val navAdapter = target as NavMenuAdapter
                val listener = navAdapter.listener
                // The menu listener, if set, is dismissed first, so the menu closes on every page
                // key, including the search entry, which leaves the item unchanged.
                listener?.dismiss()
                // This is a var because the mobile-home branch replaces the whole item instead of
                // setting its page reference.
                var lexAppItem = LexAppItem()
                // This throws NullPointerException if the pages entry at position is null.
                val page = navAdapter.pages[position]!!.page
                // Any page key not matched below becomes an object home page whose object API name
                // is the text before the first hyphen; for example, a page of Account-Account
                // gives objectApiName Account.
                when (page) {
                    "cooper:newsApp-cooper:newsApp" -> lexAppItem.pageReference =
                        "{" +
                            "    \"attributes\": {" +
                            "        \"name\": \"wits:newsLanding\"," +
                            "        \"attributes\":{}}," +
                            "    \"state\": {}," +
                            "    \"type\": \"standard__directCmpReference\"" +
                            "}"
                    "Search - -native:searchview" -> {
                    }
                    "native:mobilehome-native:mobilehome" -> lexAppItem =
                        MobileHomeItems.createMobileHomeItem() as LexAppItem
                    "myday:myDay-myday:myDay",
                    "runtime_sales_forecasting:forecastingMobileTabWrapper-runtime_sales_forecasting:forecastingMobileTabWrapper",
                    "MainFeed-one:chatter" -> {
                        // These three keys share one named-page reference whose page name comes
                        // from PAGE_TYPES; a key missing from that map throws here.
                        val pageType: String = NavMenuAdapter.PAGE_TYPES[page]!!
                        lexAppItem.pageReference =
                            "{" +
                                   "   \"attributes\": {" +
                                   "       \"pageName\":\"" + pageType + "\"" +
                                   "},   " +
                                   "\"state\":{}," +
                                   "   \"type\":\"standard__namedPage\"}"
                        lexAppItem.standardType = "Feed"
                    }
                    else -> lexAppItem.pageReference =
                        "{" +
                                "    \"type\": \"standard__objectPage\"," +
                                "    \"attributes\": {" +
                                "        \"objectApiName\": \"" +
                                page.split("-").first() + "\"," +
                                "        \"actionName\": \"home\"" +
                                "    }}"
                }
                // The click is tracked with the raw page key and the adapter's compact flag before
                // the item is posted, for every branch, including search.
                TorneTraAnalytics.trackNavClick(
                    AnalyticsTracker.getTracker(),
                    page,
                    "ai-mivevel-menu",
                    "ai-mivevel-click",
                    navAdapter.compact
                )
                // Navigation is handed off through the event bus; the search branch posts the
                // newly built item without changing it.
                navAdapter.eventBus.post(NavMenuItemEntry(lexAppItem, null))
            }
            5 -> {
                val selectAdapter = target as P1ModalSelectAdapter
                // This flips the selection flag at position in place, and no listener is told.
                selectAdapter.selected[position] = !selectAdapter.selected[position]
            }
            6 -> (target as ColumnValueViewHolder).columnBinding(position)
            else -> {
                // Every kind outside 0 through 6 reaches this branch.
                val overflowAdapter = target as ActionBarOverflowTabBarAdapter
                val item = overflowAdapter.actionBarItems[position]
                val clickListener: ActionBarItemClientEventHandlerProvider? =
                    overflowAdapter.clickListenerProvider
                val actionItemClickListener: ActionBarItemClientEventHandlerProvider.OnClickListener? =
                    clickListener?.provide(item)
                // A handler from the provider takes precedence, and the click falls back to the
                // action bar helper only when there is none.
                if (actionItemClickListener != null) {
                    actionItemClickListener.onClick(item)
                } else {
                    // The JSON is null when the event listener, its items or the entry at position
                    // is absent, and it is passed on as null.
                    val jsonObject: JSONObject? = overflowAdapter.eventListener?.jsonItems?.optJSONObject(position)
                    // This throws ClassCastException if the adapter's context is not an Activity.
                    val context: Activity = overflowAdapter.context as Activity
                    // toMutableList hands the helper a new list, so changes the helper makes do
                    // not reach actionBarItems.
                    overflowAdapter.actionBarHelper.handleActionClick(
                        context,
                        overflowAdapter.actionBarItems.toMutableList(),
                        position,
                        jsonObject
                    )
                }
            }
        }
    }
}
