/*
 * Routes clicks from many different screens through one listener: the integer kind picks a branch,
 * and that branch casts the stored target to the type it expects and acts on it. The home-card
 * branches look up their plugin by UUID in a static registry, navigate through the plugin's API
 * when one is available, and log instrumentation through the tracker held on the card. The other
 * branches dismiss, hide or cancel their target, or show a tooltip. A target whose type does not
 * match its kind fails with a ClassCastException, and any kind without its own branch falls to the
 * action-bar overflow case.
 */
package app.recentrecords

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import app.calendar.ui.MultiTypeItem
import app.eventcalendar.EventCalendarPlugin
import app.filter.ui.FilterAddFlowController
import app.filter.ui.FlowViewHolder
import app.home.assets.ClientLazyInit
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.listview.ListViewSummary
import app.listview.plugin.ListViewSummaryPlugin
import app.log.AppLogger
import navigation.ContactNavigationRequest
import app.navigation.NavigationRequest
import app.navigation.NavigationTarget
import app.navigation.PageReference2
import app.navigation5.SummaryViewHolder
import app.report.OAReportHostFragment
import app.tooltip.BottomSheetDialog
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipFlags
import app.tooltip.TooltipOptions
import app.tooltip.TooltipPosition
import app.util3.DashboardTooltip
import analytics2.AnalyticsTracker
import actionbar.OverflowBottomSheet
import plugin.recentrecords.RecentRecordPlugin
import eventsummary.EventSummaryRepresentation
import reportsummary.ReportSummaryPlugin
import report.ui.ChangeReportDialogFragment
import report.ui.ReportSummaryArgs
import report.ui.ReportSummaryRepresentation2
import diagnostics.memory.SearchPayloadFactory
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import com.salesforce.chatter.R
import com.salesforce.chatter.orgswitcher.OrgSwitcherTabBarFragment
import com.salesforce.chatter.search.typeahead.SearchTypeAheadFragment
import com.salesforce.chatter.tabbar.notab.TopToolbarPresenter
import com.salesforce.chatter.notifications.NotificationMarkType
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorDialogFragment
import com.salesforce.nativeactionbar.ActionBarRowLayout
import com.salesforce.nimbus.plugin.contactsservice.ContactsSelectionFragment2
import com.salesforce.nimbus.plugin.nfcservice.NFCServiceActivity
import com.salesforce.security.core.ui.PolicyActivity
import com.salesforce.util.JsonAttributes
import com.salesforce.util.SearchEventTagger
import org.json.JSONException
import org.json.JSONObject

/**
 * The target is held as Any so that one class can serve every branch, so callers must pair each
 * kind with the type its branch casts to: for example, RecentRecordsSummaryView.view() pairs kind
 * 0 with itself.
 */
class RecentRecordsClickHandler2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val viewRegistry = RecentRecordPlugin.pluginRegistry
                val view = target as RecentRecordsSummaryView
                // When no plugin is registered under this UUID, the click does nothing at all: no
                // navigation and no logging.
                val plugin = viewRegistry.get(view.pluginUUID) as RecentRecordPlugin?
                if (plugin != null) {
                    val navigation = plugin.api.navigation
                    if (navigation != null) {
                        // Navigation and logging are independent of each other: a missing
                        // navigation API still lets the events below be logged, and a missing
                        // tracker still lets navigation happen.
                        val uri = Uri.parse("s1://recentrecords/plugin/all")
                        navigation.goto(NavigationRequest(14, uri, null))
                    }
                    val tracker = view.analytics
                    if (tracker != null) {
                        val exitLocator = Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeExited"))
                        // Each click sends two events through the same tracker: the exit event
                        // carries where the user went, and the click event carries the card's own
                        // locator. A separate card-action count is then recorded.
                        tracker.logEvent(InstrumentationEvent2("click", mapOf("navigatedTo" to "All Recent Records"), null, null, null, null, exitLocator, 188))
                        val clickLocator = Locator("mobilehome-recentrecords-action", "mobilehome-recentrecords", mapOf("devNameOrId" to "All Recent Records Clicked"))
                        tracker.logEvent(InstrumentationEvent2("click", null, null, null, null, null, clickLocator, 190))
                    }
                    view.analytics?.trackRecentRecordAction(view.hashCode(), "All Recent Records")
                }
                return
            }
            1 -> {
                (((target as OAReportHostFragment).activity as? AppCompatActivity))?.onBackPressed()
                return
            }
            2 -> {
                val viewHolder = target as FilterAddFlowController
                (viewHolder.searchView as FlowViewHolder).searchInput.clearFocus()
                viewHolder.actionListener.onFlowBack()
                return
            }
            5 -> {
                val viewRegistry = EventCalendarPlugin.logger
                val representation = target as EventSummaryRepresentation
                // This follows the same pattern as kind 0, but the events are logged before
                // navigating, and navigation uses a request for the Event object rather than a
                // URI.
                val plugin = viewRegistry.get(representation.pluginUUID) as EventCalendarPlugin?
                if (plugin != null) {
                    val navigation = plugin.api.navigation
                    val tracker = representation.cardTracker
                    if (tracker != null) {
                        val exitLocator = Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeExited"))
                        val event = InstrumentationEvent2("click", mapOf("navigatedTo" to "EventsCalendarPage", "navigationId" to "EventsCalendarPage"), null, null, null, null, exitLocator, 188)
                        // The exit event is dropped when the tracker has no instrumentation, but
                        // the card action on the next lines is still recorded.
                        tracker.instrumentation?.logEvent(event)
                    }
                    val tracker2 = representation.cardTracker
                    if (tracker2 != null) {
                        tracker2.logCardAction(representation.hashCode(), "All Events")
                    }
                    if (navigation != null) {
                        navigation.goto(ContactNavigationRequest("Event", null, 14))
                        return
                    }
                    return
                }
                return
            }
            6 -> {
                ((((target as MultiTypeItem).data) as ClientLazyInit).invoke())
                return
            }
            8 -> {
                (target as OrgSwitcherTabBarFragment).dismiss()
                return
            }
            9 -> {
                val fragment = target as SearchTypeAheadFragment
                // onboardingView must be non-null here; a null throws before any analytics are
                // sent.
                fragment.onboardingView!!.setVisibility(8)
                val analyticsTracker = AnalyticsTracker.getInstance()
                val searchSource = SearchEventTagger.searchSource
                // A JSONException while building the payload is logged and swallowed, so the
                // onboarding view stays hidden even when tagging fails.
                try {
                    val dismissEvent = JSONObject()
                    dismissEvent.put("devNameOrId", "Search Onboarding Dismissed")
                    SearchEventTagger.sendTagEvent(analyticsTracker, "click", "modal", "onboarding-item", dismissEvent, SearchPayloadFactory.pageJson("native:searchview", null), JsonAttributes.tabBarJson())
                } catch (e: JSONException) {
                    AppLogger.logErrorWithCause("Unable to package event: tagShowSearchOnboarding", e)
                }
                return
            }
            10 -> {
                val presenter = target as TopToolbarPresenter
                // Opening the drawer also marks notifications as READ within the same click.
                presenter.drawerLayout.openDrawer(8388613)
                presenter.notificationsFragment.markNotifications(NotificationMarkType.READ, false)
                return
            }
            12 -> {
                (target as ContactsSelectionFragment2).onCancelPressed()
                return
            }
            13 -> {
                (target as NFCServiceActivity).cancelSession()
                return
            }
            15 -> {
                (target as AlertDialog).dismiss()
                return
            }
            17 -> {
                (target as RangeSelectorDialogFragment).dismiss()
                return
            }
            18 -> {
                val rep = target as ReportSummaryRepresentation2
                val plugin = ReportSummaryPlugin.pluginRegistry.get(rep.pluginUuid) as ReportSummaryPlugin?
                if (TextUtils.isEmpty(rep.resolvedReportId) || plugin == null) {
                    return
                }
                val navigation = plugin.api.navigation
                if (navigation != null) {
                    // Without a navigation API the report is not opened, but the exit event and
                    // card action are still recorded.
                    navigation.goto(NavigationTarget(rep.resolvedReportId!!, "Report", null, null, 28))
                }
                val tracker = rep.tracker
                if (tracker != null) {
                    val reportId = rep.resolvedReportId!!
                    val exitLocator = Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeExited"))
                    val attributes = mapOf("navigatedTo" to "ReportPage", "navigationId" to reportId)
                    // The exit event carries the report id as its navigationId: a resolvedReportId
                    // of "R1" gives navigationId "R1" with navigatedTo "ReportPage".
                    tracker.sendEvent(InstrumentationEvent2("click", attributes, null, null, null, null, exitLocator, 188))
                }
                rep.tracker?.logCardAction(rep.hashCode(), "View Report")
                return
            }
            19 -> {
                val dialog = target as ChangeReportDialogFragment
                val binding = dialog.binding!!
                val editText = (binding.searchText as EditTextWithSearchIconView).text
                // A null or empty search text makes the click a no-op; only a non-empty field is
                // cleared and reported as a search cancel.
                if (editText != null && editText.length != 0) {
                    editText.clear()
                    val provider = ReportSummaryArgs.getPlugin(dialog).contentHolder
                    // The cancel event is sent only when the plugin has a content holder, but the
                    // text has already been cleared either way.
                    if (provider != null) {
                        val page = Page2(null, null, "Report", null, 13)
                        val locator = Locator("mobilehome-report-action", "mobilehome-report", mapOf("devNameOrId" to "ReportSearchCancel"))
                        provider.sendEvent(InstrumentationEvent2("click", null, null, null, null, page, locator, 158))
                        return
                    }
                    return
                }
                return
            }
            23 -> {
                // The cast only checks the target's type; the tooltip is anchored to the clicked
                // view and shown in a bottom sheet.
                target as SummaryViewHolder
                val flags = TooltipFlags().apply {
                    markVisible()
                    markHidden()
                }
                val builder = TooltipBuilder().apply {
                    checkNotBuilt()
                    anchorView = v
                    gravity = TooltipPosition.BOTTOM
                    checkNotBuilt()
                    this.flags = flags.flags
                    delay = -1L
                    val tooltipText = v.context.getString(R.string.view_all_recent_objects_button_tooltip)
                    checkNotBuilt()
                    text = tooltipText
                    checkNotBuilt()
                    dismissed = false
                    val defaultOptions = TooltipOptions.DEFAULT
                    checkNotBuilt()
                    options = defaultOptions
                    checkNotBuilt()
                    themeAttr = 0
                    styleRes = R.style.Widget_Tooltip_Plain
                    build()
                }
                BottomSheetDialog(v.context, builder).show()
                return
            }
            25 -> {
                val listView = target as ListViewSummary
                if (listView.listViewId != null && listView.objectApiName != null) {
                    val plugin = ListViewSummaryPlugin.pluginRegistry.get(listView.pluginId) as ListViewSummaryPlugin?
                    val api = plugin?.api
                    val navigation = api?.navigation
                    val listViewId = listView.listViewId!!
                    val objectApiName = listView.objectApiName
                    if (objectApiName != null) {
                        // page reference JSON for the object's list view filtered by this list id
                        val json = String.format("{\"attributes\":{\"objectApiName\":\"%s\",\"actionName\":\"list\"},\"state\":{\"filterName\":\"%s\"},\"type\":\"standard__objectPage\"}", objectApiName, listViewId)
                        // With objectApiName "Account" and listViewId "L1", the formatted JSON has
                        // objectApiName "Account", actionName "list" and filterName "L1". If
                        // parsing returns null or there is no navigation API, the click only logs.
                        val pageReference = PageReference2.fromJson(json)
                        if (pageReference != null && navigation != null) {
                            navigation.goto(pageReference)
                        }
                    }

                    // Logging does not depend on navigation: a missing plugin or an unparsable
                    // reference still records the ListViewSelected event and the View List action.
                    val instrumentationApi = listView.timingTracker
                    if (instrumentationApi != null) {
                        val page = Page2(null, null, "List", null, 13)
                        val locator = Locator("mobilehome-listview-action", "mobilehome-listview", mapOf("devNameOrId" to "ListViewSelected"))
                        instrumentationApi.logEvent(InstrumentationEvent2("click", null, null, null, null, page, locator, 158))
                    }
                    val apiCaller = listView.timingTracker
                    if (apiCaller != null) {
                        apiCaller.trackAction(listView.hashCode(), "View List")
                        return
                    }
                    return
                }
                return
            }
            26 -> {
                val viewHolder = target as DashboardTooltip
                val tooltip = viewHolder.tooltipView
                if (tooltip != null) {
                    tooltip.hide()
                }
                // Both flags are reset whether or not there was a tooltip view to hide.
                viewHolder.visible = false
                viewHolder.dismissed = false
                return
            }
            28 -> {
                (target as OverflowBottomSheet).hide()
                return
            }
            else -> {
                (target as ActionBarRowLayout).actionBarHelper!!.handleOverFlowButtonClick()
                return
            }
        }
    }
}
