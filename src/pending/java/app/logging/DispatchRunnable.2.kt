// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.logging

import P2.o_2
import V2.s_2
import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.Log
import androidx.biometric.g_2
import androidx.biometric.k_2
import androidx.biometric.n_2
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.imagecapture.D_2
import androidx.camera.core.imagecapture.F_2
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.V_2
import androidx.camera.core.impl.Z_2
import androidx.work.impl.I_2
import androidx.work.impl.u_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.selects.SelectInstance
import androidx.camera.core.ImageCaptureException as K_2
import s.T_2
import java.util.Objects
import java.util.concurrent.ExecutionException

/**
 * Runnable that dispatches on callbackType, casting callbackTarget and eventArg to the types each
 * branch needs. A mismatched pair throws ClassCastException, and any type without its own branch
 * falls to the surface-termination else branch.
 */
class DispatchRunnable : Runnable {
    /**
     * All three fields are set once in the constructor and are read only by run.
     */
    @JvmField
    val callbackType: Int
    @JvmField
    val callbackTarget: Any?
    @JvmField
    val eventArg: Any?

    constructor(type: Int, target: Any?, arg: Any?) {
        callbackType = type
        callbackTarget = target
        eventArg = arg
    }
    override fun run() {
        when (callbackType) {
            1 -> (callbackTarget as androidx.core.content.res.ResourcesCompat.FontCallback).onFontRetrieved(eventArg as Typeface)
            // Type 3 ends the job with wantsReschedule false, so the scheduler does not retry it.
            3 -> (callbackTarget as JobInfoSchedulerService).jobFinished(eventArg as JobParameters, false)
            // Type 7 resumes the continuation with Unit directly in the current frame for that
            // dispatcher, instead of dispatching it.
            7 -> with(callbackTarget as CancellableContinuation<Unit>) {
                (eventArg as kotlinx.coroutines.CoroutineDispatcher).resumeUndispatched(Unit)
            }
            8 -> {
                val holder = callbackTarget as o_2
                val session = eventArg as P2.d_2
                holder.b.onSessionStarted(session)
            }
            // Type 9 logs the strict-mode violation with the tag and then throws it, so the thread
            // running this fails.
            9 -> {
                val violation = eventArg as androidx.fragment.app.strictmode.Violation
                val tag = callbackTarget as String?
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation)
                throw violation
            }
            10 -> {
                val consumer = callbackTarget as U2.m_2
                val splits = eventArg as ArrayList<*>
                consumer.c.accept(splits)
            }
            // Type 12 tries to select the given clause with Unit; the Boolean result is not used.
            12 -> (callbackTarget as SelectInstance<*>).trySelect(eventArg as Vo.b_2, Unit)
            13 -> {
                val consumer = callbackTarget as X2.i_2
                val result = eventArg as s_2
                consumer.c.accept(result)
            }
            16 -> {
                val worker = callbackTarget as a3.d_2
                val signature = eventArg as u_2
                val db = worker.c as I_2
                db.stopWork(signature, 3)
            }
            19 -> {
                val body = eventArg as Runnable
                val host = callbackTarget as androidx.appcompat.app.o_2
                // Type 19 runs the body and always calls a() on the host afterwards, even if the
                // body throws.
                try {
                    body.run()
                } finally {
                    host.a()
                }
            }
            20 -> {
                val viewModel = (callbackTarget as g_2).a
                // Type 20 creates n_2 when b is null, so the succeeded callback always has a
                // receiver.
                if (viewModel.b == null) {
                    viewModel.b = n_2()
                }
                viewModel.b.onAuthenticationSucceeded(eventArg as k_2)
            }
            // Types 21 to 23 forward a final image, a postview bitmap or a failure to D_2's f
            // callback.
            21 -> (callbackTarget as D_2).f.onFinalResult(eventArg as ImageProxy)
            22 -> (callbackTarget as D_2).f.onPostviewBitmapAvailable(eventArg as Bitmap)
            23 -> (callbackTarget as D_2).f.onProcessFailure(eventArg as K_2)
            24 -> (callbackTarget as androidx.camera.core.imagecapture.I_2).e.remove(eventArg as F_2)
            25 -> {
                val request = callbackTarget as TakePictureRequest
                // Type 25 only null-checks the in-memory callback and the image; a null throws
                // NullPointerException.
                Objects.requireNonNull(request.inMemoryCallback)
                Objects.requireNonNull(eventArg as ImageProxy?)
            }
            26 -> {
                val request = callbackTarget as TakePictureRequest
                // Type 26 sends the postview bitmap to the on-disk callback when there is one;
                // with only an in-memory callback, it just null-checks it.
                if (request.onDiskCallback != null) {
                    request.onDiskCallback!!.onPostviewBitmapAvailable(eventArg as Bitmap)
                } else if (request.inMemoryCallback != null) {
                    Objects.requireNonNull(request.inMemoryCallback)
                }
            }
            27 -> {
                val request = callbackTarget as TakePictureRequest
                val hasCapturedCb = request.inMemoryCallback != null
                val hasSavedCb = request.onDiskCallback != null

                // Type 27 requires exactly one callback. In-memory only is just null-checked,
                // on-disk only receives onError, and both or neither throw IllegalStateException.
                if (hasCapturedCb && !hasSavedCb) {
                    Objects.requireNonNull(request.inMemoryCallback)
                } else {
                    if (!hasSavedCb || hasCapturedCb) {
                        throw IllegalStateException("One and only one callback is allowed.")
                    }
                    val saved: ImageCapture.OnImageSavedCallback? = request.onDiskCallback
                    Objects.requireNonNull(saved)
                    saved!!.onError(eventArg as K_2)
                }
            }
            28 -> {
                val consumer = eventArg as Observable.Observer<Any?>
                val observable = callbackTarget as V_2
                try {
                    // Type 28 pushes observable.a.a to the observer; an ExecutionException or
                    // InterruptedException from reading it goes to onError instead.
                    consumer.onNewData(observable.a.a)
                } catch (ex: ExecutionException) {
                    consumer.onError(ex)
                } catch (e: InterruptedException) {
                    consumer.onError(e)
                }
            }
            else -> {
                // The else branch first calls get() on e. On success it decrements the shared
                // counter n and passes the new count, m's value and a message to e.
                val surface = callbackTarget as Z_2
                val stack = eventArg as String?
                try {
                    surface.e.get()
                    val remaining = Z_2.n.decrementAndGet()
                    val state = Z_2.m.get()
                    surface.e(remaining, state, "Surface terminated")
                } catch (ex: Exception) {
                    // On any exception, the stack text is logged. Closed state and use count are
                    // then read together under lock a and rethrown inside an
                    // IllegalArgumentException.
                    T_2.b("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stack)
                    synchronized(surface.a) {
                        val closed = surface.c
                        val count = surface.b
                        val args = arrayOf<Any?>(surface, closed, count)
                        val msg = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", *args)
                        throw IllegalArgumentException(msg, ex)
                    }
                }
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.velvevex.host.ConfigurableApplication
import app.priming3.BriefcasePrimingState
import java.util.logging.LogRecord

/**
 * Two further types: 0 publishes the LogRecord through LogRecordHandler, and 17 passes the priming
 * state's briefcaseStatus to l on the app's briefcaseStatusData. Other types do nothing here.
 */
class DispatchRunnable : Runnable {
    override fun run() {
        when (callbackType) {
            0 -> LogRecordHandler.publishRecord(callbackTarget as LogRecordHandler, eventArg as LogRecord)
            17 -> {
                val app = callbackTarget as ConfigurableApplication
                val state = eventArg as BriefcasePrimingState
                app.briefcaseStatusData.l(state.briefcaseStatus)
            }
        }
    }
}
