/*
 * Background pod that holds two request coordinators over ObjectInfo lists. Both coordinators have
 * publishing switched off; one is set to automatic fetching and the other to network fetching. Its
 * action wraps a DelegatingListener built around this pod in a Completable, and sends any error to
 * a second listener that wraps a ResponseTransform.
 */
package app.background

import com.salesforce.core.interfaces.BackgroundPod
import app.cache.source.DataSourceBuilder
import datasource.FetchMode
import app.cache.source.RequestCoordinator
import orgsettings.DelegatingListener
import app.objectinfo.ObjectInfoDataSource
import com.salesforce.nitro.data.model.ObjectInfo
import reactive.CompletableTask
import result.data.ListResult
import app.data.transform.ResponseTransform

class SyncDataPod : BackgroundPod {
    @JvmField
    val automaticStore: RequestCoordinator = DataSourceBuilder(true).apply {
        setRequestType(FetchMode.Automatic)
        listenFor(ListResult())
        dataSource = ObjectInfoDataSource().apply { shouldPublish = false }
    }.build()

    @JvmField
    val networkStore: RequestCoordinator = DataSourceBuilder(true).apply {
        setRequestType(FetchMode.Network)
        listenFor(ListResult())
        dataSource = ObjectInfoDataSource().apply { shouldPublish = false }
    }.build()

    override fun action(): CompletableTask {
        val sync: CompletableTask = io.reactivex.Completable.fromAction(DelegatingListener(this, 27))
        // doOnError only observes the failure, so the error still reaches whoever subscribes to
        // the returned task.
        return sync.doOnError(DelegatingListener(ResponseTransform(7), 28))
    }

    override fun getPriority() = 0

    fun containsAutomaticObject(apiName: String?, isSuccess: Boolean): Boolean {
        // A failed lookup or a null name gives false without touching the store; otherwise the
        // automatic list is fetched and matched by apiName, so "Account" with isSuccess false
        // returns false.
        val relatedObjectsExist = isSuccess && apiName != null
        if (relatedObjectsExist) {
            val objects = (automaticStore.fetchBlockingOfType(FetchMode.Automatic) as List<ObjectInfo>).toList()
            return objects.any { objectInfo -> objectInfo.apiName == apiName }
        }
        return false
    }
}
