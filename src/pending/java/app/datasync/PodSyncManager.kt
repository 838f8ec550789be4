package app.datasync

import app.background.SearchIndexPod
import app.background.SyncDataPod
import app.background.WarmupPod
import app.pod.CachePod
import app.prewarm.DefaultCriticalPod
import app.prewarm.PublishingCriticalPod
import com.salesforce.core.interfaces.Pod
import com.salesforce.core.settings.FeatureManager
import io.reactivex.Completable
import startup.PrefetchPod
import startup.RecentItemsPod
import startup.RouterPod
import startup.SyncPod

/**
 * Holds the app's pods, which the component fills, and loads a set of them for the launch plan
 * and the main screen.
 */
class PodSyncManager {
    lateinit var usersPod: PublishingCriticalPod
    lateinit var navItemSearchPod: RecentItemsPod
    lateinit var appNavigationPod: PrefetchPod
    lateinit var stageLeftPod: CachePod
    lateinit var secondaryAppsPod: SearchIndexPod
    lateinit var cacheDisabledPod: DefaultCriticalPod
    lateinit var metadataUpdatePod: WarmupPod
    lateinit var currentLexNavigationPod: SyncPod
    lateinit var routerPod: RouterPod
    lateinit var dataManager: DataSyncQueue
    lateinit var objectInfoPod: SyncDataPod
    lateinit var featureManager: FeatureManager

    companion object {
        /**
         * Runs the pods' actions one after another, lowest priority value first; the returned
         * completable ends when the last one has, and fails with the first failure.
         */
        @JvmStatic
        fun loadPods(pods: List<Pod>): Completable =
            Completable.concat(pods.sortedBy { it.getPriority() }.map { it.action() })
    }
}
