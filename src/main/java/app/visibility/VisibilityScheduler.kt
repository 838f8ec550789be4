/*
 * Collects view ids for a visibility update under one lock, ignoring ids already pending. Posting
 * a view array to the main thread and setting or clearing the pending runnable both go through
 * this class.
 */
package app.visibility

import android.os.Handler
import android.util.SparseArray
import android.view.View
import app.runtime.JSContext
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.nimbus.plugin.contactsservice.DispatchRunnable

class VisibilityScheduler(private val context: JSContext) {
    private val lock = Object()

    @Volatile
    internal var pendingRunnable: Runnable? = null
    private val pendingIds = LinkedHashSet<Int>()
    private val handler: Handler = Handler(EaSdkManager.context.mainLooper)

    fun queueUpdate(id: Int) {
        synchronized(lock) {
            if (pendingIds.contains(id)) {
                return
            }
            // If a runnable is already pending, work is posted to the JS context that clears it,
            // and that also empties pendingIds.
            if (pendingRunnable != null) {
                JSContext.postWork(context) {
                    setPendingRunnable(null)
                }
            }
            pendingIds.add(id)
        }
    }

    fun dispatchViews(views: SparseArray<out View>) {
        handler.post(DispatchRunnable(10, views, this))
    }

    /**
     * Clearing pendingIds here lets earlier ids be queued again.
     */
    fun setPendingRunnable(runnable: Runnable?) {
        synchronized(lock) {
            pendingRunnable = runnable
            pendingIds.clear()
        }
    }
}
