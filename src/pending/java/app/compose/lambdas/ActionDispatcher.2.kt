// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.lambdas

import com.salesforce.chatter.R
import android.app.ActivityManager
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.material3.V2_2
import androidx.compose.material3.W2_2
import androidx.compose.material3.X2_2
import androidx.compose.material3.Y2_2
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.p3_2
import callbacks.CompletionAction
import changes.ChangeList
import com.bugsnag.android.Logger
import com.bugsnag.android.RootDetector
import androidx.compose.ui.text.TextRange
import crashconfig.CrashSettings
import crashconfig.TaskService
import datefmt.CachedDateFormatter
import datefmt.DateFieldSpec
import datefmt.DateFormatSource
import java.io.File
import java.util.Locale
import layout.Direction
import modules.ModulePair
import movable.MovableContentState
import popup.PopupHost
import popup.PopupOptions
import textfield.FocusTracker
import textinput.ImeActions
import textinput.ImeOptionsSpec
import app.search6.TextFieldContent
import uistate.StateHolders
import android.app.Activity
import androidx.compose.material3.Z4_2
import colors.Palette
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ListOptions
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import copilotui.ModalCloseTask
import copilotui.RecordAction
import copilotui.RecordListContent
import copilotui.RecordModalArgs
import copilotui.RecordModalContent
import copilotui.RecordNavigator
import copilot.ui.ActionLambda as VoiceInputCallback
import listmodal.ListModalContent
import listsheet.ListSheetState
import kotlinx.coroutines.CoroutineScope as TaskScope
import sheets.SheetVisibility
import kotlinx.coroutines.launch as launchTask
import app.encoders.ColorUtils as ColorConversions

/**
 * ActionDispatcher is a zero-argument function whose behaviour is picked by kind. The slots first
 * through fourth hold that kind's inputs as Any? and are cast only inside invoke. Every caller
 * must therefore put each argument in the exact slot its kind reads, or invoke throws
 * ClassCastException when it runs. Kinds 1 through 10 and 21 are handled; any other kind, such as
 * 0 or 11, reaches the else branch and throws IllegalStateException.
 */
class ActionDispatcher(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * This constructor fixes kind 7. It stores source in first, client in second, identifier in
     * third and taskService in fourth, which is the layout kind 7 reads. unusedLabel is accepted
     * but never stored, so its value has no effect on the result.
     */
    constructor(
        source: androidx.camera.core.imagecapture.q_2,
        client: com.bugsnag.android.z_2,
        identifier: String,
        unusedLabel: String,
        taskService: TaskService
    ) : this(7, source, client, identifier, taskService)

    /**
     * The suppression only silences warnings for casts to generic function types such as () ->
     * Unit. Those casts are not checked when made; a wrong type fails only when the function is
     * called. The result depends on kind: true for kind 1, a state holder for kind 2, a newly
     * built object for kinds 6 to 9, and Unit otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each handled branch returns directly, so no branch falls through into another.
        when (kind) {
            1 -> {
                // Focus is requested only when the tracker reports no focus, so a field that
                // already has focus is not asked again.
                if (!(first as FocusTracker).hasFocus()) {
                    (second as androidx.compose.ui.focus.FocusRequester).requestFocus()
                }
                // For ImeActions.DEFAULT or NONE the call on the fourth slot is skipped; any other
                // IME action triggers it once per invocation.
                val imeOptions = third as ImeOptionsSpec
                val imeAction = imeOptions.imeAction
                if (imeAction != ImeActions.DEFAULT && imeAction != ImeActions.NONE) {
                    (fourth as LegacyPlatformTextInputServiceAdapter).a()
                }
                // Returns true on every path, whether or not focus or the adapter call ran.
                return true
            }
            // Builds initial text field state from an optional date in milliseconds. A null date
            // and a null from the formatter both give empty text.
            2 -> {
                val dateMillis = first as Long?
                val text: String
                if (dateMillis != null) {
                    val longValue = dateMillis.toLong()
                    val spec = third as DateFieldSpec
                    // The second slot is read as DateFormatSource but must really be a
                    // CachedDateFormatter, because its cache is passed on. Any other
                    // implementation throws ClassCastException here.
                    val cache = ((second as DateFormatSource) as CachedDateFormatter).cache
                    // The pattern comes from the DateFieldSpec and the Locale from the fourth
                    // slot, so the same millisecond value can give different text per locale.
                    text = CachedDateFormatter.format(longValue, spec.pattern, fourth as Locale, cache) ?: ""
                } else {
                    text = ""
                }
                // The cursor starts at offset 0 with an empty selection, even when the formatted
                // text is not empty.
                val selection = TextRange(0, 0)
                return StateHolders.create(TextFieldContent(4, text, selection))
            }
            // Chooses between two sheet paths based on the sheet's current value.
            3 -> {
                val sheetState = first as SheetState
                val value = sheetState.currentValue
                val expanded = SheetValue.Expanded
                val scope = second as TaskScope
                // The first path runs only when the sheet is fully expanded and also supports a
                // partially expanded state. Any other state, including expanded without a partial
                // state, takes the else path.
                if (value == expanded && sheetState.hasPartiallyExpandedState) {
                    val controller = third as SheetController
                    // The two coroutines are launched independently in the same scope, so their
                    // order of completion is not fixed by this code.
                    scope.launchTask(block = W2_2(controller, null))
                    scope.launchTask(block = X2_2(sheetState, null))
                } else {
                    // The job is kept so the fourth-slot callback can be attached to its end
                    // rather than to the launch call.
                    val job = scope.launchTask(block = Y2_2(sheetState, null))
                    val onHidden = fourth as () -> Unit
                    // invokeOnCompletion fires when the job ends normally, fails or is cancelled.
                    // The callback is wrapped in CompletionAction before it is registered.
                    job.invokeOnCompletion(CompletionAction(onHidden, 4))
                }
                return Unit
            }
            // Passes slots two to four on unchanged and returns Unit.
            4 -> {
                (first as V2_2).c(second as () -> Unit, third as p3_2, fourth as Direction)
                return Unit
            }
            // Enqueues one WorkRequest as unique work named by the third slot. Under WorkManager's
            // KEEP policy, an unfinished chain with the same name stays and the new request is
            // dropped.
            5 -> {
                val requests = listOf(first as androidx.work.WorkRequest)
                val policy = androidx.work.ExistingWorkPolicy.KEEP
                val name = third as String
                val workManager = second as androidx.work.impl.WorkManagerImpl
                // A null parent list means this continuation has no prerequisite continuations.
                val continuation = androidx.work.impl.WorkContinuationImpl(workManager, name, policy, requests, null)
                val operation = fourth as androidx.work.impl.OperationImpl
                // run() is called directly, so enqueueing happens on the calling thread. Its
                // outcome is reported through the OperationImpl taken from the fourth slot.
                androidx.work.impl.utils.EnqueueRunnable(continuation, operation).run()
                return Unit
            }
            // Gathers constructor arguments from the client, both module pairs and the fourth
            // slot. Both elements of appModule are used, but only the second element of
            // systemModule.
            6 -> {
                val client = first as com.bugsnag.android.z_2
                val appContext = client.e as Context
                val packageManager = appContext.packageManager
                val appModule = second as ModulePair
                val systemModule = third as ModulePair
                val settings = client.f as CrashSettings
                val appData = appModule.first as com.bugsnag.android.z0_2
                val sessionTracker = appModule.second as com.bugsnag.android.W0_2
                val activityManager = systemModule.second as ActivityManager
                val launchTracker = fourth as com.bugsnag.android.D0_2
                // The constructor's argument order differs from the order the values were read in,
                // so any change must keep this list aligned with the constructor.
                return com.bugsnag.android.f_2(
                    appContext, packageManager, settings, sessionTracker, activityManager, appData, launchTracker
                )
            }
            // Pairs with the secondary constructor. The client comes from second and the source
            // from first, matching how that constructor stores them.
            7 -> {
                val client = second as com.bugsnag.android.z_2
                val appContext = client.e as Context
                val resources = appContext.resources
                // The root detector is taken from the value of the client's c field and cast. A
                // wrong type fails here, before the object below is built.
                val rootDetector = client.c.value as RootDetector
                val dataDirectory = client.i as File
                val logger = client.g as Logger
                val source = first as androidx.camera.core.imagecapture.q_2
                val identifier = third as String
                val connectivity = client.h as com.bugsnag.android.J_2
                val taskService = fourth as TaskService
                return com.bugsnag.android.L_2(
                    source, appContext, resources, identifier, connectivity, dataDirectory, rootDetector, taskService, logger
                )
            }
            // Builds an object from the module's settings, its logger, and a store read from the
            // value of the module's c field. The remaining inputs come from slots two to four.
            8 -> {
                val module = first as com.bugsnag.android.g0_2
                val settings = module.b
                val logger = settings.logger
                val store = module.c.value as com.bugsnag.android.u0_2
                val taskService = third as TaskService
                val notifier = fourth as com.bugsnag.android.o_2
                val delivery = second as com.bugsnag.android.J0_2
                return com.bugsnag.android.k0_2(settings, logger, delivery, taskService, store, notifier)
            }
            // Builds an object from a context, settings, a logger, and the value of the client's b
            // field cast as the state store.
            9 -> {
                val stateStore = (first as com.bugsnag.android.z_2).b.value as com.bugsnag.android.Z0_2
                val logger = fourth as Logger
                val context = second as Context
                val settings = third as CrashSettings
                return com.bugsnag.android.T_2(context, stateStore, settings, logger)
            }
            // Runs movable content with a temporary change list, reference and implicit-root flag.
            // The fields n and u are cleared for the duration of the call.
            10 -> {
                val composer = first as androidx.compose.runtime.a_2
                val recorder = composer.L
                val changeList = second as ChangeList
                val reference = third as androidx.compose.runtime.i_2
                val state = fourth as MovableContentState
                val previousChanges = recorder.changeList
                // The nested try/finally blocks undo each change in reverse order, even if
                // composer.n throws. The change list is restored last.
                try {
                    recorder.changeList = changeList
                    val previousReference = composer.F
                    val previousGroups = composer.n
                    val previousScopes = composer.u
                    // n and u are cleared only after their earlier values are saved, so the
                    // finally block can put them back exactly.
                    composer.n = null
                    composer.u = null
                    try {
                        composer.F = reference
                        val previousImplicitRoot = recorder.implicitRoot
                        try {
                            // implicitRoot is forced to false only around the call and then set
                            // back to whatever it held before.
                            recorder.implicitRoot = false
                            composer.n(state.content, state.parameter, true)
                        } finally {
                            recorder.implicitRoot = previousImplicitRoot
                        }
                    } finally {
                        // The reference, n and u are restored together, after implicitRoot has
                        // already been restored.
                        composer.F = previousReference
                        composer.n = previousGroups
                        composer.u = previousScopes
                    }
                } finally {
                    recorder.changeList = previousChanges
                }
                return Unit
            }
            // Passes the callback, options and direction to the popup host and returns Unit.
            21 -> {
                (first as PopupHost).updateParameters(second as () -> Unit, third as PopupOptions, fourth as Direction)
                return Unit
            }
            else -> throw IllegalStateException("Unknown kind: $kind")
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.

class ActionDispatcher(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) :
    Lambda<Any?>(0), Function0<Any?> {
    /**
     * This constructor fixes kind 0 and reorders its arguments. newSegment goes to first, newFill
     * to second, mapper to third and callback to fourth.
     */
    constructor(newSegment: Number, mapper: DefaultStatusMapper, newFill: Number, callback: StatusCallback) :
        this(0, newSegment, newFill, mapper, callback)


    override fun invoke(): Any? {
        when (kind) {
            // Updates the mapper only when the segment or fill changed. If both are equal, nothing
            // is written and no signal is raised.
            0 -> {
                val mapper = third as DefaultStatusMapper
                val newSegment = first as Number
                val newFill = second as Number
                // Number comparison uses equals, so boxed values of different types count as
                // changed. For example, Int 2 compared with Long 2L is not equal, so the update
                // runs.
                if (newSegment != mapper.segment || newFill != mapper.fill) {
                    mapper.segment = newSegment
                    mapper.fill = newFill
                    val callback = fourth as StatusCallback
                    // The new update is built before the flags are set. The signal goes to true,
                    // completed is cleared and pending is set, so consumers see the new update
                    // together with the flags.
                    mapper.update = StatusUpdate(callback, mapper.config, newSegment, newFill, null)
                    mapper.signal.changed.value = true
                    mapper.completed = false
                    mapper.pending = true
                }
                return Unit
            }
            // Dismissal and the status bar colour reset happen at once on the calling thread. Only
            // the close task is launched as a coroutine in the scope from the third slot.
            12 -> {
                val model = first as CopilotModalViewModel
                model.dismiss()
                val activity = second as Activity
                val window = activity.window
                window.statusBarColor = ColorConversions.toArgb(Palette.DEFAULT_COLOR)
                val sheetVisibility = fourth as SheetVisibility
                val closeTask = ModalCloseTask(sheetVisibility, model, activity, null)
                (third as TaskScope).launchTask(block = closeTask)
                return Unit
            }
            // Opens the record whose id is the string in the second slot in VIEW mode, using the
            // object's apiName. It then calls the fourth-slot callback after navigate returns.
            14 -> {
                val action = RecordAction.VIEW
                val apiName = (third as ObjectRepresentation).apiName
                RecordNavigator.navigate(first as PlatformAPI, action, second as String, apiName, null)
                (fourth as Function0<*>).invoke()
                return Unit
            }
            // Wraps the record modal content with a fixed integer key and a true flag, then shows
            // it on the same model the content was built from.
            15 -> {
                val actions = second as ModalActions
                val args = third as RecordModalArgs
                val state = fourth as MutableState<Any?>
                val model = first as CopilotModalViewModel
                val content = RecordModalContent(model, actions, args, state)
                model.show(ComposableContent(content, -1983627005, true))
                return Unit
            }
            // Builds list content from the API, the records and the selection map, then shows it
            // on the model in the first slot.
            16 -> {
                val selections = fourth as HashMap<Any?, Any?>
                val api = second as PlatformAPI
                val records = third as ArrayList<Any?>
                val content = RecordListContent(api, records, selections)
                val composable = ComposableContent(content, -2067247143, true)
                (first as CopilotModalViewModel).show(composable)
                return Unit
            }
            // The title is loaded from resources through the context in the second slot each time
            // this runs.
            17 -> {
                val title = (second as Context).getString(R.string.action_dispatcher_text)
                val sheetState = fourth as ListSheetState
                val model = first as ModalViewModel
                val options = third as ListOptions
                val content = ListModalContent(24, model, options, sheetState)
                model.show(title, ComposableContent(content, 1124003510, true))
                return Unit
            }
            // Before requesting voice input, calls j(true) on the model's voiceInputActive. The
            // result handler works on the input and listening states, and the error handler on the
            // model and input state.
            22 -> {
                val model = first as CopilotViewModel
                model.voiceInputActive.j(true)
                val listeningState = fourth as MutableState<Any?>
                val inputState = third as MutableState<Any?>
                val onResult = Z4_2(inputState, listeningState, 1)
                val onError = VoiceInputCallback(25, model, inputState)
                (second as IxnolioVoiceManaging).requestVoiceInput(onResult, onError as () -> Unit)
                return Unit
            }
            else -> throw IllegalStateException("Unknown kind: $kind")
        }
    }
}
