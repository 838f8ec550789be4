// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.tasks3

import android.view.Surface
import androidx.camera.core.processing.h_2
import androidx.camera.view.y_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.d_2
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.t_2
import androidx.work.impl.model.g_2
import app.calendar.local.TaggedCallback
import app.core.BriefcaseStatus
import app.core.ClickHandlers
import app.data.BaseDbHelper
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import java.util.Collections

/**
 * Runnable that runs one of several jobs, chosen by kind when run() is called. The four generic
 * fields are cast to different types in each branch, so they only make sense for the kind they
 * were built with. A kind other than 0, 1, 2, 3 or 8 does nothing.
 */
class BridgeInvokeTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extras: Any?,
    @JvmField val callback: Any?
) : Runnable {

    /**
     * Builds a kind 1 task. Extras is filled with an empty map that kind 1 never reads.
     */
    constructor(processor: h_2, range: BriefcaseStatus, completer: CallbackToFutureAdapter.Completer<*>) :
        this(1, processor, range, Collections.emptyMap<Any?, Any?>(), completer)

    /**
     * Builds a kind 8 task. Its layout matches kind 1, but the work goes through the helper's
     * renderer instead of the processor.
     */
    constructor(helper: BaseDbHelper, range: BriefcaseStatus, completer: CallbackToFutureAdapter.Completer<*>) :
        this(8, helper, range, Collections.emptyMap<Any?, Any?>(), completer)


    override fun run() {
        // Every branch casts its fields on entry. A task built with the wrong types for its kind
        // fails with ClassCastException only when it runs, not when it is constructed.
        when (kind) {
            0 -> {
                val context = payload as TransportContext
                val scheduleCallback = extras as TransportScheduleCallback
                val event = callback as EventInternal
                val scheduler = target as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    // The backend is looked up by the context's backend name. A missing backend is
                    // not thrown: it is logged and handed to the callback as an
                    // IllegalArgumentException.
                    val backend: TransportBackend? = scheduler.backendRegistry.get(context.backendName)
                    if (backend == null) {
                        val message = "Transport backend '" + context.backendName + "' is not registered"
                        logger.warning(message)
                        scheduleCallback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The decorated event, not the original, is passed into the critical
                        // section. The callback hears success (null) only after runCriticalSection
                        // has returned.
                        val decorated = backend.decorate(event)
                        scheduler.guard.runCriticalSection(TaggedCallback(1, scheduler, context, decorated))
                        scheduleCallback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // This catches failures from the lookup, the decoration and the critical
                    // section. It also catches an exception thrown by onSchedule(null) itself, in
                    // which case the callback is called a second time with that exception.
                    logger.warning("Error scheduling event " + e.message)
                    scheduleCallback.onSchedule(e)
                }
            }
            1 -> {
                val range = payload as BriefcaseStatus
                val completer = callback as CallbackToFutureAdapter.Completer<Void>
                val processor = target as h_2
                // Only RuntimeException is routed to the completer. An Error propagates out of
                // run() and leaves the future unset.
                try {
                    processor.a.e(range)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            2 -> {
                val textureView = target as y_2
                // The order matters: the listener is notified and cleared first, so it fires at
                // most once, and only then is the surface released.
                ClickHandlers.debug("TextureViewImpl", "Safe to release surface.")
                val listener = textureView.l
                if (listener != null) {
                    listener.onSurfaceNotInUse()
                    textureView.l = null
                }
                (payload as Surface).release()
                // Fields are cleared only when they still hold the identical objects captured in
                // this task. A newer value set in the meantime is left in place.
                if (textureView.g === extras) {
                    textureView.g = null
                }
                if (textureView.h === callback) {
                    textureView.h = null
                }
            }
            3 -> {
                val schedulers = target as List<Scheduler>
                // Every scheduler is told to cancel the id taken from the payload before the same
                // scheduler list is passed on to t_2.b.
                for (scheduler in schedulers) {
                    scheduler.cancel((payload as g_2).a)
                }
                t_2.b(extras as d_2, callback as WorkDatabase, schedulers)
            }
            8 -> {
                val range = payload as BriefcaseStatus
                val completer = callback as CallbackToFutureAdapter.Completer<Void>
                val helper = target as BaseDbHelper
                try {
                    helper.renderer.e(range)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
        }
    }
}
