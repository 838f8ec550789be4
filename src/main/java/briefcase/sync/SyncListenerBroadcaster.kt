/*
 * Forwards each sync callback to every registered listener, so several screens can follow one
 * sync. Listeners are kept in a set created on first use. Adding the same listener twice registers
 * it once, and it receives each callback once.
 */
package briefcase.sync

import com.salesforce.offline.ui.OfflineSyncUpdateListener
import offline.sync.SyncProgress

class SyncListenerBroadcaster : OfflineSyncUpdateListener {

    private val listeners by lazy {
        mutableSetOf<OfflineSyncUpdateListener>()
    }

    override fun updateProgress(status: SyncProgress) {
        listeners.forEach { it.updateProgress(status) }
    }

    override fun syncCompleted() {
        listeners.forEach { it.syncCompleted() }
    }

    override fun displaySuccessMessage(objectsUpdated: Boolean) {

        listeners.forEach { it.displaySuccessMessage(objectsUpdated) }
    }

    override fun displayErrorToast(errorMsg: String) {
        listeners.forEach { it.displayErrorToast(errorMsg) }
    }

    override fun displayErrorMessage(errorMsg: String?) {
        listeners.forEach { it.displayErrorMessage(errorMsg) }
    }

    fun addListener(listener: OfflineSyncUpdateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: OfflineSyncUpdateListener) {
        // Removes every listener equal to the given one; because it is a set, that is at most one.
        listeners.removeAll(listener::equals)
    }
}
