// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dispatch3

import androidx.camera.core.e_2
import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import android.content.Context
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicReference
import s.d0_2
import s.n0_2
import s.o_2

class MultiCallback(val kind: Int, val target: Any?, val arg: Any?) :
    ConsumerCompat<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    ImageReaderProxy.OnImageAvailableListener,
    Action,
    ObservableOnSubscribe<Any?> {

    /**
     * The returned string serves only as a label for the future; kind 1 schedules the work on the
     * executor, any other kind stores the completer for later completion.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any = when (kind) {
        1 -> {
            val br = target as e_2
            // The time is read here, before the task is queued, so it reflects when initialisation
            // was requested.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val touchDownEvent = arg as Context
            val executor = br.d
            executor.execute(o_2(br, touchDownEvent, executor, 1, completer, elapsedRealtime))
            "CameraX initInternal"
        }

        else -> {
            val br = target as n0_2
            (arg as AtomicReference<Any?>).set(completer)
            "SurfaceRequest-surface-recreation(" + br.hashCode() + ")"
        }
    }

    // Relays the image availability of the captured reader to the captured listener
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val br = target as d0_2
        (arg as ImageReaderProxy.OnImageAvailableListener).onImageAvailable(br)
    }
}
