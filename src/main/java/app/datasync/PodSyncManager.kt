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
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import startup.PrefetchPod
import startup.RecentItemsPod
import startup.RouterPod
import startup.SyncPod

/**
 * Holds the pods the app graph injects and loads them: the launch plan and the main activity wait
 * for the pods they need, and the activity syncs the others in the background while it runs.
 */
class PodSyncManager {

    lateinit var usersPod: PublishingCriticalPod
    lateinit var navItemSearchPod: RecentItemsPod
    lateinit var appNavigationPod: PrefetchPod
    lateinit var stageLeftPod: CachePod
    lateinit var secondaryAppsPod: SearchIndexPod
    lateinit var cacheDisabledPod: DefaultCriticalPod
    lateinit var metadataUpdatePod: WarmupPod
    internal lateinit var currentLexNavigationPod: SyncPod
    lateinit var routerPod: RouterPod
    lateinit var dataManager: DataSyncQueue
    lateinit var objectInfoPod: SyncDataPod
    lateinit var featureManager: FeatureManager

    /** Every injected pod. */
    val pods: List<Pod>
        get() = listOf(
            usersPod,
            navItemSearchPod,
            appNavigationPod,
            stageLeftPod,
            secondaryAppsPod,
            cacheDisabledPod,
            metadataUpdatePod,
            currentLexNavigationPod,
            routerPod,
            objectInfoPod,
        )

    /** The background syncs; cancelled when the activity is destroyed, renewed by the next sync. */
    var syncJobs: Job = SupervisorJob()
        private set

    /** Loads [pods] again in the background. */
    fun updatePods(pods: List<Pod>) {
        syncPods(pods)
    }

    /** Loads [pods] in the background until they finish or [syncJobs] is cancelled. */
    fun syncPods(pods: List<Pod>) {
        if (syncJobs.isCancelled) {
            syncJobs = SupervisorJob()
        }
        CoroutineScope(syncJobs + Dispatchers.IO).launch {
            suspendCancellableCoroutine<Unit> { cont ->
                val disposable = loadPods(pods).onErrorComplete().subscribeOn(Schedulers.io())
                    .subscribe { cont.resume(Unit) }
                cont.invokeOnCancellation { disposable.dispose() }
            }
        }
    }

    companion object {

        /**
         * Runs the pods by priority, one after the other; a failing pod does not stop the ones
         * after it. Background pods are started on the io scheduler and not waited for.
         */
        @JvmStatic
        fun loadPods(pods: List<Pod>): Completable {
            val background = pods.filter { BackgroundPodPredicate.INSTANCE.invoke(it) }
            val waited = pods.filterNot { BackgroundPodPredicate.INSTANCE.invoke(it) }
                .sortedBy { it.getPriority() }
            return Completable.fromAction {
                background.forEach { pod ->
                    pod.action().onErrorComplete().subscribeOn(Schedulers.io()).subscribe()
                }
            }.andThen(Completable.concat(waited.map { it.action().onErrorComplete() }))
        }
    }
}
