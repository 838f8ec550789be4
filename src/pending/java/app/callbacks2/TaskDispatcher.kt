package app.callbacks2

import app.colorspace.ActionCallable
import app.listview3.CallbackAdapter as FunctionAdapter
import app.data.source.AppSearchParameters
import app.data.source.AppsSource
import appstate.AppState
import app.di3.ComponentBootstrap
import branding.BrandingProviderImpl
import app.pod.CachePod
import app.model.CachedTime
import app.model.CachedTimeBuilder
import app.model.FavoriteModel
import app.ui.lambda.DispatchingLambda
import app.collection.ui.CallbackDispatcher
import com.annimon.stream.function.Predicate
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.model.UserRowItem
import com.salesforce.search.data.RecentItemsParameters
import com.salesforce.search.data.TypeAheadDataSource
import app.component.AppComponentHolder
import app.cache.source.DataSource as CachePodDataSource
import app.cache.source.ExpiryLambda
import datasource.FetchMode
import app.cache.source.ForwardingLambda
import app.cache.source.SourceErrorLogger
import app.cache.source.SourceLambda
import app.logging4.SfdcLogger as CacheLogger
import app.dispatch.DispatchFunction
import entities.EntityTypes
import app.events.RefreshNavigationEvent
import events.StartupStateEvent
import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.requery.BlockingEntityStore
import io.requery.util.function.Function as RequeryFunction
import kotlin.text.isBlank
import app.log.AppLogger
import navigation4.NavigationDataSource
import app.nav.NavItemPageSource
import com.annimon.stream.Stream
import startup.RecentItemsPod
import startup.SyncPod
import app.nav.model.StringPair
import app.prewarm.PublishingCriticalPod
import reactive.EventStream
import app.recentrecord.RecentRecordHandler
import branding2.BrandingCallback as RecordListMapper
import savedview.SavedViewPanelFragment
import scheduling.AppSchedulers
import app.lex.nav.AppRequest
import app.lex.nav.AutoSourceFunction
import app.lex.nav.LexStageLeftSource
import io.requery.reactivex.ReactiveEntityStore as ReactiveStore
import tasks.StoreTask
import app.data.transform.ResponseTransform
import app.layoutinfo.CallbackAdapter as ConsumerAdapter
import app.calendar.LambdaDispatcher
import users.ListCallback
import app.calendar.UserDataSource
import users.UserErrorHandler
import users.UserRowsCallable

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] holds the wrapped object.
 */
class TaskDispatcher : Action, Function<Any?, Any?>, TabConfigurationStrategy, Consumer<Any?>,
    RequeryFunction<Any, Any?>, Predicate<Any?>, BiConsumer<Any?, Any?> {
    @JvmField
    val target: Any?

    @JvmField
    val kind: Int

    /**
     * kind must match the runtime type of target for every callback path used, otherwise the cast
     * throws ClassCastException.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only the type-ahead source is kept, because kind 4 needs its datasourceId; the other sources
     * are matched by fixed name prefixes.
     */
    constructor(
        navItemPageSource: NavItemPageSource?,
        navigationDataSource: NavigationDataSource?,
        lexStageLeftSource: LexStageLeftSource?,
        typeAheadDataSource: TypeAheadDataSource?,
        appsSource: AppsSource?
    ) {
        kind = 4
        target = typeAheadDataSource
    }

    @Throws(Exception::class)
    override fun accept(first: Any?, second: Any?) {
        // Kind 25 expects a CallbackDispatcher; every other kind falls through to
        // LambdaDispatcher.
        when (kind) {
            25 -> (target as CallbackDispatcher).invoke(first, second)
            else -> (target as LambdaDispatcher).invoke(first, second)
        }
    }

    @Throws(Exception::class)
    override fun accept(value: Any?) {
        // Any kind not listed here falls through to RecentRecordHandler, so an unexpected kind
        // shows up as a cast failure rather than a no-op.
        when (kind) {
            3, 5 -> (target as ResponseTransform).invoke(value)
            8 -> (target as CachePodDataSource.CacheFailureLogger).invoke(value as Throwable)
            10 -> (target as CachePodDataSource.ExpiryClearFailureLogger).invoke(value as Throwable)
            16 -> (target as SourceErrorLogger).invoke(value as Throwable)
            17, 18 -> (target as ForwardingLambda).invoke(value)
            20 -> (target as ResponseTransform).invoke(value)
            else -> (target as RecentRecordHandler<*>).invoke(value)
        }
    }

    @Throws(Exception::class)
    override fun apply(value: Any): Any? {
        return when (kind) {
            // The timestamp is taken once and shared by the stored task and the completion
            // callback, so the recorded cache time matches what was written.
            1 -> {
                val list = value as List<*>
                AppLogger.logDebug("Network done, saving to cache " + list.size)
                val currentTimeMillis = System.currentTimeMillis()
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
                // The cached list is read and emitted first, and the network list is written
                // afterwards. A failed cache read resumes with the write instead of ending the
                // stream.
                EventStream.fromCallable(CacheQueryCallable(store, 0)).map(ListCallback(list, 1))
                    .onErrorResumeNext(cacheWrite).concatWith(cacheWrite).subscribeOn(AppSchedulers.cacheRead)
            }
            // Each like pattern ends with %, so every dataset id starting with that source name is
            // deleted, for example "AppsSource" followed by any suffix.
            4 -> {
                // Removes the cache expiry entries of the navigation, stage-left, type-ahead and apps sources.
                val queryable = value as BlockingEntityStore<Any>
                val datasetId = CacheExpiryModel.DATASET_ID
                queryable.delete(CacheExpiryModel::class.java).where(datasetId.like("NavItemPageSource%")).get()
                    .value()
                queryable.delete(CacheExpiryModel::class.java).where(datasetId.like("NavigationDataSource%")).get()
                    .value()
                queryable.delete(CacheExpiryModel::class.java).where(datasetId.like("LexStageLeftSource%")).get()
                    .value()
                queryable.delete(CacheExpiryModel::class.java)
                    .where(datasetId.like((target as TypeAheadDataSource).datasourceId + "%")).get().value()
                queryable.delete(CacheExpiryModel::class.java).where(datasetId.like("AppsSource%")).get().value()
            }
            9 -> (target as ExpiryLambda).invoke(value) as ObservableSource<*>
            12 -> (target as ExpiryLambda).invoke(value) as CacheExpiryModel
            13 -> (target as SourceLambda).invoke(value) as ObservableSource<*>
            14 -> (target as ExpiryLambda).invoke(value) as CacheExpiryModel
            15 -> (target as DispatchingLambda).invoke(value) as ObservableSource<*>
            23 -> (target as RecordListMapper).invoke(value) as List<*>
            24 -> (target as RecordListMapper).invoke(value) as List<*>
            else -> (target as RecentRecordHandler<*>).invoke(value) as List<*>
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as SavedViewPanelFragment
        // Only two tabs are supported. Any other position throws, so the mediator's item count
        // must stay at 2.
        val title = when (position) {
            0 -> fragment.firstTabTitle.value as String
            1 -> fragment.secondTabTitle.value as String
            else -> throw IllegalArgumentException("Invalid index: $position")
        }
        tab.setText(title)
    }

    @Throws(Exception::class)
    override fun run() {
        when (kind) {
            0 -> {
                // A snapshot is stored, so later changes to the CachedTime do not alter the shared
                // status.
                FavoritesRepository.DEFAULT_METADATA.timestamp = (target as CachedTime).lastCachedTime
                AppLogger.logDebug("Cached to DB successfully.")
            }
            6 -> {
                val pod = target as PublishingCriticalPod
                val query = UserDataSource()
                val publisher = pod.publisher
                // blockingFirst holds this thread until the user rows load, and an error is passed
                // to UserErrorHandler before it propagates.
                val users = EventStream.fromCallable(UserRowsCallable(0, publisher, query))
                    .doOnError(ConsumerAdapter(UserErrorHandler(publisher, 0), 1))
                    .blockingFirst() as List<*>
                val accountData = AppComponentHolder.component()?.userProvider()?.getCurrentUserAccount(true)
                // The user rows are filtered by predicate kind 7, which matches them against the
                // current account.
                val match = Stream.of(users).filter(TaskDispatcher(DispatchFunction(accountData, 19), 7)).findFirst().orElse(null)
                if (match != null) {
                    val item = match as UserRowItem
                    val name = item.name
                    val imageUrl = item.imageUrl
                    // The name and avatar event is posted only when both are present.
                    // RefreshNavigationEvent below is posted whether or not a user matched.
                    if (name != null && imageUrl != null) {
                        AppComponentHolder.component()?.eventBus()?.postSticky(StringPair(name, imageUrl))
                    } else {
                        AppLogger.logWarning("No user title or avatar url were cached in the MobileSDK or local database. Is this method being called too early?")
                    }
                }
                AppComponentHolder.component()?.eventBus()?.post(RefreshNavigationEvent())
            }
            11 -> {
                val dataSourceId = (target as CachePodDataSource).datasourceId
                CacheLogger.logInfo("$dataSourceId expiry set")
            }
            19 -> (target as BrandingProviderImpl).brandingStore.fetchBlockingOfType(FetchMode.Network)
            // Kinds 21 and 22 do nothing until the component bootstrap has started for the current
            // state.
            21 -> if (ComponentBootstrap.isStarted(AppState.current)) {
                val syncTask = target as SyncPod
                val request = AppRequest(EntityTypes.entityType())
                val source = syncTask.task
                source.get(request).switchMap(FunctionAdapter(AutoSourceFunction(source, request, 0), 27))
                    .blockingFirst()
            }
            22 -> if (ComponentBootstrap.isStarted(AppState.current)) {
                val userAccount = ComponentBootstrap.component.user().currentUserAccount
                // A missing account yields an empty id, which the blank check below skips, so
                // recent items are never requested without a user.
                val userId = userAccount?.userId ?: ""
                val recentSource = target as RecentItemsPod
                if (!userId.isBlank()) {
                    val parameters = RecentItemsParameters(userId)
                    recentSource.recentItemsSource.automatic(RecentItemsPod.EXPIRY, parameters)
                }
                val parameters = AppSearchParameters("", false)
                val appSearchSource = recentSource.appSearchSource
                // The apps list is fetched from the network only when the cached query returns an
                // empty list.
                if ((appSearchSource.query(parameters, false).blockingFirst() as List<*>).isEmpty()) {
                    appSearchSource.fetch(AppSearchParameters("", false)).blockingFirst()
                }
            }
            else -> {
                val cachePod = target as CachePod
                cachePod.source.automatic(CachePod.EXPIRY, null).blockingFirst()
                // The startup event reports false only when bootstrap has not started, after the
                // cache refresh has already completed.
                if (!ComponentBootstrap.isStarted(AppState.current)) {
                    ComponentBootstrap.component.bus().post(StartupStateEvent(false))
                }
            }
        }
    }

    override fun test(value: Any?): Boolean {
        // The result is cast to Boolean, so the wrapped function must return a non-null Boolean or
        // the cast throws.
        return (target as DispatchFunction).invoke(value) as Boolean
    }
}
