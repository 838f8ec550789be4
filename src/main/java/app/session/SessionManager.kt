/*
 * Keeps the current session as a SessionState inside an AtomicReference and tears it down on
 * reset. SessionState carries the user id, the fetched UI config copied into user preferences, and
 * a lazily built snapshot folder shared with SnapshotStore. Reset posts SessionEvent, clears the
 * JS runtime, deletes the user's snapshots in the background, cancels the tracked job, installs an
 * empty state, and clears stored collections, home lists and the revenue repo.
 */
package app.session

import kotlinx.coroutines.Job
import app.capture.SnapshotStore
import app.capture.UserSnapshotFolder
import app.events.SessionEvent
import app.prefs.UserPrefs
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeViewManager
import com.salesforce.easdk.impl.data.UIConfig
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.room.EaSdkDatabase
import com.salesforce.easdk.impl.ui.dashboard.revenue.RIRepo
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SessionManager {

    var job: Job? = null

    val stateRef = AtomicReference(SessionState())

    fun getState() = stateRef.get()

    class SessionState(
        val userId: String? = null,
    ) {
        var uiConfig: UIConfig? = null

        // This is null when no user is set. It is built on first read, so reset or a snapshot call
        // may be what creates it.
        val uiLazy = lazy {
            userId?.let { UserSnapshotFolder(SnapshotStore(EaSdkManager.context).snapshotDir, it) }
        }
        val ratingsLazy = lazy { Unit }

        suspend fun loadUiConfig() {
            userId ?: return
            val newConfig = WaveClient.getInstance().getUIConfig()
            uiConfig = newConfig
            // A null config is still stored, but the preferences are left unchanged.
            val features = newConfig?.features ?: return
            UserPrefs.getAnalyticsUIPrefs().apply {
                // OA access needs both the server feature and the UI provider's home setting.
                haveAccessToOaAsset = features.canUseUnifiedAnalytics &&
                    EaSdkManager.getUiProvider().getShowOAAssetsInHome()
                haveAccessToEaAsset = features.userCanUseInsights
                canUseDashboardSavedViews = features.canUseDashboardSavedViews
                useJSLayout = features.canUseJSLayoutOnMobile
            }
        }
    }

    fun reset() {
        EaSdkManager.eventBus.post(SessionEvent)
        // clear JS bridge
        JSRuntimeViewManager.reset()
        // Reads the old state's folder before the swap below, so deletion targets the outgoing
        // user's snapshots.
        getState().uiLazy.value?.apply {
            scope.launch {
                val snapshots = File(rootFolder, userId)
                if (snapshots.exists()) snapshots.deleteRecursively()
            }
        }
        job?.cancel()
        stateRef.set(SessionState())
        CoroutineScope(Dispatchers.Default).launch {
            EaSdkDatabase.database.collectionDao().deleteAllCollections()
            EaSdkDatabase.database.homeListDao().deleteLists()
        }

        RIRepo.defaultRepo.value.reset()
    }
}
