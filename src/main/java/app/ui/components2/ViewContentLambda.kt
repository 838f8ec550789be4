/*
 * Sends a UVMView to one of many composable renderers, chosen by the integer selector fixed at
 * construction. Several selectors share a renderer, and any value outside 0..28, negatives
 * included, falls through to CalendarHost. Most branches pass a flag value from
 * ChangedFlags.update, while selectors 5, 6 and 28 check the incoming change flags themselves and
 * pass literal flags. The three-argument constructor throws away its middle argument.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import app.calendar6.CalendarHost
import app.calendar6.CalendarView
import com.salesforce.mobilecustomization.framework.models.UVMMapper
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

    override fun invoke(composer: Composer, changed: Int) {
        // For example, selector 15 falls in 12..17 and renders RecordPath, while 29 or -1 reaches
        // the else branch and renders CalendarHost.
        when (selector) {
            0 -> (@Composable { EventAttendees(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(73))
            1 -> (@Composable { EventListView(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            2, 3, 4 -> (@Composable { RelatedToScreens.RelatedToContent(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            // Only selectors 5, 6 and 28 look at the incoming changed flags; every other branch
            // always calls its renderer.
            5,
            6 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (@Composable { UVMMapper(view = view) } as (Composer, Int) -> Unit)(composer, 64)
            }
            7 -> (@Composable { SalesCardComponents.SalesCardFromView(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            // MessageView is called directly with the composer and flags instead of through a cast
            // composable lambda.
            8 -> MessageView(view, composer, ChangedFlags.update(9))
            9 -> (@Composable { UvmViewScreen(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            10,
            11 -> (@Composable { renderListViews(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            12,
            13,
            14,
            15,
            16,
            17 -> (@Composable { RecordPath(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            18 -> (@Composable { showImportContacts(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            19,
            20 -> (@Composable { showMelroNor(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            21,
            22 -> (@Composable { RelatedListsPanel(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            23,
            24 -> (@Composable { RelatedListComponents.RelatedListScreen(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            25,
            26,
            27 -> (@Composable { renderStackedTabs(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            // Selector 28 uses the same skip check before drawing CalendarView, which is separate
            // from the CalendarHost fallback below.
            28 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (@Composable { CalendarView(view) } as (Composer, Int) -> Unit)(composer, 8)
            }
            else -> (@Composable { CalendarHost(view) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
        }
    }
}
