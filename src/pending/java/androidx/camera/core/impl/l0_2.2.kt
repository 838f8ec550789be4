// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package androidx.camera.core.impl

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.SurfaceOutput
import androidx.core.util.Consumer
import androidx.work.impl.ExecutionListener
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.workers.ConstraintTrackingWorker
import callbacks.OutputEventListener
import androidx.camera.core.SurfaceRequest
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import app.calendar.local.TaskDispatcher
import androidx.camera.core.processing.util.GLUtils as GlChecks
import java.util.concurrent.atomic.AtomicReference

/**
 * A single Runnable whose field a selects which of several unrelated actions run() performs, with
 * b and c holding that action's two operands, cast back to the needed types inside each branch.
 */
class l0_2 : Runnable {
    /**
     * Fixes the branch to 2, and branch 2 casts c to m0_2 and b to n0_2, matching these two
     * assignments.
     */
    constructor(adapter: m0_2<*>, result: n0_2<*>) {
        a = 2
        c = adapter
        b = result
    }

    /**
     * Dispatches on a; a value with no branch here, such as 1 or 3, matches nothing, and run()
     * returns without doing anything.
     */
    override fun run() {
        when (a) {
            0 -> {
                (b as o0<Any?>).a.k(c as m0_2<Any?>)
            }
            2 -> {
                val update = c as m0_2<Any?>
                // holder.a goes to update.b's onNewData only when update.a.get() is true at the
                // moment the run executes; otherwise this run delivers nothing.
                if (update.a.get()) {
                    val holder = b as n0_2<Any?>
                    update.b.onNewData(holder.a)
                }
            }
            // Gets the output's Surface on processor.c with a listener built over this processor
            // and output, passes it to processor.a.g, then records it in processor.h under the
            // output, so a later run for the same output replaces the earlier entry.
            4 -> {
                val processor = b as androidx.camera.core.processing.h_2
                val surfaceOutput = c as SurfaceOutput
                val listener = OutputEventListener(2, processor,
                     surfaceOutput)

                val surface = surfaceOutput.getSurface(processor.c, listener)
                processor.a.g(surface)
                processor.h[surfaceOutput] = surface
            }
            5 -> {
                val processor = b as androidx.camera.core.processing.h_2
                // Count the new input surface.
                processor.i++

                val surfaceConfig = processor.a
                // Both checks run before any SurfaceTexture is made, and they throw when the GL
                // state is not initialized or the call is off its thread.
                GlChecks.checkInitializedOrThrow(surfaceConfig.a, true)
                GlChecks.checkGlThreadOrThrow(surfaceConfig.c)

                // Setup SurfaceTexture for the request.
                val surfaceTexture =
                    SurfaceTexture(surfaceConfig.m)
                val request = c as SurfaceRequest

                val d = TaskDispatcher(25, processor, request)
                // The buffer is sized to the requested resolution before it is wrapped in a
                // Surface and provided; for example, a 1280x720 request gives 1280x720 buffers.
                surfaceTexture.setDefaultBufferSize(
                    request.resolution.getWidth(),
                    request.resolution.getHeight()
                )
                val surface = Surface(surfaceTexture)
                // Transformation updates reach the dispatcher d, built over this processor and
                // request, on processor.c.
                request.setTransformationInfoListener(processor.c, d)
                // The d_2 callback gets the request, texture and surface, and runs on processor.c
                // once the request reports that the surface is no longer in use.
                request.provideSurface(
                    surface, processor.c,
                    androidx.camera.core.processing.d_2(processor, request, surfaceTexture, surface)
                )
                // The frame listener is attached last, after the surface has been provided, and
                // frames are reported to processor on the handler processor.d.
                surfaceTexture.setOnFrameAvailableListener(processor, processor.d)
            }
            6 -> {
                (b as androidx.camera.core.processing.h_2).k.add(c as androidx.camera.core.processing.a_2)
            }
            7 -> {
                val processor = b as androidx.camera.core.processing.q_2
                val atomicReference = c as AtomicReference<Consumer<Any?>>

                // The consumer is read from the reference when run() executes, not when the
                // runnable is built, so it sees whatever was stored last.
                val consumer: Consumer<Any?> = atomicReference.get()
                consumer.accept(androidx.camera.core.d_2(processor))
            }
            8 -> {
                val history = b as androidx.camera.view.i_2

                val surfaceRequest = c as SurfaceRequest?
                history.a.l.onSurfaceRequested(surfaceRequest)
            }
            // Clears h and g only when the finished request is the same object held in h, so
            // finishing an older request leaves a newer one in place.
            9 -> {
                // Clear last surface request when it is complete.
                val map = b as androidx.camera.view.y_2
                val current = map.h
                if (current != null && current === c as SurfaceRequest?) {
                    map.h = null
                    map.g = null
                }

                // The not-in-use listener fires at most once per value it holds: it is set to null
                // right after the call, whatever the identity check above found.
                val listener = map.l
                if (listener != null) {
                    listener.onSurfaceNotInUse()
                    map.l = null
                }
            }
            10 -> {
                val observer = b as androidx.lifecycle.n_2
                val runnable = c as Runnable
                // offer returns false when d cannot take more; that becomes an
                // IllegalStateException, and only an accepted runnable leads on to observer.a().
                if (!observer.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                observer.a()
            }
            11 -> {
                val task = b as Runnable
                val tracker = c as androidx.appcompat.app.o_2
                // tracker.a() sits in finally, so it runs even when the task throws, and the
                // exception still propagates.
                try {
                    task.run()
                } finally {
                    tracker.a()
                }
            }
            12 -> {
                val processor = b as androidx.work.impl.q_2
                val id = c as androidx.work.impl.model.g_2?
                synchronized(processor.k) {
                    // Every listener in processor.j is told executed=false while the lock on
                    // processor.k is held.
                    for (executionListener in processor.j as ArrayList<ExecutionListener>) {
                        executionListener.onExecuted(id, false)
                    }
                }
            }
            13 -> {
                val wrapper = b as androidx.work.impl.S_2
                val future = c as androidx.work.impl.utils.futures.i_2<*>
                // The future is cancelled with interruption only when wrapper.q.a is a b_2, and is
                // otherwise left as it is.
                if (wrapper.q.a is androidx.work.impl.utils.futures.b_2) {
                    future.cancel(true)
                }
            }
            14 -> {
                val list = b as List<ConstraintListener<Any?>>
                val tracker = c as androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>
                // tracker.state is read afresh for each listener rather than once before the loop.
                for (listener in list) {
                    listener.onConstraintChanged(tracker.state)
                }
            }
            15 -> {
                val foregroundRunnable = b as androidx.work.impl.utils.y_2
                val future = c as androidx.work.impl.utils.futures.i_2<Any?>
                // When foregroundRunnable.a.a is a b_2, the future is cancelled; otherwise d's
                // getForegroundInfoAsync result is handed to it through l.
                if (foregroundRunnable.a.a is androidx.work.impl.utils.futures.b_2) {
                    future.cancel(true)
                } else {
                    future.l(foregroundRunnable.d.getForegroundInfoAsync())
                }
            }
            16 -> {
                val constraintTrackingWorker = b as ConstraintTrackingWorker
                val innerFuture = c as ListenableFuture<androidx.work.v_2>
                // Under the lock on constraintTrackingWorker.b, flag c decides: when it is true, d
                // gets j with a fresh b_2 and innerFuture is ignored; otherwise innerFuture goes
                // to d through l.
                synchronized(constraintTrackingWorker.b) {
                    if (constraintTrackingWorker.c) {
                        constraintTrackingWorker.d.j(androidx.work.v_2.b_2())
                    } else {
                        constraintTrackingWorker.d.l(innerFuture)
                    }
                }
            }
            18 -> {
                // Consume ONLY once.
                val componentHandlers = b as com.google.firebase.components.p_2<Any?>
                val provider = c as Provider<Any?>?
                if (componentHandlers.b !== com.google.firebase.components.p_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: Deferred.DeferredHandler<Any?>
                // The handler is taken and cleared, and the provider is stored, in one
                // synchronized block, so two callers cannot both take the same handler.
                synchronized(componentHandlers) {
                    handler = componentHandlers.a
                    componentHandlers.a = null
                    componentHandlers.b = provider
                }
                // handle is called after the lock is released, so the handler runs without this
                // object locked.
                handler.handle(provider)
            }
            19 -> {
                val componentAllHandlers = b as com.google.firebase.components.o_2<Any?>
                val provider = c as Provider<Any?>
                synchronized(componentAllHandlers) {
                    // While b is null, providers are queued in a unresolved; once b exists, get()
                    // is called at once and only the value is added. Both paths run under the
                    // object's lock.
                    if (componentAllHandlers.b == null) {
                        componentAllHandlers.a.add(provider)
                    } else {
                        componentAllHandlers.b.add(provider.get())
                    }
                }
            }
            20 -> {
                val task = c as TaskCompletionSource<Any?>
                val messaging = b as FirebaseMessaging
                // Completes the task with messaging.a()'s value, or, if an Exception is thrown,
                // completes it with that exception; an Error is not caught.
                try {
                    task.setResult(messaging.a())
                } catch (e: java.lang.Exception) {
                    task.setException(e)
                }
            }
            21 -> {
                val task = c as TaskCompletionSource<Any?>
                val request = b as com.google.firebase.messaging.m_2
                // Same pattern for request.a(): any Exception becomes the task's failure instead
                // of escaping run().
                try {
                    task.setResult(request.a())
                } catch (e: java.lang.Exception) {
                    task.setException(e)
                }
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.salesforce.analytics.chart.base.BaseChartView
import metrics.NetworkMetrics
import okhttp3.Request
import analytics2.AnalyticsTracker
import com.salesforce.bootstrap.BootstrapManager

class l0_2 : Runnable {
    override fun run() {
        when (a) {
            17 -> {
                val metrics = b as NetworkMetrics
                val request = c as Request

                // The request is turned into JSON by metrics and tracked under an event named
                // "Network_" plus the request URL, in the "performance" category.
                val obj = metrics.toJson(request)
                AnalyticsTracker.getInstance().track("Network_" + request.url, "performance", obj)
            }
            22 -> {
                BaseChartView.showTooltipText(b as BaseChartView<*>?, c as String?)
            }
            23 -> {
                BootstrapManager.handleResult(b as BootstrapManager?, c as String?)
            }
        }
    }
}
