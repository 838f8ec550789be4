// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.callbacks2

import app.colorspace.ActionCallable
import app.listview3.CallbackAdapter as FunctionAdapter
import app.data.source.AppSearchParameters
import app.model.CachedTimeBuilder
import app.model.FavoriteModel
import com.salesforce.search.data.RecentItemsParameters
import entities.EntityTypes
import kotlin.text.isBlank
import startup.RecentItemsPod
import startup.SyncPod
import scheduling.AppSchedulers
import app.lex.nav.AppRequest
import app.lex.nav.AutoSourceFunction
import io.requery.reactivex.ReactiveEntityStore as ReactiveStore
import tasks.StoreTask
import users.ListCallback

class TaskDispatcher : Action, Function<Any?, Any?>, TabConfigurationStrategy, Consumer<Any?>,
    RequeryFunction<Any, Any?>, Predicate<Any?>, BiConsumer<Any?, Any?> {
    override fun apply(value: Any): Any? {
        return when (kind) {
            // Returns a stream that first emits the store read done by CacheQueryCallable, mapped
            // through ListCallback, then runs the write of the fresh network list; a failing read
            // turns into an empty stream, so the write still follows.
            1 -> {
                val list = value as List<*>
                AppLogger.logDebug("Network done, saving to cache " + list.size)
                val currentTimeMillis = System.currentTimeMillis()
                // The stamp takes its id from FavoriteModel's simple class name and its time from
                // the single clock read above; the same cachedTime object goes to both the store
                // task and the completion callback.
                val builder = CachedTimeBuilder()
                builder.id = FavoriteModel::class.java.simpleName
                builder.lastCachedTime = currentTimeMillis
                val cachedTime = builder.build()
                val task = StoreTask(10, list, cachedTime)
                val store = target as ReactiveStore<Any>
                val cacheWrite = store.runInTransaction(task).toObservable().map(ListCallback(list, 2))
                    .subscribeOn(AppSchedulers.cacheWrite)
                    .doOnSubscribe(ListCallback(list, 3)).doOnError(ActionCallable(23))
                    .doOnComplete(TaskDispatcher(cachedTime, 0))
                // concatWith subscribes to cacheWrite only after the read completes, so the read's
                // rows are emitted before the write begins.
                EventStream.fromCallable(CacheQueryCallable(store, 0)).map(ListCallback(list, 1))
                    .onErrorResumeNext(EventStream.empty()).concatWith(cacheWrite).subscribeOn(AppSchedulers.cacheRead)
            }
        }
    }
    override fun run() {
        when (kind) {
            // Skipped until ComponentBootstrap reports started for the current AppState; when it
            // runs, it blocks the calling thread until the first item arrives.
            21 -> if (ComponentBootstrap.isStarted(AppState.current)) {
                val syncTask = target as SyncPod
                val request = AppRequest(EntityTypes.entityType())
                val source = syncTask.task
                source.get(request).switchMap(FunctionAdapter(AutoSourceFunction(source, request, 0), 27))
                    .blockingFirst()
            }
            22 -> if (ComponentBootstrap.isStarted(AppState.current)) {
                val userAccount = ComponentBootstrap.component.user().currentUserAccount
                // A missing account yields an empty id, and a blank id skips only the recent-items
                // step; the app-search step below still runs.
                val userId = userAccount?.userId ?: ""
                val recentSource = target as RecentItemsPod
                if (!userId.isBlank()) {
                    val parameters = RecentItemsParameters(userId)
                    recentSource.recentItemsSource.automatic(RecentItemsPod.EXPIRY, parameters)
                }
                val parameters = AppSearchParameters("", false)
                val appSearchSource = recentSource.appSearchSource
                // Blocks for the first query result and fetches only when that list is empty,
                // leaving a non-empty result alone.
                if ((appSearchSource.query(parameters, false).blockingFirst() as List<*>).isEmpty()) {
                    appSearchSource.fetch(AppSearchParameters("", false)).blockingFirst()
                }
            }
        }
    }
}
