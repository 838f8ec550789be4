// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dashboard.async

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import androidx.camera.camera2.internal.O0_2
import androidx.camera.camera2.internal.V0_2
import androidx.camera.camera2.internal.t1_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.TaskCompletionSource as f_2
import com.google.firebase.messaging.q_2
import app.errors.AnrException

/**
 * The mode selects the branch. Each branch casts target and payload to its own type and reads
 * flag.
 */
class MultiTaskRunnable(val target: Any?, val payload: Any?, val flag: Boolean, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            // The flag is stored in c.u before the active check, so it is recorded even when the
            // request is rejected.
            3 -> {
                val c = target as V0_2
                val completer = payload as CallbackToFutureAdapter.Completer<Any?>?
                c.a.i(c.v)
                c.u = flag
                // When c.d is false, the completer is failed at once. Otherwise a new listener is
                // registered and kept in c.v, and that listener is handed to c.a.i at the start of
                // the next mode-3 run.
                if (!c.d) {
                    completer?.b(AnrException("Camera is not active.", 11))
                } else {
                    val updateId = c.a.k()
                    val listener = O0_2(c, updateId, completer)
                    c.v = listener
                    c.a.a(listener)
                }
            }
            // This forwards the completer and the flag to c.a unchanged.
            4 -> {
                val c = target as t1_2
                val completer = payload as CallbackToFutureAdapter.Completer<Any?>?
                c.a(completer, flag)
            }
            else -> {
                val c = target as Context
                val d = payload as f_2<Void?>
                val f = flag
                try {
                    // Only a caller with the app's own uid may proceed. Any other caller is logged
                    // and the method returns, but the finally block still completes the task.
                    if (Binder.getCallingUid() != c.applicationInfo.uid) {
                        val message = "error configuring notification delegate for package " + c.packageName
                        Log.e("FirebaseMessaging", message)
                        return
                    }
                    val prefs = q_2.a(c)
                    val edit = prefs.edit()
                    // The preference is written before the delegate is changed.
                    edit.putBoolean("proxy_notification_initialized", true)
                    edit.apply()
                    var systemService = c.getSystemService(NotificationManager::class.java)
                    // When flag is false, the delegate is cleared only if it currently names that
                    // package. A delegate naming any other package is left alone.
                    if (f) {
                        systemService.setNotificationDelegate("com.google.android.gms")
                    } else {
                        val notificationDelegate: String? = systemService.notificationDelegate
                        if ("com.google.android.gms" == notificationDelegate)
                            systemService.setNotificationDelegate(null)
                    }
                } finally {
                    // This runs on every exit path, including the early return and any exception.
                    // The task therefore always completes, with a null result.
                    d.trySetResult(null)
                }
            }
        }
    }
}
