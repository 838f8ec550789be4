/*
 * Callable that builds a y_2 from the given messaging instance, metadata, c1_2 client, context and
 * executor, plus a process-wide x_2 store. The store is cached through a weak reference in x_2.b
 * under a lock on the x_2 class, so concurrent calls share one live instance. A store that has
 * been garbage-collected is rebuilt from private shared preferences. caseIndex has no effect,
 * because every value takes the single else branch.
 */
package app.layoutinfo

import android.content.Context
import androidx.camera.camera2.internal.c1_2
import appinfo.AppMetadata
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.x_2
import com.google.firebase.messaging.y_2
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledThreadPoolExecutor
import prediction3.CalendarCardBinding

class LoadTask(
    val source: Context,
    val themeSource: ScheduledThreadPoolExecutor,
    val names: FirebaseMessaging,
    val dict: AppMetadata,
    val owner: c1_2,
    val caseIndex: Int
) : Callable<Any> {

    override fun call(): Any {
        when(caseIndex) {
            else -> {
                val context = source
                val executor = themeSource
                val messaging = names
                val metadata = dict
                val client = owner
                val store = synchronized(x_2::class.java) {
                    var instance = x_2.b?.get() as x_2?

                    if (instance == null) {
                        // Mode 0 opens the preferences file as private to the app.
                        val prefs = context.getSharedPreferences("com.google.android.gms.appid", 0)
                        instance = x_2()

                        // Make the assignment atomic.
                        synchronized(instance) {
                            instance.a = CalendarCardBinding.create(prefs, executor)
                        }

                        // The weak reference lets the store be reclaimed once no caller holds it,
                        // and the next call then rebuilds it.
                        x_2.b = WeakReference(instance)
                    }
                    instance
                }
                return y_2(messaging, metadata, store, client, context, executor)
            }
        }
    }
}
