/*
 * Renders one UVM view by matching its definition string against SalesViewType values and calling
 * the composable for that view type. The class is invoked like a composable function, and each
 * call reads one feature flag from the host's feature flag manager. Three view types render only
 * while that flag is on, and any definition with no branch renders nothing.
 */
package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.TaskListViewModel
import com.salesforce.uemservice.models.UVMView
import app.calendar6.CalendarHost
import theme.tokens.AppTheme
import app.ui.components2.RecentImportsStatus as ImportStatusView
import app.ui.components2.RecordHomeScreen.RecordHome
import app.ui.components2.RelatedListComponents.RelatedListScreen
import app.ui.components2.RelatedToScreens.RelatedToContent
import app.ui.components2.SalesCardComponents.SalesCardFromView
import app.ui.components2.SalesListComposables2.renderSalesList

class UvmViewContent(private val homeContext: PlatformViewProvider, private val uvmView: UVMView) {

    @Composable
        operator fun invoke() {
        val featureFlagManager = homeContext.featureFlagManager
        // False when the host has no feature flag manager.
        val featureFlagSales = featureFlagManager?.value("renbeVexMobileBuilder") ?: false

        // Branches compare the definition string with each type's value, and the first equal one
        // renders.
        when (uvmView.definition) {
            SalesViewType.SALES_HOME_CARD.value -> SalesCardFromView(uvmView)
            SalesViewType.SALES_RECORDS_LIST.value -> renderSalesList(uvmView, RecordListViewModel::class.java)
            SalesViewType.SALES_RECORD_HIGHLIGHTS.value -> RecordHome(uvmView)
            SalesViewType.SALES_RELATED_LISTS.value -> RelatedListsPanel(uvmView)
            SalesViewType.SALES_ACTIVITY_TIMELINE.value -> ActivityTimeline(uvmView)
            SalesViewType.SALES_PATH.value -> RecordPath(uvmView)
            SalesViewType.SALES_EVENTS_LIST.value -> EventListView(uvmView)
            // Same list renderer as records, differing only in the view model class passed.
            SalesViewType.SALES_TASKS_LIST.value -> renderSalesList(uvmView, TaskListViewModel::class.java)
            SalesViewType.SALES_CALENDAR.value -> CalendarHost(uvmView)
            SalesViewType.SALES_RECENT_IMPORT_LIST.value -> showImportContacts(uvmView)
            SalesViewType.SALES_IMPORT_STATUS.value -> ImportStatusView()
            SalesViewType.SALES_INFO_MESSAGE.value -> MessageView(uvmView, currentComposer, 0)
            SalesViewType.SALES_EVENT_ATTENDEES.value -> EventAttendees(uvmView)
            SalesViewType.SALES_EVENT_RELATED_TO.value -> RelatedToContent(uvmView)
            SalesViewType.SALES_RECORD_PICKER.value -> showMelroNor(uvmView)
            SalesViewType.SALES_MEETING_DIGEST_MORE.value -> MeetingDigestMoreView(uvmView)
            // With the flag off this branch renders nothing, just like an unknown definition.
            SalesViewType.SALES_STACKED_TABS.value -> if(featureFlagSales) {
                renderStackedTabs(uvmView)
            }
            SalesViewType.SALES_RECORD_ACTIONS.value -> if(featureFlagSales) {
                RecordHighlightsView(
                    Modifier.padding(vertical = AppTheme.colors.spacing.medium),
                    uvmView,
                )
            }
            SalesViewType.SALES_SINGLE_RELATED_LIST.value -> if(featureFlagSales) {
                RelatedListScreen(uvmView)
            }
            // Rendered regardless of the flag.
            SalesViewType.SALES_OBJECT_LIST_VIEW.value -> {
                renderListViews(uvmView)
            }
            else -> {
                //noop
            }
        }
    }
}
