package app.ui.components2

import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import app.calendar6.CalendarContent
import com.salesforce.mobilecustomization.framework.models.UVMMapperKt
import com.salesforce.uemservice.models.UVMView

/**
 * Lambda class holding state for Composable dispatch.
 * The selector picks which view renderer is invoked with the composer.
 */
class ViewContentLambda(
    val view: UVMView,
    val selector: Int
) : (Composer, Int) -> Unit {

    // Overload whose middle argument is not used.
    constructor(view: UVMView, ignored: Int, selector: Int) : this(view, selector)

    /**
     * Dispatch on selector; any value outside 0 to 28, including negatives, falls through to
     * CalendarContent.CalendarHost.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only branches 5, 6 and 28 test the incoming change flags before drawing; every other
        // branch always renders and passes its own fixed flags instead of forwarding changed.
        when (selector) {
            0 -> EventAttendeesComposables.EventAttendees(view, composer, ChangedFlags.update(73))
            1 -> EventListContent.EventListView(view, composer, ChangedFlags.update(9))
            2, 3, 4 -> RelatedToScreens.RelatedToContent(view, composer, ChangedFlags.update(9))
            5,
            6 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Unlike the other branches, this call passes a literal null first, then raw flags
                // 64 and 1, not ChangedFlags.update.
                UVMMapperKt.UVMMapper(null, view, composer, 64, 1)
            }
            7 -> SalesCardComponents.SalesCardFromView(view, composer, ChangedFlags.update(9))
            8 -> MessageView.MessageView(view, composer, ChangedFlags.update(9))
            9 -> UvmViewScreen.render(view, composer, ChangedFlags.update(9))
            10,
            11 -> ListViewsScreen.renderListViews(view, composer, ChangedFlags.update(9))
            12,
            13,
            14,
            15,
            16,
            17 -> RecordPathSection.RecordPath(view, composer, ChangedFlags.update(9))
            18 -> SwipeableRowsSection.showImportContacts(view, composer, ChangedFlags.update(9))
            19,
            20 -> MelroNorKt.showMelroNor(view, composer, ChangedFlags.update(9))
            21,
            22 -> RelatedListsKt.RelatedListsPanel(view, composer, ChangedFlags.update(9))
            23,
            24 -> RelatedListComponents.RelatedListScreen(view, composer, ChangedFlags.update(9))
            25,
            26,
            27 -> StackedTabsComposables.renderStackedTabs(view, composer, ChangedFlags.update(9))
            28 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Passes the raw flag value 8 rather than ChangedFlags.update(9) like the default
                // branch.
                CalendarContent.CalendarView(view, composer, 8)
            }
            else -> CalendarContent.CalendarHost(view, composer, ChangedFlags.update(9))
        }
    }
}
