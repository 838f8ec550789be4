// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package report.data

import android.content.ClipData
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.x_2
import androidx.camera.camera2.internal.compat.workaround.k_2
import androidx.camera.core.impl.l0_2
import androidx.camera.core.impl.o0
import androidx.camera.core.impl.utils.executor.a_2
import androidx.camera.core.processing.o_2
import androidx.camera.core.processing.q_2
import androidx.camera.view.PreviewView
import androidx.camera.view.impl.ZoomGestureDetector.OnZoomGestureListener
import androidx.camera.view.impl.ZoomGestureDetector.ZoomEvent.Move as b_2
import androidx.camera.view.impl.ZoomGestureDetector.ZoomEvent as c_2
import androidx.camera.view.y_2
import androidx.compose.runtime.MutableState
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.d_2
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
import androidx.core.view.inputmethod.InputContentInfoCompat

class ActionWrapper : Consumer<Any?>, Function<Any?, Any?>,
    SwipeRefreshLayout.OnRefreshListener, BiConsumer<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    androidx.arch.core.util.Function<Any?, Any?>, OnZoomGestureListener,
    OnCommitContentListener, ActivityResultCallback<Any?>, OnEasySwitchToggeled {

    /**
     * Stores the completer where each kind's delegate keeps it and returns a label for debugging.
     * Kind 9 instead runs an l0_2 holding the delegate and completer on the executor from a_2.d().
     * Its label also carries the current uptime.
     */
    override fun attachCompleter(aVar: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            8 -> {
                val future = delegate as k_2
                future.b = aVar
                return "RequestCompleteListener[" + future + "]"
            }

            9 -> {
                val future2 = delegate as o0
                a_2.d().execute(l0_2(1, future2, aVar))
                return future2.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }

            10 -> {
                val future = delegate as o_2
                future.p = aVar
                return "SettableFuture hashCode: " + future.hashCode()
            }

            11 -> {
                (delegate as q_2).m = aVar
                return "SurfaceOutputImpl close future complete"
            }

            else -> {
                (delegate as y_2).k.set(aVar)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * Returns true for every zoom event.
     */
    override fun onZoomEvent(c: c_2): Boolean {
        val previewView = delegate as PreviewView
        val isMove = c is b_2
        return true
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        i: Int,
        bundle: Bundle?
    ): Boolean {
        var extras = bundle
        // Flag 1 asks for read access to the content URI before it is handed on.
        if ((i and 1) != 0) {
            try {
                inputContentInfo.a.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // Without the read grant the content is refused and nothing is handed on.
                return false
            }
            val info: InputContentInfo = inputContentInfo.a.a
            // Works on a copy of the bundle, so the caller's bundle is left unchanged.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val impl = inputContentInfo.a
        // Wraps the content URI as a one-item clip, then attaches the link URI and the extras.
        val data = ClipData(inputContentInfo.a.a.description, ClipData.Item(impl.a.contentUri))
        val builder = d_2(data, 2, 0)
        builder.setLinkUri(impl.a.linkUri)
        builder.setExtras(extras)
        val content = builder.build()
        // Reports success only when ViewCompat.g returns null for the delegate view.
        return ViewCompat.g(delegate as x_2, content) == null
    }

    /**
     * Reads the state's value on each result, so whichever function it holds at that moment
     * receives the result.
     */
    override fun onActivityResult(result: Any?) {
        ((delegate as MutableState<*>).value as Function1<Any?, Any?>).invoke(result)
    }
}
