/*
 * One object implements several RxJava, Requery, Annimon Stream and TabLayout callback interfaces,
 * so the same class can be handed to any of those operators. The kind fixed at construction picks
 * the branch each callback takes, and target is cast to the type that branch expects. A kind
 * paired with a target of the wrong type fails only when the callback runs, with a
 * ClassCastException. The five-argument constructor fixes kind 4 and keeps only the type-ahead
 * source, which the kind-4 apply branch reads for one dataset prefix. The kind-6 run branch builds
 * a nested kind-7 dispatcher to act as its user filter.
 */
package app.callbacks2

import app.data.source.AppsSource
import appstate.AppState
import app.di3.ComponentBootstrap
import branding.BrandingProviderImpl
import app.pod.CachePod
import app.model.CachedTime
import app.ui.lambda.DispatchingLambda
import app.collection.ui.CallbackDispatcher
import com.annimon.stream.function.Predicate
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.model.UserRowItem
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
import app.events.RefreshNavigationEvent
import events.StartupStateEvent
import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.requery.BlockingEntityStore
import io.requery.util.function.Function as RequeryFunction
import app.log.AppLogger
import navigation4.NavigationDataSource
import app.nav.NavItemPageSource
import com.annimon.stream.Stream
import app.nav.model.StringPair
import app.prewarm.PublishingCriticalPod
import reactive.EventStream
import app.recentrecord.RecentRecordHandler
import branding2.BrandingCallback as RecordListMapper
import savedview.SavedViewPanelFragment
import app.lex.nav.LexStageLeftSource
import app.data.transform.ResponseTransform
import app.layoutinfo.CallbackAdapter as ConsumerAdapter
import app.calendar.LambdaDispatcher
import app.calendar.UserDataSource
import users.UserErrorHandler
import users.UserRowsCallable

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] holds the wrapped object.
 */
class TaskDispatcher : Action, Function<Any?, Any?>, TabConfigurationStrategy, Consumer<Any?>,
    RequeryFunction<Any, Any?>, Predicate<Any?>, BiConsumer<Any?, Any?> {
    /**
     * Never reassigned; onConfigureTab and test cast it without checking kind.
     */
    @JvmField
    val target: Any?

    @JvmField
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Of the five arguments only the type-ahead source is stored, because kind 4 removes the other
     * sources' expiry rows by fixed name prefixes.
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
        // Kind 25 goes to a CallbackDispatcher, and every other kind is treated as a
        // LambdaDispatcher.
        when (kind) {
            25 -> (target as CallbackDispatcher).invoke(first, second)
            else -> (target as LambdaDispatcher).invoke(first, second)
        }
    }

    @Throws(Exception::class)
    override fun accept(value: Any?) {
        // Kinds 8, 10 and 16 receive an error and cast the value to Throwable; kinds 3, 5 and 20
        // share the ResponseTransform path; any unlisted kind falls through to
        // RecentRecordHandler.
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
        // Each branch casts the lambda's result to the type its caller needs: for example, kind 13
        // yields an ObservableSource and kind 12 a CacheExpiryModel. Unlisted kinds must produce a
        // List.
        return when (kind) {
            4 -> {
                // Removes the cache expiry entries of the navigation, stage-left, type-ahead and apps sources.
                val queryable = value as BlockingEntityStore<Any>
                // A LIKE pattern with a trailing % matches every dataset id that starts with the
                // prefix, so one delete clears all keys of that source, and value() makes each
                // statement run.
                val datasetId = CacheExpiryModel.DATASET_ID
                queryable.delete(CacheExpiryModel::class.java).where(datasetId.like("NavItemPageSource%")).get()
                    .value()
                queryable.delete(CacheExpiryModel::class.java).where(datasetId.like("NavigationDataSource%")).get()
                    .value()
                queryable.delete(CacheExpiryModel::class.java).where(datasetId.like("LexStageLeftSource%")).get()
                    .value()
                // This prefix comes from the stored source's datasourceId, not from a fixed
                // string.
                queryable.delete(CacheExpiryModel::class.java)
                    .where(datasetId.like((target as TypeAheadDataSource).datasourceId + "%")).get().value()
                // As the last expression, the row count of this delete is the value apply returns
                // for kind 4.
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
        // The cast ignores kind, so this works only when a SavedViewPanelFragment is wrapped; only
        // positions 0 and 1 are valid, and position 2 throws.
        val fragment = target as SavedViewPanelFragment
        val title = when (position) {
            // A null title fails the cast to String, so both titles must be set before the tabs
            // are configured.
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
                // Copies the cache time into the shared default metadata, so later readers of it
                // see when this write finished.
                FavoritesRepository.DEFAULT_METADATA.timestamp = (target as CachedTime).lastCachedTime
                AppLogger.logDebug("Cached to DB successfully.")
            }
            6 -> {
                val pod = target as PublishingCriticalPod
                val query = UserDataSource()
                val publisher = pod.publisher
                // Blocks for the first list of user rows; an error is passed to UserErrorHandler
                // on its way out.
                val users = EventStream.fromCallable(UserRowsCallable(0, publisher, query))
                    .doOnError(ConsumerAdapter(UserErrorHandler(publisher, 0), 1))
                    .blockingFirst() as List<*>
                val accountData = AppComponentHolder.component()?.userProvider()?.getCurrentUserAccount(true)
                // Takes the first row that the nested predicate accepts, and that predicate wraps
                // the current account; null means no row matched.
                val match = Stream.of(users).filter(TaskDispatcher(DispatchFunction(accountData, 19), 7)).findFirst().orElse(null)
                if (match != null) {
                    val item = match as UserRowItem
                    val name = item.name
                    val imageUrl = item.imageUrl
                    // Both the name and the image URL are needed, and the sticky post keeps the
                    // pair for subscribers that register later.
                    if (name != null && imageUrl != null) {
                        AppComponentHolder.component()?.eventBus()?.postSticky(StringPair(name, imageUrl))
                    } else {
                        AppLogger.logWarning("No user title or avatar url were cached in the MobileSDK or local database. Is this method being called too early?")
                    }
                }
                // Posted on every kind-6 run, whether or not a matching user was found.
                AppComponentHolder.component()?.eventBus()?.post(RefreshNavigationEvent())
            }
            11 -> {
                val dataSourceId = (target as CachePodDataSource).datasourceId
                CacheLogger.logInfo("$dataSourceId expiry set")
            }
            // The fetched value is discarded here.
            19 -> (target as BrandingProviderImpl).brandingStore.fetchBlockingOfType(FetchMode.Network)
            else -> {
                // Reached by every kind not listed above, so the target must then be a CachePod.
                val cachePod = target as CachePod
                cachePod.source.automatic(CachePod.EXPIRY, null).blockingFirst()
                // Checked only after the expiry fetch has completed; the event is posted only
                // while the bootstrap reports it has not started.
                if (!ComponentBootstrap.isStarted(AppState.current)) {
                    ComponentBootstrap.component.bus().post(StartupStateEvent(false))
                }
            }
        }
    }

    override fun test(value: Any?): Boolean {
        // Ignores kind; the DispatchFunction result must be a non-null Boolean, otherwise the cast
        // throws.
        return (target as DispatchFunction).invoke(value) as Boolean
    }
}
