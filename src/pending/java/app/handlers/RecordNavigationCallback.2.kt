// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.node.c_2
import androidx.compose.ui.unit.Density
import app.cache.disk.Journal
import app.encoders.MutableStateFactory
import app.saveable.IconButtonContent
import app.saveable.SaverHolder
import app.snapshot.StateList
import app.collection.CacheSlot

/**
 * Runs one of several one-argument actions chosen by kind, casting target and value to what that
 * kind needs; kinds 19 and 20 return a value and the rest return Unit.
 */
class RecordNavigationCallback(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {


    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Only sets the journal's hasIoErrors flag; value is ignored.
            1 -> (target as Journal).hasIoErrors = true
            15 -> (target as c_2).setDensity(value as Density)
            19 -> {
                val state = value as MutableState<Any?>
                // Only snapshot states are accepted, since the copy reuses the source state's
                // mutation policy.
                if (state !is SnapshotMutableState<*>) throw IllegalArgumentException("Failed requirement.")
                var initialValue: Any? = null
                // The saver runs only on a non-null value; a null current value is carried over as
                // null.
                if (state.value != null) {
                    val current = state.value!!
                    initialValue = ((target as SaverHolder).saver as Function1<Any?, Any?>).invoke(current)
                }
                return MutableStateFactory.create(initialValue, (state as SnapshotMutableState<Any?>).policy)
            }
            // Returns true unless a registry exists and refuses the value; with no registry
            // everything counts as savable. A null value throws NullPointerException.
            20 -> return (target as IconButtonContent).registry?.canBeSaved(value!!) != false
            23 -> {
                val stateList = target as StateList
                val lock = stateList.lock
                // The slot lookup, its creation and the record call all run under the list's lock,
                // so they see one consistent entry.
                synchronized(lock) {
                    val entry = stateList.current!!
                    val snapshotValue = entry.snapshotValue!!
                    val index = entry.index
                    var slot = entry.slot
                    // A missing slot is created once, kept on the entry and put into the cache
                    // under the snapshot value, so later calls reuse it.
                    if (slot == null) {
                        slot = CacheSlot(null)
                        entry.slot = slot
                        entry.cache.put(snapshotValue, slot)
                    }
                    entry.record(value, index, snapshotValue, slot)
                }
            }
        }
        return Unit
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import app.velvevex.host.ResultStatus
import app.oblatec.ResultSwitchMap
import app.oblatec.TransitionScreenClickListener
import androidx.camera.camera2.internal.ToolbarBinding
import com.salesforce.velvevex.ui.TransitionScreenActivity

class RecordNavigationCallback(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            11 -> {
                // A null status maps to -1 and so matches neither branch below.
                val status = value as ResultStatus?
                // Branch index generated for the when over the status
                val index = status?.let { ResultSwitchMap.resultStatusMap[it.ordinal] } ?: -1
                val activity = target as TransitionScreenActivity
                // Index 1 shows the error title and subtitle, picking the variants by whether
                // debugEnabled is true, and shows the retry button; index 2 finishes the activity.
                if (index == 1) {
                    val binding = activity.binding
                    (binding.f as TextView).text =
                        activity.getString(if (activity.velveVex.debugEnabled == true) R.string.transition_screen_error_title else R.string.transition_screen_error_title_without_shift)
                    (binding.d as TextView).text =
                        activity.getString(if (activity.velveVex.debugEnabled == true) R.string.transition_screen_error_subtitle else R.string.transition_screen_error_subtitle_without_shift)
                    (binding.e as AppCompatButton).visibility = View.VISIBLE
                    (binding.e as AppCompatButton).setOnClickListener(
                        TransitionScreenClickListener(activity, 0)
                    )
                    // With a limit of 0, the retry button is disabled and hidden again, and a
                    // no-network toast is shown instead.
                    if (activity.limit == 0) {
                        (binding.e as AppCompatButton).isEnabled = false
                        (binding.e as AppCompatButton).visibility = View.GONE
                        activity.velveVex.appHost.toasts.toaster.showToast(activity, R.string.transition_screen_no_network_message)
                    }
                    ((binding.c as ToolbarBinding).toolbar as Toolbar).setNavigationOnClickListener(
                        TransitionScreenClickListener(activity, 1)
                    )
                } else if (index == 2) {
                    activity.finish()
                }
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.compose.lambdas3.LambdaDisposable
import app.security.storage.EventCallback
import com.salesforce.android.salescloudmobile.components.viewmodel.InstrumentationComponentViewModel
import copilot.ui.ResponseFeedbackAction

class RecordNavigationCallback(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kind 3 forwards value, as a ResponseFeedbackAction, to the event callback.
            3 -> (target as EventCallback).invoke(value as ResponseFeedbackAction)
            // Kind 17 returns a new LambdaDisposable of kind 10 over the view model; value is not
            // used.
            17 -> return LambdaDisposable(target as InstrumentationComponentViewModel, 10)
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import kotlin.text.MatchResult

class RecordNavigationCallback(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            21 -> {
                val s = value as String
                return (target as MatchResult).value.s(s)
            }
        }
        // Any other kind returns Unit.
        return Unit
    }
}
