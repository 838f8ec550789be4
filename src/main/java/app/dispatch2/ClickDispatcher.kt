/*
 * A single View.OnClickListener whose kind number selects one of many click behaviours, with
 * target and argument holding the two objects that behaviour needs. onClick casts them to the
 * types its branch expects and forwards the click, so an instance must be built with a kind,
 * target and argument that match, or the cast throws ClassCastException at click time. Most
 * branches delegate to a callback, adapter or fragment, some also log instrumentation events or
 * toggle view visibility, and a kind with no branch of its own falls to the log-message copy
 * branch.
 */
package app.dispatch2

import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.CalendarRowBinding
import app.calendar.local.LocalEventData
import app.calendar.ui.CalendarCardView
import app.calendar.ui.CalendarSelectItem
import app.calendar.ui.CalendarSummaryRepresentation
import app.calendar5.CalendarEventField
import app.collection.card.LifecycleCollectionSummary
import app.dashboard.RISelectionDashboard
import app.dashboard.RISelectionViewHolder
import app.interaction.ui.InteractionActionAdapter
import app.list.selector.ListSelectorDialogBase
import app.monthlycalendar.databinding.CalendarBinding
import app.monthlycalendar.ui.CalendarFragment
import app.monthlycalendar.ui.DayCellViewHolder
import app.monthlycalendar.ui.EventAdapter
import app.monthlycalendar.ui.EventFieldAdapter
import app.monthlycalendar.ui.EventViewHolder
import app.recentrecords.RecentRecordView
import app.recentrecords.RecentRecordsAdapter
import app.ui.callbacks.SelectCollectionViewHolder
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.PerfTime
import app.instrumentation.Page2
import calendar.plugin.LocalCalendarPlugin
import calendar.ClickEventFactory.Companion.buildEvent
import com.kizitonwose.calendarview.model.DayOwner as DayPosition
import collection.CollectionMatch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kizitonwose.calendarview.CalendarView
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import com.salesforce.aura.ui.BridgeFragment
import com.salesforce.aura.ui.NativeActionListAdapter
import com.salesforce.chatter.orgswitcher.AddAccountViewHolder
import com.salesforce.chatter.orgswitcher.OrgSwitcherTabBarFragment
import com.salesforce.chatter.orgswitcher.UserViewHolder
import com.salesforce.devsupport.LogMessage2
import com.salesforce.lmr.console.LogMessageAdapter
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.home.HomeFolder
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.lens.chartbuilding.ChartBuilderAdapter
import com.salesforce.easdk.impl.ui.lens.chartbuilding.ColumnActionViewHolder
import com.salesforce.easdk.impl.ui.widgets.interaction.WidgetInteractionAction
import com.salesforce.nitro.data.model.NativeEvent
import com.salesforce.nitro.data.model.NativeRecentRecord
import com.salesforce.nitro.data.model.NativeTask
import com.salesforce.nitro.data.model.UserRowItem
import eventsummary.EventSummaryView
import navigation.NavigationRequest
import com.xwray.groupie.viewbinding.GroupieViewHolder
import app.search.IncludedLayouts
import org.threeten.bp.YearMonth as CalendarMonth
import ui.card.MobileCard
import task.summary.ui.TaskSummaryView
import com.salesforce.easdk.impl.ui.lens.save.view.FolderItemViewHolder

/**
 * target and argument only gain meaning through the casts in each branch; a null passes the cast
 * only where a branch uses a nullable type, as the target in kind 6 and the argument in kinds 23
 * and 24.
 */
class ClickDispatcher(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The position is read when the click happens, not when the listener was attached, so
            // it reflects any moves since binding.
            0 -> (target as MobileHomeCardItem2).onItemDismiss((argument as GroupieViewHolder<*>).adapterPosition)
            1 -> {
                val holder = target as SelectCollectionViewHolder
                val adapterPosition = holder.bindingAdapterPosition
                // bindingAdapterPosition is negative while the holder is unbound or being removed,
                // and such clicks are dropped instead of being passed on as an index.
                if (adapterPosition >= 0) {
                    // Asks for the opposite of the match's current selected flag; this branch does
                    // not write selected itself.
                    holder.callback.toggleCollection(adapterPosition, !(argument as CollectionMatch).selected)
                }
            }
            2 -> {
                val binding = target as CalendarRowBinding
                binding.checkView.run {
                    // The check view's visibility doubles as the selection state: GONE means
                    // unselected, so a tap shows it and marks the item checked, while any other
                    // visibility hides it and clears checked.
                    if (visibility == View.GONE) {
                        visibility = View.VISIBLE
                        val selectItem = argument as CalendarSelectItem
                        selectItem.checked = true
                        // Only selecting logs an event, and only when the item has a listener;
                        // deselecting is never logged.
                        selectItem.listener?.let { logger ->
                            val calendarId = selectItem.model.id
                            // The event carries the calendar id as its only attribute, zero perf
                            // times, and page and locator values naming the mobile home calendar
                            // selection action.
                            logger.logEvent(
                                InstrumentationEvent2(
                                    "click",
                                    mapOf("calendarId" to calendarId),
                                    null,
                                    null,
                                    PerfTime(0L, 0L),
                                    Page2(null, null, null, "native:mobilehome"),
                                    Locator("mobilehome-calendar-action", "mobilehome-calendar", mapOf("devNameOrId" to "SelectCalendar")),
                                    4,
                                )
                            )
                        }
                    } else {
                        visibility = View.GONE
                        (argument as CalendarSelectItem).checked = false
                    }
                }
            }
            3 -> (target as CalendarCardView).onClickCallback((argument as LocalEventData))
            4 -> {
                val cardRep = target as CalendarSummaryRepresentation
                cardRep.analytics?.let {
                    // The click time is stored under AllEventsInteractions before the action is
                    // reported, and the card is identified by the MobileCard's hashCode.
                    it.pendingEvents["AllEventsInteractions"] = System.currentTimeMillis()
                    it.reportCardAction((argument as MobileCard).hashCode(), "All Events")
                }

                // The plugin is looked up by UUID in a shared registry; if it is absent or has no
                // navigation, analytics are still recorded but nothing is opened.
                val plugin = LocalCalendarPlugin.registry[cardRep.pluginUUID]
                plugin?.api?.navigation?.let {
                    it.goto(NavigationRequest(14, Uri.parse("s1://nativecalendar/plugin/allevents"), null))
                }
            }
            5 -> {
                (target as ListSelectorDialogBase).apply {
                    val list = listView
                    // With no list view no selection is reported, yet the button is still hidden
                    // afterwards.
                    if (list != null) {
                        onListItemSelected(
                            if (items == null) {
                                list.selectedValues
                            } else {
                                list.getOrderedSelectedValues()
                            },
                            -1)
                    }
                }
                (argument as Button).visibility = View.GONE
            }
            // A null listener makes this click a no-op.
            6 -> (target as DashboardContract.UserActionsListener?)?.onGlobalFilterPillClicked(argument as GlobalFilterItem)
            7 -> {
                (target as ConstraintLayout).visibility = View.GONE
                (argument as BridgeFragment).apply {
                    // The banner view is hidden first, then the delegate is told and the
                    // fragment's localDevEnabled flag is cleared.
                    delegate.localDevEnabledBannerClosed()
                    localDevEnabled = false
                }
            }
            // Nothing happens when the adapter has no item click listener; otherwise it receives
            // the holder's current position.
            8 -> (target as NativeActionListAdapter).mItemClickListener?.onItemClick((argument as NativeActionListAdapter.ViewHolder).adapterPosition)
            9 -> (target as RISelectionViewHolder).onClick((argument as RISelectionDashboard).dashboardId)
            10 -> (target as InteractionActionAdapter).onActionClick(argument as WidgetInteractionAction)
            // The summary's analytics, if present, record the access before argument, a collection
            // id, is opened through the SDK's navigation provider.
            11 -> {
                (target as LifecycleCollectionSummary).analyticsSummary?.hasAccessedCollection()
                (argument as String).let { collectionId: String -> EaSdkManager.getNavigationProvider().openCollection(collectionId) }
            }
            12 -> (target as RecentRecordsAdapter).onClickCallback.invoke(argument as NativeRecentRecord)
            13 -> (target as RecentRecordView).onClickCallback((argument as NativeRecentRecord))
            14 -> (target as FolderItemViewHolder).mFolderSelectListener.selectFolder((argument as HomeFolder))
            15 -> (target as TaskSummaryView).onClickCallback.invoke(argument as NativeTask)
            16 -> {
                val fragment = target as CalendarFragment

                // When the calendar already shows this month, today is simply selected as a day of
                // this month; otherwise cameBackFromDateView is set and the calendar is moved to
                // the current month.
                if (fragment.currentMonth == CalendarMonth.now()) {
                    fragment.selectDate(fragment.today, DayPosition.THIS_MONTH)
                } else {
                    fragment.cameBackFromDateView = true
                    ((argument as CalendarBinding).calendarView as CalendarView).t(CalendarMonth.now())
                }
                val tracker = fragment.ailtn
                // Both paths log the same event, and only when instrumentation is available.
                tracker.api.instrumentation?.logEvent(tracker.buildEvent("Revert Back To Current Day"))
            }
            17 -> {
                // Select the tapped day
                val holder = argument as DayCellViewHolder
                val date = holder.day.date
                // The day's owner goes with the date, so selectDate can tell a cell of the shown
                // month from one of a neighbouring month.
                val position = holder.day.owner
                val fragment = target as CalendarFragment
                fragment.selectDate(date, position)

                val tracker = fragment.ailtn
                val isToday = holder.day.date == fragment.today

                // The event's attributes are cast to a mutable map so isCurrentDay can be added as
                // Yes or No, which requires buildEvent to return a mutable map.
                tracker.api.instrumentation?.logEvent(tracker.buildEvent("Day Selected").apply { (attributes as MutableMap<String, Any>)["isCurrentDay"] = if (isToday) "Yes" else "No" })
            }
            18 -> {
                val adapter = target as EventAdapter
                // The holder's adapterPosition indexes events directly; a click that arrives while
                // the holder has no position is ignored.
                val position = (argument as EventViewHolder).adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // For example, a holder at position 2 passes events[2] to onClick.
                    val event = adapter.events[position]
                    adapter.onClick(event)
                }
            }
            // Only the field's value, not the field itself, reaches onLocationClick.
            19 -> (target as EventFieldAdapter).onLocationClick((argument as CalendarEventField).value)
            // Resets the included layouts and drops focus from the search field.
            20 -> {
                (target as IncludedLayouts).reset()
                (argument as EditTextWithSearchIconView).clearFocus()
            }
            21 -> (target as EventSummaryView).onClickCallback((argument as NativeEvent))
            23 -> (target as AddAccountViewHolder).apply {
                // Both an attached fragment and a valid position are required; the clicked view is
                // forwarded as argument.
                if (adapter.fragment != null && adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.fragment?.onNewClick(argument as View?)
                }
            }
            24 -> (target as UserViewHolder).apply {
                if (adapter.fragment != null) {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        // The user row is looked up by the holder's current position, and the
                        // adapter's currentUserSubtitle is passed along with it.
                        adapter.fragment?.onItemClick((argument as View?), adapter.users[position] as UserRowItem?, adapter.currentUserSubtitle)
                    }
                }
            }
            25 -> (target as OrgSwitcherTabBarFragment).apply {
                // The label's content description is set only when the sheet is collapsed, before
                // its state changes.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    // context!! throws if the fragment is not attached when the tap arrives.
                    val tabBarFragmentContext = context!!
                    (argument as TextView).contentDescription = tabBarFragmentContext.getString(R.string.content_desc_org_list)
                }
                // Expanded goes to hidden; every other state, collapsed and hidden included, goes
                // to expanded.
                bottomSheetBehavior.state =
                        if ((BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.state)) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_EXPANDED
            }
            // onAdd receives this holder's current adapter position.
            26 -> (target as ColumnActionViewHolder).run {
                (argument as ChartBuilderAdapter).onAdd(adapterPosition)
            }
            else -> LogMessageAdapter.copyLogMessage((target as String), (argument as LogMessage2), view)
        }
    }
}
