// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.scroll

import app.dashboard.async.MultiTaskRunnable
import android.content.Context
import androidx.camera.camera2.internal.V0_2
import androidx.camera.camera2.internal.t1_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.q_2

/**
 * One class serving several callback interfaces: kind picks the behaviour, and target and flag are
 * the values each branch casts and uses.
 */
class MultiCallback(val target: Any, val flag: Boolean, val kind: Int) :
    SwipeRefreshLayout.OnChildScrollUpCallback,
    CallbackToFutureAdapter.Resolver<Any>, OnSuccessListener<Any?>, io.reactivex.functions.Function<Any, Any>, Action,
    ObservableOnSubscribe<Any> {

    /**
     * [CallbackToFutureAdapter.Resolver.attachCompleter]
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        // Kind 1 wraps target, flag and the completer in a MultiTaskRunnable with mode 3 on
        // executor b. Any other kind does the same with mode 4 on executor d, with flag and
        // completer in swapped argument order. The returned string only labels the future.
        when (kind) {
            1 -> {
                val control = target as V0_2
                control.b.execute(MultiTaskRunnable(control, flag, completer, 3))
                return "enableExternalFlashAeMode"
            }
            else -> {
                val control = target as t1_2
                control.d.execute(MultiTaskRunnable(control, completer, flag, 4))
                return "enableTorch: $flag"
            }
        }
    }

    /**
     * [OnSuccessListener.onSuccess]
     */
    override fun onSuccess(o: Any?) {
        // The success value is ignored. Only flag is written, under the key proxy_retention, and
        // apply() is what makes the edit take effect.
        val sp = q_2.a(target as Context).edit()
        sp.putBoolean("proxy_retention", flag)
        sp.apply()
    }

}
