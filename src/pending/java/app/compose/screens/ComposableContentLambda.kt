package app.compose.screens

import android.content.Context
import app.compose.ui.CopilotMessage
import app.contacts.importing.PaginationState
import app.encoders.ChangedFlags as ComposerChangedFlags
import app.home3.CalendarState
import app.ui.components.ItemRow
import app.ui.components.TextBase
import app.ui.components.CheckboxKt
import app.ui.components.CheckboxMode
import app.ui.components2.AddFilter
import com.salesforce.mobilecustomization.components.data.models.FieldRepresentation
import app.ui.components2.ListHeader
import app.ui.components2.recordSummary
import app.ui.components2.SalesListFiltersDialog
import androidx.compose.ui.state.ToggleableState as ToggleState
import app.calendar6.CalendarUi
import app.calendar6.DayViewKt
import app.calendar6.PagerSynchronizer
import app.calendar6.ScrollToPageAction
import app.calendar6.YearMonthHolder
import androidx.compose.foundation.layout.C0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_barcode.z8_2
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.model.FieldFilter
import com.salesforce.android.salescloudmobile.components.viewmodel.GraphQLRecordHomeViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ListOptions
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.TaskListViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.android.sharedui.components.BadgeKt
import com.salesforce.android.sharedui.components.BadgeStyle
import com.salesforce.android.sharedui.components.MaxCountStyle
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.PicklistRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.uemservice.models.UVMView
import app.feed.FeedWidgetHost
import app.handlers.RecordNavigationCallback
import copilot.ui.PickerCallback
import copilot.ui.CopilotTimePicker
import copilot.ui.CopilotRadioGroup
import app.graphics.ImagePlaceholder
import app.layout.ImageAlignment
import java.time.LocalDate
import java.time.ZoneId
import kotlin.jvm.internal.Lambda
import app.runtime.ComposableLambda
import app.image.ImageRequest
import contacts.ui.LoadMoreList
import app.coroutines.CoroutineScope2
import coroutines.CoroutineLauncher

// Composable lambda that dispatches on [kind] to one of several composables.
 class ComposableContentLambda private constructor(
    val kind: Int,
    val onAction: Any?,
    val changedFlags: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?

) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Generic form: the caller chooses kind and must put values in the slots that branch casts.
     */
    constructor(changedFlags: Int, kind: Int, first: Any?, second: Any?, third: Any?, onAction: Function0<Unit>) :
        this(kind, onAction, changedFlags, first, second, third)

    /**
     * The Modifier is stored in second, which is where the Modifier-taking branches read it.
     */
    constructor(modifier: Modifier, first: Any?, third: Any?, onAction: Function0<Unit>, changedFlags: Int, kind: Int) :
        this(kind, onAction, changedFlags, first, modifier, third)

    /**
     * Kind 23 has no branch of its own; it falls to else, which reads the view from onAction and
     * the click callback from third.
     */
    constructor(modifier: Modifier, state: PaginationState, view: UVMView, onClick: Function0<Unit>, changedFlags: Int) :
        this(23, view, changedFlags, state, modifier, onClick)

    /**
     * Kind 12 keeps onDismiss in onAction and onApply in third.
     */
    constructor(representation: ObjectRepresentation, filters: List<*>, onDismiss: Function0<Unit>, onApply: Function1<*, *>, changedFlags: Int) :
        this(12, onDismiss, changedFlags, representation, filters, onApply)

    constructor(first: Any?, onAction: Any?, second: Any?, third: Any?, changedFlags: Int, kind: Int) :
        this(kind, onAction, changedFlags, first, second, third)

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
     * The page goes into changedFlags and the scope into onAction; branch 16 reads them from
     * there.
     */
    constructor(calendar: CalendarState, scope: CoroutineScope2, pager: CopilotMessage, page: Int, zoneId: ZoneId) :
        this(16, scope, page, calendar, pager, zoneId)

    /**
     * Every branch except 16 expects p1 to be the Composer; branch 16 instead expects a LocalDate
     * in p1 and a Boolean in p2. Slot use differs by kind, so the constructor that built the
     * instance fixes which casts succeed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind){
            0->{
                AppPreview.Content(first as CalendarStateSaver, onAction as Function0<Unit>,second as Modifier,third as C0_2,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            1->{
                BadgeKt.Badge(onAction as Function0<Unit>, first as BadgeStyle,second as Modifier,third as MaxCountStyle.Unbounded,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1)
                )
            }
            2->{
               CheckboxKt.CheckboxWithState(second as Modifier,first as ToggleState,third as CheckboxMode,onAction as Function0<Unit>,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            3->{
                (@Composable { ItemRow(second as Modifier,first as String,third as TextBase,onAction as Function0<Unit>) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            7->{
                FeedWidgetHost.FeedWidget(first as NavController,onAction as String,third as Function1<Any?, Unit>,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            8->{
                // Unlike the other branches, the flags go straight through without
                // updateChangedFlags, and null is passed where the placeholder would sit.
                z8_2.b(first as ImageRequest, onAction as String,second as Modifier,null,third as ContentScale,p1 as Composer,changedFlags or 1)
            }
            9->{
                CopilotRadioGroup.RadioGroupContent(first as String,onAction as List<String>,second as String,third as Function1<String, Unit>,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            10->{
                CopilotTimePicker.timePickerModal(first as Pair<Int, Int>,onAction as String, second as CopilotModalViewModel,(third as PickerCallback),p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            11->{
                (@Composable { AddFilter(
                    first as List<FieldRepresentation>, onAction as PicklistRepresentation,second as FieldFilter,third as Function1<Any?, Unit>) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            12->{
                SalesListFiltersDialog.FiltersDialog(
                    first as ObjectRepresentation,second as List<FieldFilter>,onAction as Function0<Unit>,third as Function1<Any?, Unit>,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            13->{
                ListHeader.renderListHeader(
                    first as ListOptions,onAction as ObjectRepresentation,second as ContactsViewModel,third as RecordNavigationCallback,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            14->{
                (@Composable { recordSummary(
                    first as UIAPIRecord,onAction as ObjectRepresentation,second as ObjectRepresentation,(third as RecordNavigationCallback)) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            15->{
                DayViewKt.DayViewContainer(
                    first as CalendarState,onAction as CopilotMessage,second as PagerSynchronizer,third as Function1<Any?, Unit>,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // Kind 16 is a selection callback, not a composable. The selected date is always
            // written to the state, and a scroll is launched only when p2 is true.
            16->{
                (p1 as LocalDate).let {
                    val scroll = p2 as Boolean
                    // Update selection
                    (first as CalendarState).selectedDateState.value = it

                    if (scroll) {
                        val id = third as ZoneId
                        val pager = second as CopilotMessage
                        // changedFlags holds the page passed to the kind 16 constructor, not
                        // Compose flags.
                        val action = ScrollToPageAction(pager, changedFlags, id, null)
                        // The coroutine is launched on the scope kept in onAction by the kind 16
                        // constructor.
                        CoroutineLauncher.launch(onAction as CoroutineScope2, null, null, action, 3)
                    }
                }
            }
            17->{
                CalendarUi.renderMonth(
                    first as CalendarState,onAction as YearMonthHolder,second as Function2<Any?, Any?, Unit>,third as Function1<Any?, Unit>,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // Here bit 0 is set after updateChangedFlags rather than before, the reverse of every
            // other branch.
            18->{
                (first as ComposableLambda).invoke(onAction,second,third,p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags) or 1)
            }
            20->{
                (@Composable { (first as GraphQLRecordHomeViewModel).renderActions(onAction as UIAPIRecord,second as Context,third as ModalViewModel) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            21->{
                (@Composable { (first as RecordListViewModel).renderRow(onAction as UIAPIRecord,second as String,third as String) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            22->{
                (@Composable { (first as TaskListViewModel).renderRow(onAction as UIAPIRecord,second as String,third as String) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            else->{
                // Any kind not matched above, including 23 from the pagination constructor, ends
                // up here.
                (@Composable { LoadMoreList(second as Modifier, first as PaginationState,onAction as UVMView, third as Function0<Unit>) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
        }
        return Unit
    }
}
