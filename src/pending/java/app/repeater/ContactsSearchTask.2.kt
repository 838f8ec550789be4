// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.repeater

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.workaround.k_2
import androidx.camera.core.impl.m0_2
import androidx.camera.core.impl.o0
import androidx.camera.core.processing.h_2
import androidx.camera.core.processing.p_2
import androidx.camera.core.processing.u_2
import androidx.fragment.app.B0_2
import androidx.fragment.app.I0_2
import androidx.fragment.app.R0_2
import androidx.fragment.app.q_2
import androidx.emoji2.text.j_2
import androidx.emoji2.text.n_2
import androidx.emoji2.text.s_2
import androidx.emoji2.text.x_2
import androidx.work.impl.ExecutionListener
import androidx.work.impl.utils.futures.i_2
import com.google.android.gms.internal.mlkit_vision_barcode.r7_2
import requests.RequestMonitor
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

/**
 * A Runnable that runs one action chosen by opcode. receiver, argument and extra are cast to
 * whatever that opcode expects, so a mismatched set fails with ClassCastException inside run. An
 * opcode with no branch does nothing.
 */
class ContactsSearchTask(val opcode: Int, val receiver: Any?, val argument: Any?, val extra: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (opcode) {
            2 -> {
                // Logs the listener and the monitor, then removes extra from pendingRequests. The
                // cast assumes the list is mutable. remove compares by equals and does nothing if
                // the future is not in the list.
                val monitor = receiver as RequestMonitor
                Log.d("RequestMonitor", "RequestListener " + (argument as k_2) + " done " + monitor)
                (monitor.pendingRequests as MutableList<Any?>).remove(extra as com.google.common.util.concurrent.ListenableFuture<*>)
            }

            3 -> {
                // previous may be null. It goes to k only when present, and extra then always goes
                // to g, so k always runs before g.
                val liveData = (receiver as o0).a
                val previous = argument as m0_2?
                if (previous != null) {
                    liveData.k(previous)
                }
                liveData.g(extra as m0_2)
            }

            4 -> {
                // Exactly one of the two runnables runs, synchronously on the calling thread:
                // argument when j is true, extra otherwise.
                if ((receiver as h_2).j) {
                    (argument as Runnable).run()
                } else {
                    (extra as Runnable).run()
                }
            }

            // Forwards the p_2 and the map entry to u_2.a and does nothing else.
            5 -> {
                (receiver as u_2).a(argument as p_2, extra as Map.Entry<*, *>)
            }

            6 -> {
                val loader = receiver as s_2
                val callback = argument as j_2
                val executor = extra as ThreadPoolExecutor
                try {
                    // loader.a is taken as the Context. If c_2.a returns null, the
                    // RuntimeException thrown here is caught by the catch below like any other
                    // failure.
                    val config = androidx.emoji2.text.c_2.a(loader.a as Context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.a as x_2
                    // The executor is stored in f while holding the lock on d, so any code that
                    // reads f under the same lock sees it.
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = executor
                    }
                    // load receives an n_2 built from the same callback and executor. Anything
                    // load throws synchronously also reaches the catch.
                    config.a.load(n_2(callback, executor))
                } catch (e: Throwable) {
                    // Every failure, including the missing-provider case, goes to callback.a, and
                    // the executor is then shut down so it accepts no new tasks.
                    callback.a(e)
                    executor.shutdown()
                }
            }

            7 -> {
                val container = receiver as ViewGroup
                val effect = extra as androidx.fragment.app.h_2
                // The transition on the container ends for the argument view first, and only then
                // is the effect passed on through c.a.c.
                container.endViewTransition(argument as View)
                effect.c.a.c(effect)
            }

            8 -> {
                val effect = extra as q_2
                // Passes c from both R0_2 values, plus o and n from the effect, to B0_2.a.
                B0_2.a((receiver as R0_2).c, (argument as R0_2).c, effect.o, effect.n)
            }

            9 -> {
                // The receiver is only type-checked here; the static I0_2.j gets only the view and
                // the rect.
                receiver as I0_2
                val lastInEpicenterRect = extra as Rect
                val view = argument as View
                I0_2.j(view, lastInEpicenterRect)
            }

            10 -> {
                val processor = receiver as androidx.work.impl.q_2
                val future = argument as i_2<*>
                val wrapper = extra as androidx.work.impl.S_2
                // reschedule starts as true. Only a future that completes replaces it with its
                // Boolean result, so an interruption or a failed computation leaves it true. get
                // blocks until the future is done.
                var reschedule = true
                try {
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                    // the work stays marked for rescheduling
                } catch (e: ExecutionException) {
                    // the work stays marked for rescheduling
                }
                // Removal, logging and listener notification all happen while holding processor.k,
                // so listeners run under that lock.
                synchronized(processor.k) {
                    val id = r7_2.a(wrapper.d)
                    val workSpecId = id.a
                    // The entry for workSpecId is removed through b only when c returns a value
                    // equal to this wrapper. A newer wrapper registered under the same id is left
                    // in place.
                    if (processor.c(workSpecId) == wrapper) {
                        processor.b(workSpecId)
                    }
                    androidx.work.x_2.d().a(
                        androidx.work.impl.q_2.l,
                        androidx.work.impl.q_2::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    // Listeners are called in list order, and each receives the same id and
                    // reschedule flag.
                    for (listener in processor.j as ArrayList<ExecutionListener>) {
                        listener.onExecuted(id, reschedule)
                    }
                }
            }

            12 -> {
                val intent = argument as Intent
                val completion = extra as com.google.android.gms.tasks.TaskCompletionSource<Any?>
                val service = receiver as com.google.firebase.messaging.EnhancedIntentService
                try {
                    service.handleIntent(intent)
                } finally {
                    // In finally, the completion gets a null result whether or not handleIntent
                    // throws, and any exception still propagates afterwards.
                    completion.setResult(null)
                }
            }

        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.logging.Logging
import analytics.AnalyticsRequestLogger
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import analytics2.Analytics

/**
 * Opcode 11 turns the request into JSON, adds response details and sends it as an analytics event.
 */
class ContactsSearchTask(val opcode: Int, val receiver: Any?, val argument: Any?, val extra: Any?) : Runnable {
    override fun run() {
        when (opcode) {
            11 -> {
                val requestLogger = receiver as AnalyticsRequestLogger
                val request = argument as Request
                val json: JSONObject = requestLogger.requestToJson(request)
                val response = extra as Response?
                try {
                    // When there is no response, responseLength and status are both set to -1.
                    json.put("responseLength", if (response == null) -1L else response.body!!.contentLength())
                    json.put("status", if (response != null) response.code else -1)
                } catch (e: JSONException) {
                    // A JSONException is logged, and the event is still sent below with whatever
                    // fields were already set.
                    AnalyticsRequestLogger.logger.logp(
                        Logging.ERROR, AnalyticsRequestLogger.className, "log", "Unable to get data from JSONObject", e
                    )
                }
                // The event name is "Network_" followed by the request URL, sent under the
                // "performance" category.
                Analytics.getInstance().logEvent("Network_" + request.url, json, null, null, "performance")
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import chat.ChatSubmitState
import com.facebook.cache.common.CacheKey
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import com.salesforce.easdk.impl.data.repeater.RepeaterData
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.repeater.RepeaterWidget
import com.salesforce.nimbus.plugin.contactsservice.ContactsSelectionFragment2
import com.salesforce.nimbus.plugin.nfcservice.NFCServiceActivity
import image.CachedImage
import processing.RunnableSelector
import repeaterview.RepeaterPageView
import java.lang.ref.WeakReference

class ContactsSearchTask(val opcode: Int, val receiver: Any?, val argument: Any?, val extra: Any?) : Runnable {
    override fun run() {
        when (opcode) {
            // Reads the widget's current page index, takes that page's data from the holder, binds
            // the view and then notifies the delegate.
            0 -> {
                val widget = extra as RepeaterWidget
                val currentPageIndex = widget.currentPage
                val widgetBindTaskResultHolder = argument as AssetTypeSwitchMap
                val newData: RepeaterData = widgetBindTaskResultHolder.getRepeaterData(currentPageIndex)
                val repeaterView = receiver as RepeaterPageView
                // repeaterData is assigned before bind, so bind works on the new page data.
                repeaterView.repeaterData = newData
                repeaterView.bind(widgetBindTaskResultHolder.pageConfig, widget.bindContext)
                val delegate: WidgetPresenter.Delegate? = widget.delegate
                // When no delegate is set, no render-complete notification is sent.
                delegate?.onRenderComplete(widget.widgetName)
            }
            16 -> {
                // Each of the branches from here to 356 only casts its three values and forwards
                // them to one static method.
                ContactsSelectionFragment2.handleRequest(receiver as ContactsSelectionFragment2, argument as Context, extra as String)
            }
            17 -> {
                val activity = extra as NFCServiceActivity
                NFCServiceActivity.deliverResult(receiver as String, argument as Int?, activity)
            }
            18 -> {
                val image = extra as CachedImage
                ChatSubmitState.write(receiver as ChatSubmitState, argument as CacheKey, image)
            }
            19 -> {
                val actions = argument as List<*>
                val removedActions = extra as List<*>
                RecordActionManager.notifyActions(receiver as WeakReference<*>, actions, removedActions)
            }
            23 -> {
                // Same choice as opcode 4: argument runs when enabled is true, extra otherwise.
                if ((receiver as RunnableSelector).enabled) {
                    (argument as Runnable).run()
                } else {
                    (extra as Runnable).run()
                }
            }
        }
    }
}
