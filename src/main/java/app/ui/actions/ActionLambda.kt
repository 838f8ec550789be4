/*
 * Gathers many small UI click and confirm handlers into one zero-argument function class. Each
 * instance holds an integer kind and three untyped captured values, and invoke dispatches on kind,
 * casting the captures to the types that branch expects. The branches reset swipeable rows, open
 * link URLs, start telemetry transactions, toggle expansion state, reveal sheets, pass record
 * selections to view models, deliver picker results and show modal content. A capture of the wrong
 * type for its kind fails with a ClassCastException when invoke runs, not at construction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.actions

import com.salesforce.chatter.R
import android.content.Context
import androidx.compose.material3.DatePickerState as C1_2
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.UriHandler
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalState
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordAndObjectInfoViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordSelectorViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotSourceSheetViewModel
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.model.FieldFilter
import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import com.salesforce.android.salescloudmobile.model.RecentImport
import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.framework.components.viewmodel.SwipeableRowViewModel
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.uemservice.models.UVMView
import composition.ComposableLambda
import copilot.ui.ShownModalState as ModalShown
import copilot.ui.PickerCallback as PickerResultCallback
import copilotui.RevealSheetTask
import app.encoders.DateUtils2
import app.instrumentation.InstrumentationEvent2
import app.transaction.TelemetrySchemaService
import app.handlers.RecordNavigationCallback
import app.ui.components2.MelroNorContent
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.compose.ui2.DraggableSheetState
import coroutines.CoroutineLauncher as Launcher
import app.home3.DateFormatters as TimeFormats
import java.time.LocalTime
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback whose behaviour is selected by [kind] and which works on the
 * three captured values [first], [second] and [third].
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes kind 24 and stores the submit callback, result callback and selection state as first,
     * second and third, the order in which branch 24 reads them.
     */
    constructor(onSubmit: Function0<*>, onResult: Function1<*, *>, selection: MutableState<*>) : this(
        24, onSubmit, onResult, selection
    )

    /**
     * Every branch except kind 8 returns Unit; kind 8 returns whatever startTransaction yields.
     * Any kind not listed here falls through to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        // Resets the swipeable row first, then selects the draft by the queue item's id with true
        // as the second argument.
        2 -> {
            (first as SwipeableRowViewModel).reset()
            val id = (third as DraftQueueItem).id
            (second as DraftListViewModel).selectDraft(id, true)
            Unit
        }
        7 -> {
            // The cast to LinkAnnotation throws if the annotated range carries any other item
            // type.
            val link = (second as androidx.compose.ui.text.AnnotatedString.Range<*>).item as androidx.compose.ui.text.LinkAnnotation
            val handler = third as UriHandler
            // This branch opens a URI only for Url annotations.
            if (link is androidx.compose.ui.text.LinkAnnotation.Url) {
                try {
                    handler.openUri(link.url)
                } catch (e: IllegalArgumentException) {
                    // Malformed URIs are ignored.
                }
            } else if (link is androidx.compose.ui.text.LinkAnnotation.Clickable) {
            }
            Unit
        }
        8 -> {
            // The hybrid host's instrumentation completion (the offline app's start): a
            // transaction for the event in third, on the telemetry schema service in second; its
            // id names the host's instrumentation context.
            (second as TelemetrySchemaService).startTransaction(third as InstrumentationEvent2)
        }
        13 -> {
            val expanded = third as MutableState<Boolean>
            // The toggle is flipped first, so the view model receives the new state, keyed by the
            // view name as a string.
            expanded.value = !expanded.value
            // The key is the view's name converted to a string, so views with equal names produce
            // the same key.
            val key = (second as UVMView).name.toString()
            val value = expanded.value
            // The map holds a single entry; for example, a view named Summary toggled from false
            // gives Summary mapped to true.
            val states = mapOf(key to value)
            (first as CopilotChatResponseViewModel).putChildProps(states)
            Unit
        }
        15 -> {
            // The sheet is revealed only while the modal view model's state is the shown state;
            // otherwise the branch does nothing.
            if (((first as CopilotModalViewModel).modalState.value as CopilotModalState) is ModalShown) {
                val sheetState = second as DraggableSheetState
                // If the sheet is already visible, no reveal task is launched.
                if (!sheetState.isVisible) {
                    val reveal = RevealSheetTask(sheetState, null)
                    // The reveal task is launched on the coroutine scope captured in third.
                    Launcher.launch(third as TaskScope, null, null, reveal, 3)
                }
            }
            Unit
        }
        // The list state is emptied before the callback runs, so anything the callback reads from
        // that state is already empty.
        16 -> {
            (first as MutableState<Any?>).value = emptyList<Any?>()
            (second as Function1<String?, *>).invoke(third as String?)
            Unit
        }
        17 -> {
            // Reads the state's current value when invoke runs, not when the lambda was built, and
            // expects it to be a List of String.
            val recordIds = (third as MutableState<*>).value as List<String>
            val o11yService = second as CopilotO11yService
            (first as CopilotRecordSelectorViewModel).fetchRecordsAndObjectInfo(recordIds, o11yService)
            Unit
        }
        19 -> {
            val model: CopilotRecordAndObjectInfoViewModel = first as CopilotSourceSheetViewModel
            val recordIds = second as ArrayList<String>
            // If the id list is empty, no fetch is made and the view model is forced into its
            // ready state instead.
            if (!recordIds.isEmpty()) {
                // The callback passed to the fetch ignores its string argument.
                val onLoaded: (String) -> Unit = {}
                model.fetchRecordsAndObjectInfo(recordIds, third as CopilotO11yService, onLoaded)
            } else {
                model.forceReadyState()
            }
            Unit
        }
        // Hides the modal before the formatted time reaches the picker callback.
        20 -> {
            (first as CopilotModalViewModel).hideModal()
            val timeState = third as TimePickerState
            val hour = timeState.hour
            val minute = timeState.minute
            // The picker's hour (0 to 23) and minute form the time; for example, hour 14 and
            // minute 5 give 14:05, which the shared time formatter then renders.
            val time = LocalTime.of(hour, minute)
            val formatted: String = TimeFormats.timeFormatter.format(time)
            (second as PickerResultCallback).onPick(formatted)
            Unit
        }
        // Turns the boolean flag off before the callback receives selectedDateMillis, which is
        // null when no date is selected.
        21 -> {
            (first as MutableState<Boolean>).value = false
            val selectedDateMillis = (third as C1_2).selectedDateMillis
            (second as Function1<Long?, *>).invoke(selectedDateMillis)
            Unit
        }
        // Stores the filter before setting the flag to true, so the filter is already in place
        // when the flag turns on.
        23 -> {
            val filter = first as FieldFilter
            (second as MutableState<FieldFilter>).value = filter
            (third as MutableState<Boolean>).value = true
            Unit
        }
        // Runs the submit callback, then passes the selection list that is current at that moment
        // to the result callback.
        24 -> {
            (first as Function0<*>).invoke()
            val selection = (third as MutableState<*>).value as List<*>
            (second as Function1<List<*>, *>).invoke(selection)
            Unit
        }
        25 -> {
            val apiName = (second as UIAPIRecord).apiName
            val params = mapOf("_skipNative" to "true")
            // The reference is built from the string in first, the record's apiName and a single
            // _skipNative parameter set to true.
            val reference = DateUtils2.buildRecordReference(first as String, apiName, params)
            // If the PlatformAPI or its navigation is null, the branch does nothing; goto runs
            // only when both are present.
            val api = third as PlatformAPI?
            if (api != null) {
                val navigation = api.navigation
                if (navigation != null) {
                    navigation.goto(reference)
                }
            }
            Unit
        }
        // The navigation callback receives the recent import before the row in third is reset.
        26 -> {
            (first as RecordNavigationCallback).invoke(second as RecentImport)
            (third as SwipeableRowViewModel).reset()
            Unit
        }
        27 -> {
            // The title is resolved through the captured Context from the action_text_2 string
            // resource.
            val title: String = (second as Context).getString(R.string.action_text_2)
            val pickerViewModel = third as MelroNorViewModel
            val model = first as ModalViewModel
            // The content receives both the picker view model and the modal view model, and is
            // wrapped in a ComposableLambda before being passed to show.
            val content = MelroNorContent(pickerViewModel, model)
            model.show(title, ComposableLambda(content, -88993216, true))
            Unit
        }
        else -> {
            // Handles every kind not matched above by showing a modal whose title comes from the
            // action_text resource.
            val title: String = (second as Context).getString(R.string.action_text)
            val onSelected = third as Function1<*, *>
            val model = first as ModalViewModel
            // The modal's content was ContentLambda kind 22 (onSelected, model), which no class of
            // this version has: the block draws nothing.
            val content = { _: Composer, _: Int -> }
            model.show(title, ComposableLambda(content, -1442866563, true))
            Unit
        }
    }
}
