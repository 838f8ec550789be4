// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.callbacks

import androidx.activity.k_2
import androidx.activity.ComponentActivity
import androidx.camera.camera2.internal.A_2
import androidx.camera.camera2.internal.B_2
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.imagecapture.TakePictureRequest
import com.google.common.util.concurrent.ListenableFuture as b_2
import androidx.window.area.WindowAreaPresentationSessionCallback
import androidx.window.area.WindowAreaSessionCallback
import app.calendar.CallbackAdapter
import sync.CriticalSectionHolder
import app.di7.SessionHolder
import com.bugsnag.android.ndk.NativeBridge
import java.util.Objects

/**
 * Runs one action on target, chosen by kind, and casts target to the type that branch expects. A
 * target of the wrong type makes the cast throw ClassCastException when run() is called, not when
 * the runnable is built. Both fields are public and immutable, so each instance always performs
 * the same action.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    /**
     * The constants name the kinds that run() handles in this form. Any number not listed here,
     * such as 2 or 15, matches no named branch and falls to the else branch, which closes target
     * as a SurfaceOutput.
     */
    companion object {
        const val RUN_CRITICAL = 1
        const val SESSION_ENDED = 9
        const val SOCKET_CLOSED = 10
        const val ON_SESSION_CLOSED = 11
        const val REFRESH_SYMBOLS = 13
        const val INVALIDATE_MENU = 20
        const val EMPTY_QUEUE = 21
        const val ACTIVITY_CALLBACK = 22
        const val ON_READER_AUTH_FAILED = 23
        const val ON_CAPTURE = 24
        const val ASSIGN_NULL = 25
        const val OPEN_AVAILABLE = 26
        const val CONFIGURE_AVAILABLE = 27
        const val CANCEL_TOKEN = 28
    }

    override fun run() {
        when (kind) {
            RUN_CRITICAL -> {
                val holder = target as CriticalSectionHolder
                // The holder is wrapped in a CallbackAdapter of kind 23, and that adapter goes to
                // the holder's own guard, so the guard and the callback share one holder.
                val cb = CallbackAdapter(holder, 23)
                holder.guard.runCriticalSection(cb)
            }
            SESSION_ENDED -> {
                val callback = target as WindowAreaPresentationSessionCallback
                // Both session-ended kinds report the same invalid-token error to their callback.
                callback.onSessionEnded(IllegalArgumentException("Invalid WindowAreaInfo token"))
            }
            SOCKET_CLOSED -> {
                val callback = target as WindowAreaSessionCallback
                callback.onSessionEnded(IllegalArgumentException("Invalid WindowAreaInfo token"))
            }
            ON_SESSION_CLOSED -> {
                val holder = target as SessionHolder
                // The callback is read from the holder when run() executes, not when the runnable
                // is built, so the listener set at that moment is the one told.
                val listener = holder.sessionCallback
                // null is passed as the error argument.
                listener.onSessionEnded(null)
            }
            REFRESH_SYMBOLS -> {
                val bridge = target as NativeBridge
                // This kind only forwards to the bridge; any threading or ordering rules belong to
                // the code that posts this runnable.
                bridge.refreshSymbolTable()
            }
            INVALIDATE_MENU -> {
                val activity = target as ComponentActivity
                // invalidateMenu is called on whatever thread runs this runnable, so it is posted
                // where the activity's views may be touched.
                activity.invalidateMenu()
            }
            EMPTY_QUEUE -> {
                val output = target as k_2
                val task = output.b
                // The stored task runs at most once, since it is cleared after running. If run
                // throws, the task stays set.
                if (task != null) {
                    task.run()
                    output.b = null
                }
            }
            ACTIVITY_CALLBACK -> {
                androidx.activity.l_2.a(target as androidx.activity.l_2)
            }
            ON_READER_AUTH_FAILED -> {
                val viewModel = (target as androidx.biometric.g_2).a
                // The callback is created on first use, so the call below never sees null.
                if (viewModel.b == null) {
                    viewModel.b = androidx.biometric.n_2()
                }
                viewModel.b.onAuthenticationFailed()
            }
            ON_CAPTURE -> {
                val captureRequest = target as androidx.camera.core.imagecapture.l_2
                val captureImageCallback = captureRequest.a.a
                // When no capture callback is set, nothing happens.
                if (captureImageCallback != null) {
                    captureImageCallback.f.onCaptureStarted()
                }
            }
            ASSIGN_NULL -> {
                val takePictureRequest = target as TakePictureRequest
                val `object` = takePictureRequest.onDiskCallback
                Objects.requireNonNull(`object`)
                Objects.requireNonNull<Any>(null)
                throw NullPointerException()
            }
            OPEN_AVAILABLE -> {
                val openable = target as A_2
                // This kind and the next each forward to a single callback on target, with no
                // arguments and no checks.
                openable.onOpenAvailable()
            }
            CONFIGURE_AVAILABLE -> {
                val configurable = target as B_2
                configurable.onConfigureAvailable()
            }
            CANCEL_TOKEN -> {
                val listening = target as b_2<*>
                // cancel(true) allows a running task to be interrupted. Its boolean result, which
                // tells whether cancellation happened, is ignored, so cancelling an already
                // finished future is a silent no-op.
                listening.cancel(true)
            }
            else -> {
                // Every kind not matched above ends here, so a mistyped kind closes a surface when
                // target is a SurfaceOutput, and otherwise throws ClassCastException.
                val surface = target as SurfaceOutput
                surface.close()
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import androidx.fragment.app.a_2
import app.bridge.VisibilityFlag
import com.salesforce.android.generativeaicontainer.nimbus.GenerativeAIExtension
import startup.LazyListHolder

/**
 * This form has no else branch, so any kind other than its three constants matches nothing, and
 * run() returns without acting.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    companion object {
        const val FORCE_INITIALIZE = 12
        const val COMMIT_FRAGMENT = 14
        const val UNLOCK = 19
    }
    override fun run() {
        when (kind) {
            FORCE_INITIALIZE -> {
                val holder = target as LazyListHolder
                val lazyList = holder.lazyValues
                // Entries are forced in list order on the thread that runs this runnable, and an
                // exception from one Lazy stops the loop before the later ones.
                for (lazy in lazyList) {
                    // Reading value forces each Lazy to initialize; the result is discarded.
                    lazy.value
                }
            }
            COMMIT_FRAGMENT -> {
                val transaction = target as a_2
                // The transaction is handed to a static helper on GenerativeAIExtension instead of
                // being committed directly here.
                GenerativeAIExtension.commitFragmentTransaction(transaction)
            }
            UNLOCK -> {
                val flag = target as VisibilityFlag
                // This kind only sets the flag to true and never clears it, so running the
                // runnable twice has the same effect as running it once.
                flag.unlocked = true
            }
        }
    }
}
