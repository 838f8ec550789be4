// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.screens

import app.encoders.ChangedFlags as ComposerChangedFlags
import app.compose.lambdas.DragState
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.p3_2
import androidx.compose.material3.q0_2
import androidx.compose.material3.u3_2
import app.style.ButtonStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.runtime.ComposableLambda

// Composable lambda that dispatches on [kind] to one of several composables.
 class ComposableContentLambda private constructor(
    val kind: Int,
    val onAction: Any?,
    val changedFlags: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?

) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The last parameter is accepted but not used.
    constructor(picker: q0_2, selectedDate: Long?, displayMode: Int, formatter: DatePickerFormatter, modifier: Modifier, changed: Int) :
        this(5, selectedDate, displayMode, picker, modifier, formatter)

    /**
     * Arguments are stored out of order: onClick goes to onAction, style to first, modifier to
     * second and content to third, and kind 4 in invoke reads them back in the order the callee
     * takes.
     */
    constructor(onClick: Function0<Unit>, modifier: Modifier, style: ButtonStyle, content: ComposableLambda, changedFlags: Int) :
        this(4, onClick, changedFlags, style, modifier, content)

    /**
     * Kind 19 keeps onReset in onAction, factory in first, modifier in second and update in third.
     */
    constructor(factory: Function1<*, *>, modifier: Modifier, onReset: Function1<*, *>, update: Function1<*, *>, changedFlags: Int) :
        this(19, onReset, changedFlags, factory, modifier, update)

    /**
     * In each kind shown, p1 is cast to the Composer, and the changed value comes from the stored
     * changedFlags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind){
            // ...
            4->{
                androidx.compose.material3.d_2.b(onAction as Function0<Unit>,second as Modifier,first as ButtonStyle,third as ComposableLambda,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // For kind 5, changedFlags holds the display mode from the constructor and is passed
            // as a plain argument, while the changed value is fixed at updateChangedFlags(27649).
            5->{
                (first as q0_2).a(onAction as Long?,changedFlags,third as DatePickerFormatter,second as Modifier,p1 as Composer,ComposerChangedFlags.updateChangedFlags(27649))
            }
            6->{
                u3_2.a(onAction as Function0<Unit>,first as  p3_2,second as  DragState,third as ComposableLambda, p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // ...
            19->{
                // Arguments reach the callee as factory, modifier, onReset, update, which is the
                // constructor order rather than the field order.
                androidx.compose.ui.viewinterop.a_2.b(first as  Function1<Any?, Any?>,second as Modifier,onAction as Function1<Any?, Unit>,third as  Function1<Any?, Unit>, p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // ...
        }
        // Every kind returns Unit, whatever the callee does.
        return Unit
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.compose.ui.CopilotMessage
import app.home3.CalendarState
import app.ui.components.ItemRow
import app.ui.components.TextBase
import app.ui.components.CheckboxKt
import app.ui.components.CheckboxMode
import app.ui.components2.ListHeader
import androidx.compose.ui.state.ToggleableState as ToggleState
import app.calendar6.CalendarUi
import app.calendar6.DayViewKt
import app.calendar6.PagerSynchronizer
import app.calendar6.ScrollToPageAction
import app.calendar6.YearMonthHolder
import androidx.compose.foundation.layout.C0_2
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_barcode.z8_2
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ListOptions
import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.android.sharedui.components.BadgeKt
import com.salesforce.android.sharedui.components.BadgeStyle
import com.salesforce.android.sharedui.components.MaxCountStyle
import app.feed.FeedWidgetHost
import copilot.ui.PickerCallback
import copilot.ui.CopilotTimePicker
import app.graphics.ImagePlaceholder
import app.layout.ImageAlignment
import java.time.ZoneId
import app.image.ImageRequest
import app.coroutines.CoroutineScope2
import coroutines.CoroutineLauncher
 /**
  * Holds further kinds with the same field layout; p2 is read only by kind 16.
  */
 class ComposableContentLambda private constructor(
    val kind: Int,
    val onAction: Any?,
    val changedFlags: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?

) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // The placeholder, alignment and flags parameters are accepted but not used.
    constructor(
        request: ImageRequest,
        contentDescription: String?,
        modifier: Modifier,
        placeholder: ImagePlaceholder?,
        alignment: ImageAlignment?,
        contentScale: ContentScale,
        flags: Int,
        changedFlags: Int
    ) : this(8, contentDescription, changedFlags, request, modifier, contentScale)

    /**
     * Kind 16 stores the scope in onAction, the page in changedFlags, the calendar in first, the
     * pager in second and the zone in third.
     */
    constructor(calendar: CalendarState, scope: CoroutineScope2, pager: CopilotMessage, page: Int, zoneId: ZoneId) :
        this(16, scope, page, calendar, pager, zoneId)

    /**
     * Except for kind 16, each kind casts p1 to the Composer and builds the changed value from
     * changedFlags with 1 ORed in.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind){
            0->{
                AppPreview.Content(first as CalendarStateSaver, onAction as Function0<Unit>,second as Modifier,third as C0_2,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            1->{
                // Kind 1 casts third to the Unbounded max-count style specifically, so any other
                // style in third makes the cast throw.
                BadgeKt.Badge(onAction as Function0<Unit>, first as BadgeStyle,second as Modifier,third as MaxCountStyle.Unbounded,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1)
                )
            }
            2->{
               // Kind 2 passes the modifier first, then the toggle state, the mode and the
               // callback, which differs from the field order.
               CheckboxKt.CheckboxWithState(second as Modifier,first as ToggleState,third as CheckboxMode,onAction as Function0<Unit>,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // Kind 3 wraps the ItemRow call in a composable lambda and invokes that lambda with
            // the composer and the changed value.
            3->{
                (@Composable { ItemRow(second as Modifier,first as String,third as TextBase,onAction as Function0<Unit>) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            7->{
                // Kind 7 passes the nav controller, the String held in onAction and a one-argument
                // callback from third.
                FeedWidgetHost.FeedWidget(first as NavController,onAction as String,third as Function1<Any?, Unit>,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            8->{
                // Kind 8 follows the image constructor's mapping: request from first, content
                // description from onAction, modifier from second and content scale from third;
                // null fills the fourth position, and the flags skip updateChangedFlags.
                z8_2.b(first as ImageRequest, onAction as String,second as Modifier,null,third as ContentScale,p1 as Composer,changedFlags or 1)
            }
            10->{
                // Kind 10 reads a pair of ints from first for the time picker modal.
                CopilotTimePicker.timePickerModal(first as Pair<Int, Int>,onAction as String, second as CopilotModalViewModel,(third as PickerCallback),p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            13->{
                ListHeader.renderListHeader(
                    first as ListOptions,onAction as ObjectRepresentation,second as ContactsViewModel,third as RecordNavigationCallback,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            15->{
                DayViewKt.DayViewContainer(
                    first as CalendarState,onAction as CopilotMessage,second as PagerSynchronizer,third as Function1<Any?, Unit>,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // Kind 16 is a plain callback: p1 is the picked LocalDate, and p2 is a Boolean that
            // decides whether to scroll.
            16->{
                (p1 as LocalDate).let {
                    val scroll = p2 as Boolean
                    // Update selection
                    (first as CalendarState).selectedDateState.value = it

                    // The selection always updates first; invoke(date, false) stops there, while
                    // true also launches a scroll.
                    if (scroll) {
                        val id = third as ZoneId
                        val pager = second as CopilotMessage
                        // Here changedFlags is the page stored by the constructor, not composer
                        // flags.
                        val action = ScrollToPageAction(pager, changedFlags, id, null)
                        CoroutineLauncher.launch(onAction as CoroutineScope2, null, null, action, 3)
                    }
                }
            }
            17->{
                // Kind 17 renders a month from the calendar state and year-month holder, with a
                // two-argument callback and a one-argument callback.
                CalendarUi.renderMonth(
                    first as CalendarState,onAction as YearMonthHolder,second as Function2<Any?, Any?, Unit>,third as Function1<Any?, Unit>,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
