/*
 * Bundles many small callbacks into one class, each branch chosen by the integer kind and working
 * on the two captured values target and payload. As an RxJava ObservableOnSubscribe, it turns a
 * Cursor into attendee rows, reads a cached byte array, or hands a network response to a
 * cache-control or pinning processor. As an Action, it saves that byte array, launches a
 * Launchable, posts selected calendars, or shows a splash dialog. As a Function over a requery
 * BlockingEntityStore, it replaces cached rows. The same object can also serve as a refresh
 * listener and a toast click action, and neither of these reads kind.
 */
package app.calendar.local

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.briefcase.TaskDataSource
import bus.EventBusLocator
import app.cache.source.DataSource2
import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.android.tabstack.EventTabStackPushFragment
import com.salesforce.bootstrap.processors.CacheControlProcessor
import com.salesforce.bootstrap.processors.ServerPinningProcessor
import com.salesforce.chatter.splash.SplashDialogFragment
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeFragment
import com.salesforce.localCalendar.viewmodel.LocalCalendarViewModel
import com.salesforce.nitro.data.model.BrandingAsset
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.model.NativeEvent
import com.salesforce.nitro.data.model.NativeTask
import com.salesforce.nitro.data.model.TypeAheadItem
import com.salesforce.search.data.RecentItemsDataSource
import com.salesforce.search.data.TypeAheadDataSource
import app.database.DataStore
import di.AuraAppHolder
import app.event.cache.NativeEventRepository
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.requery.BlockingEntityStore
import io.requery.sql.StatementExecutionException
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import app.launch.Launchable
import app.log.AppLogger
import app.logging4.SfdcLogger
import scheduling.AppSchedulers as SchedulerSource
import app.model.CachedTimeModel
import app.velvevex.host.AppNavigator2
import reactive.BrandingSingle
import okhttp3.ResponseBody
import retrofit2.Response
import scheduling.AppSchedulers as SchedulerPool
import calendar.state.SelectedCalendarsWrapper as SelectedCalendarsState

/** Runs one of several small callbacks, chosen by [kind], over the two captured values [target] and [payload]. */
@Suppress("UNCHECKED_CAST")
class TaskDispatcher(val kind: Int, val target: Any?, val payload: Any?) :
    ObservableOnSubscribe<Any?>, Action, io.requery.util.function.Function<Any, Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    Function<Any?, Any?>, SFXToaster.SFXToastAction {

    /**
     * Secondary constructor with target first and a String payload; it only reorders the arguments
     * into the primary constructor.
     */
    constructor(target: Any?, kind: Int, payload: String?) : this(kind, target, payload)

    /**
     * Only kinds 0, 2 and 11 have their own branches here; every other kind falls into the
     * server-pinning branch, so kind must match what target and payload really hold.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            0 -> {
                // The cursor is owned by this branch: the finally block closes it on the empty,
                // filled and failing paths alike.
                val c = target as Cursor
                val setId = payload as String
                try {
                    // An empty cursor still emits one empty list before completing, so subscribers
                    // always get exactly one value on success.
                    if (c.count == 0) {
                        emitter.onNext(ArrayList<LocalAttendeeData>())
                        emitter.onComplete()
                    } else {
                        // Each row becomes one LocalAttendeeData tagged with setId. A null name or
                        // email becomes an empty string, but relationship and type are passed
                        // through as they are, possibly null.
                        val results = ArrayList<LocalAttendeeData>()
                        while (c.moveToNext()) {
                            results.add(
                                LocalAttendeeData(
                                    setId,
                                    c.getString(c.getColumnIndex("attendeeName")) ?: "",
                                    c.getString(c.getColumnIndex("attendeeEmail")) ?: "",
                                    c.getString(c.getColumnIndex("attendeeRelationship")),
                                    c.getString(c.getColumnIndex("attendeeType"))
                                )
                            )
                        }
                        emitter.onNext(results)
                        emitter.onComplete()
                    }
                } catch (exception: Exception) {
                    // Any failure while reading rows, including a missing column or a bad cast,
                    // goes to onError instead of being thrown from subscribe.
                    emitter.onError(exception)
                } finally {
                    if (!c.isClosed) {
                        c.close()
                    }
                }
            }
            2 -> {
                val loader = payload as CalendarLoader
                val self = target as Ref.ObjectRef<ByteArray?>
                // Stores the loaded bytes in the shared ObjectRef, so the caller holding that ref
                // can see what was read after subscription.
                self.element = loader.cache.load("LocalCalendarCacheKey")

                val data = self.element
                if (data == null) {
                    emitter.onNext(CalendarLoader.EMPTY_EVENTS)
                } else {
                    // Each byte becomes its decimal string, for example the byte 5 becomes "5".
                    // Kind 1 in run() reverses this with toByte().
                    emitter.onNext(data.map { it.toString() })
                }
                emitter.onComplete()
            }
            11 -> {
                val processor = payload as CacheControlProcessor
                // The processor receives the emitter, so it decides what this observable emits.
                CacheControlProcessor.processResponse(
                    target as Response<ResponseBody>,
                    processor,
                    emitter as ObservableEmitter<Response<ResponseBody>>
                )
            }
            else -> {
                val processor = payload as ServerPinningProcessor
                ServerPinningProcessor.processResponse(
                    target as Response<ResponseBody>,
                    processor,
                    emitter as ObservableEmitter<Response<ResponseBody>>
                )
            }
        }
    }

    override fun run() {
        when (kind) {
            1 -> {
                val values = target as ArrayList<*>
                // Each element must be a decimal String within -128..127. For example ["5", "-3"]
                // becomes bytes [5, -3], and any other value throws inside run().
                val events = ByteArray(values.size) { (values[it] as String).toByte() }
                (payload as CalendarLoader).cache.save(events, "LocalCalendarCacheKey")
            }
            3 -> {
                val launchable = target as Launchable
                // Precedence is fragment, then intent, then userLaunch. If none is set, nothing
                // happens.
                if (launchable.fragment != null) {
                    val eventBus = EventBusLocator.busFor(AuraAppHolder.instance)
                    // A fragment swap is requested only when the Launchable also carries no
                    // intent.
                    val swapFragment = launchable.isSwapFragment && launchable.intent == null
                    val eventTabStackPushFragmentBuilder =
                        EventTabStackPushFragment.builderFor(
                            launchable.fragment
                        )
                    eventTabStackPushFragmentBuilder.addToBackStack = launchable.isAddToBackStack
                    eventTabStackPushFragmentBuilder.ignoreHandler = launchable.ignoreIfPresentsHandler
                    eventTabStackPushFragmentBuilder.inAnimation = launchable.inAnimation
                    eventTabStackPushFragmentBuilder.outAnimation = launchable.outAnimation
                    eventTabStackPushFragmentBuilder.swapFragment = swapFragment
                    // The push event is posted sticky, so a subscriber that registers after this
                    // call still receives it.
                    eventBus.postSticky(eventTabStackPushFragmentBuilder.build())
                } else if (launchable.intent != null) {
                    val context = payload as Context
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an Activity.
                    if (context !is Activity) {
                        launchable.intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    try {
                        if (context is AppCompatActivity) {
                            // AppCompatActivity callers start the intent with request code 101, so
                            // their result arrives in that activity's onActivityResult with that
                            // code.
                            context.startActivityForResult(launchable.intent, 101)
                        } else {
                            context.startActivity(launchable.intent)
                        }
                    } catch (exception: ActivityNotFoundException) {
                        // A missing target activity is only logged, so run() completes normally
                        // and the launch is silently skipped.
                        AppLogger.logWarning("Unable to resolve activity for intent " + launchable.intent!!.toString())
                    }
                } else if (launchable.userLaunch != null) {
                    launchable.userLaunch!!.launch()
                }
            }
            7 -> {
                val viewModel = target as LocalCalendarViewModel
                // postValue may be called from any thread; LiveData delivers the wrapped list on
                // the main thread.
                viewModel.loadingLiveData
                    .postValue(SelectedCalendarsState((payload as ArrayList<String>)))
            }
            else -> {
                // Reached by kind 9, which apply() builds for kind 8, and by any other kind not
                // listed above.
                val supportFragmentManager = (payload as FragmentActivity).supportFragmentManager
                val dialog = target as SplashDialogFragment
                dialog.show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Ignores kind. It starts an asset refresh and stops the spinner right away rather than
     * waiting for the refresh to finish.
     */
    override fun onRefresh() {
        (target as AnalyticsHomeFragment).viewModel.refreshAssets()
        (payload as SwipeRefreshLayout).setRefreshing(false)
    }

    /**
     * For every store-based kind, input must be the BlockingEntityStore. The value returned is
     * that of the last call in the branch.
     */
    override fun apply(input: Any): Any? {
        return when (kind) {
            8 -> {
                val splash = input as SplashDialogFragment
                // Kind 9 reaches the else branch of run(), which shows this splash dialog with the
                // supportFragmentManager of the given FragmentActivity.
                val showTask = TaskDispatcher(
                    9,
                    splash,
                    target as FragmentActivity
                )
                // Showing the dialog is pinned to the main thread, while the payload single is
                // subscribed on the background pool. Both are then passed to
                // BrandingSingle.mergeArray, whose result is returned.
                val shown = io.reactivex.Completable.fromAction(showTask).subscribeOn(SchedulerSource.mainThread())
                BrandingSingle.mergeArray(
                    shown,
                    (payload as BrandingSingle).subscribeOn(SchedulerPool.background)
                )
            }
            10 -> {
                val entityStore = input as BlockingEntityStore<Any>
                // Inserts the rows and then upserts their cached-time record; the result is what
                // upsert returns for that model.
                entityStore.insert(target as List<Any>)
                entityStore.upsert(payload as CachedTimeModel)
            }
            13 -> {
                val entityStore = input as BlockingEntityStore<Any>
                // Removes every TypeAheadItem, not only one data source's rows.
                entityStore.delete(TypeAheadItem::class.java)
                    .get().value()
                // LIKE with a trailing % deletes by prefix, so an id of "ta" also removes the
                // expiry rows "ta" and "ta_2".
                entityStore.delete(CacheExpiryModel::class.java)
                    .where(CacheExpiryModel.DATASET_ID.like((target as TypeAheadDataSource).datasourceId + "%"))
                    .get().value()
                entityStore.delete(CacheExpiryModel::class.java)
                    .where(CacheExpiryModel.DATASET_ID.like((payload as RecentItemsDataSource).datasourceId + "%"))
                    .get().value()
            }
            14 -> {
                val entityStore = input as BlockingEntityStore<Any>
                val dataSource = target as app.cache.source.DataSource
                val cacheExpiryModel = payload as CacheExpiryModel
                // Deletes the expiry row with exactly this dataset id before upserting the new
                // one. The branch returns the upserted model's datasetId.
                entityStore.delete(CacheExpiryModel::class.java)
                    .where(CacheExpiryModel.DATASET_ID.eq(dataSource.datasourceId)).get().value()
                entityStore.upsert(cacheExpiryModel).datasetId
            }
            16 -> {
                val assets = target as List<Any>
                val entityStore = input as BlockingEntityStore<Any>
                // When the first write throws StatementExecutionException, the current user's database is wiped, reopened
                // and written once more. A second failure is not caught. The retry path returns
                // the assets list itself.
                try {
                    // All BrandingAsset rows are deleted before the new list is upserted; on
                    // success the upsert result is returned.
                    entityStore.delete(BrandingAsset::class.java).get().value()
                    entityStore.upsert(assets)
                } catch (e: StatementExecutionException) {
                    SfdcLogger.logVerbose("Failed to cache BrandingAsset to DB, wiping the DB and trying again")
                    val dataStore = payload as DataStore
                    val userProvider = dataStore.userProvider
                    // Wipes the database first and then opens a new store for the same account.
                    // The retry uses that store, not the input store.
                    dataStore.wipeDatabase(userProvider.currentUserAccount)
                    val storeForRetry = dataStore.openStore(userProvider.currentUserAccount)
                    storeForRetry.delete(BrandingAsset::class.java).get().value()
                    storeForRetry.upsert(assets as MutableIterable<BrandingAsset>)
                    assets
                }
            }
            19 -> {
                val entityStore = input as BlockingEntityStore<Any>
                // Removes only the current user's tasks by owner id before upserting the new ones,
                // so other owners' rows stay.
                entityStore.delete(
                    NativeTask::class.java
                ).where(
                    NativeTask.OWNER_ID.eq(
                        (target as TaskDataSource).platformApi.userContext?.userId
                    )
                ).get().value()
                entityStore.upsert(payload as MutableIterable<NativeTask>)
            }
            else -> {
                // Any kind not matched above lands here and replaces the current user's
                // NativeEvent rows in the same delete-then-upsert order.
                val entityStore = input as BlockingEntityStore<Any>
                entityStore.delete(
                    NativeEvent::class.java
                ).where(
                    NativeEvent.OWNER_ID.eq(
                        (target as NativeEventRepository).api.userContext?.userId
                    )
                ).get().value()
                entityStore.upsert(payload as MutableIterable<NativeEvent>)
            }
        }
    }

    /**
     * Ignores kind and always opens payload as a URL through ACTION_VIEW.
     */
    override fun onClick() {
        val externalUrl = payload as String
        val externalNavigator = target as AppNavigator2
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl))
        // NEW_TASK together with CLEAR_TASK makes the viewer start in a fresh task, clearing any
        // existing activities in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        externalNavigator.context.startActivity(intent)
    }
}
