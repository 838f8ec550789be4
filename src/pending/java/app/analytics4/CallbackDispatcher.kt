package app.analytics4

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.util.SparseBooleanArray
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.s_2
import applookup.AppIdCallable
import apps.AppLaunchHandler
import apps.AppRepositoryCallback
import app.branding3.BrandingHelper as BrandingIntentHelper
import callbacks.RequestCallbackDispatcher
import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.gms.tasks.OnFailureListener
import com.salesforce.analytics.foundation.JSContextFunction
import com.salesforce.androidsdk.rest.ClientManager
import com.salesforce.androidsdk.rest.RestClient
import com.salesforce.androidsdk.ui.LoginActivity
import com.salesforce.androidsdk.util.SalesforceSDKLogger
import com.salesforce.bootstrap.ResourceDownloaderImpl
import com.salesforce.chatter.activity.S1MainFragmentActivity
import com.salesforce.chatter.applauncher.AppLauncherActivity
import com.salesforce.chatter.favorites.FavoriteItemClickHandlers
import com.salesforce.chatter.offline.OfflineMruSyncer
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider
import com.salesforce.chatter.settings.LogoutProgressDialogFragment as SettingsChildDialogFragment
import com.salesforce.chatter.settings.LogoutDialogFragment as SettingsDialogFragment
import com.salesforce.chatterbox.lib.ui.detail.UploadFileTask
import com.salesforce.chatterbox.lib.ui.detail.UploadTaskState
import com.salesforce.chatterbox.lib.ui.list.FileListFragment
import com.salesforce.contentproviders.OfflineConfigProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.easdk.impl.data.SelectMode
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.data.WaveSelectedValuesUtil
import com.salesforce.easdk.impl.ui.widgets.chart.ChartPage
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetPresenter
import com.salesforce.feedsdk.ui.adapters.ActionDialogAdapter
import com.salesforce.feedsdk.ui.fragments.ActionablePagingListFragment
import com.salesforce.feedsdk.ui.fragments.FeedBottomSheetDialogFragment
import com.salesforce.mocha.data.NavMenuSection
import com.salesforce.nimbus.plugin.locationservice.LocationPermissionActivity
import com.salesforce.util.ActivityLaunchTimer
import com.salesforce.util.NetworkUtils as AppUtils
import com.salesforce.util.CommunityState
import com.salesforce.chatter.providers.contracts.NotificationContract
import com.salesforce.msdkabstraction.interfaces.AnalyticsManager as EventConfiguration
import executors.BlockingPoolExecutor
import app.model.FavoriteModel as FavoriteItem
import app.files.db.FilesUris as FileContract
import app.data.UriFactory
import strings.StringUtil
import app.component.AppComponentHolder as ComponentHolder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import jsbridge.JSCallArguments
import app.reactive.SearchResponseHandler as ListViewSearchCallback
import com.salesforce.mobile.extension.sdk.api.network.perform
import app.reactive.ListViewRepository as ListViewSearchRepository
import metadata.MetadataManagerFactory as MetadataManagers
import cache.CacheMode as CachePolicy
import org.json.JSONObject
import analytics2.AnalyticsTracker as PerfLogger
import primetasks.PrimeTask
import priming.PrimeItem
import priming.PrimeType
import app.http.NetworkRequest as BaseRequest
import app.http.HttpMethod
import app.rest.HttpMethod as ApiMethod
import app.rest.RestRequestWrapper as ApiRequest
import retrofit2.Response
import app.layoutinfo.CallbackAdapter as ConsumerAdapter
import com.salesforce.mobile.extension.sdk.api.service.Service
import sync.SyncLog
import sync.SyncUtils
import tasks.TaskWrapper
import strings.StringUtil as StringChecks
import widgetrunnables.DelegateRunnable
import widgetrunnables.PresenterRunnable
import com.google.common.collect.ImmutableList

/**
 * One class stands in for many callback interfaces. `tag` picks the behaviour, and
 * `first`/`second` hold the captured values for that tag. Each branch casts them to fixed types,
 * so a tag paired with the wrong values fails with ClassCastException.
 */
class CallbackDispatcher(val tag: Int, val first: Any?, val second: Any?) :
    Action,
    ObservableOnSubscribe<Any?>, Function<Any?, Any?>, Consumer<Any?>, JSContextFunction,
    ActionDialogAdapter.OnDialogItemClickListener, OnFailureListener, SingleOnSubscribe<Any?>,
    OnApplyWindowInsetsListener, ClientManager.RestClientCallback {
    @Throws(Exception::class)
    override fun run() {
        when (tag) {
            0 -> {
                val eventConfiguration = first as EventConfiguration?
                if (eventConfiguration != null) {
                    eventConfiguration.publishAllEvents()
                    // Events are deleted only after they have all been published, and only when
                    // the flag is true. `second` must be a non-null Boolean here.
                    if (second as Boolean) {
                        eventConfiguration.deleteAllEvents()
                    }
                }
            }
            5 -> {
                val activity = first as AppLauncherActivity
                val view = second as View
                activity.runOnUiThread(s_2(2, view))
            }
            6 -> {
                val featureManager = first as FeatureManager
                // Token validation runs only while the flag is off. sendSync blocks, so this
                // branch must not run on the main thread.
                if (!featureManager.flagService.value("frontDoorReplacement")) {
                    val peekRestClient = (second as EnhancedClientProvider).peekRestClient()
                    val request = ApiRequest(ApiMethod.GET, "services/oauth2/userinfo")
                    PerfLogger.getInstance().startMeasure("tokenValidation", "performance", null)
                    peekRestClient.sendSync(request)
                    // The success measure is reached only if sendSync returns without throwing.
                    PerfLogger.getInstance().endMeasure(
                        "tokenValidation",
                        JSONObject().put("Status", "SUCCESS"),
                        null,
                        null,
                        "performance"
                    )
                }
            }
            10 -> {
                val syncer = first as OfflineMruSyncer
                val sections = second as ArrayList<NavMenuSection>?
                val currentUserAccount = ComponentHolder.component()!!.userProvider().getCurrentUserAccount(true)
                // The user account is fetched before the null checks so a missing sections list or
                // account both end processing with a log.
                if (sections == null || currentUserAccount == null) {
                    SyncLog.info("Unable to Process NavMenu Items")
                    return
                }
                SyncLog.info("ProcessNavMenuItems " + sections.size)
                if (!AppUtils.isNetworkAvailable(syncer.context)) {
                    SyncLog.warn("No network connectivity, stop processing")
                    return
                }
                // Cancellation is read under the syncer lock. It is checked here, before items are
                // built, and again before any priming starts.
                synchronized(syncer.lock) {
                    if (syncer.cancelled) {
                        SyncLog.warn("Sync Cancelled, stop processing ")
                        return
                    }
                }
                syncer.items = ArrayList()
                for (section in sections) {
                    for (navMenuItem in section.items) {
                        try {
                            // File items go through the file syncer instead of being primed
                            if (navMenuItem.apiName != "ContentDocument" && navMenuItem.apiName != "ContentVersion") {
                                if (navMenuItem.apiName == "Dashboard") {
                                    syncer.addItem(
                                        PrimeType.SOBJECT,
                                        "",
                                        navMenuItem.label,
                                        navMenuItem.apiName,
                                        navMenuItem.itemType
                                    )
                                } else if (navMenuItem.apiName == "Task") {
                                    syncer.addItem(
                                        PrimeType.AURA,
                                        "sfa:taskList",
                                        navMenuItem.label,
                                        navMenuItem.apiName,
                                        navMenuItem.itemType
                                    )
                                } else if (navMenuItem.itemType == "Entity") {
                                    // An Entity item without an apiName is skipped and nothing is
                                    // added for it.
                                    val apiName = navMenuItem.apiName ?: continue
                                    syncer.addItem(
                                        PrimeType.SOBJECT,
                                        "",
                                        navMenuItem.label,
                                        apiName,
                                        navMenuItem.itemType
                                    )
                                }
                            } else {
                                // The files URI carries offline=true so the file syncer is asked
                                // for the offline set.
                                val uri = FileContract.FILES_URI.buildUpon()
                                    .appendQueryParameter("offline", true.toString()).build()
                                syncer.fileSyncer.sync(
                                    syncer.userAccount,
                                    null,
                                    uri
                                )
                            }
                        } catch (e: IllegalStateException) {
                            SyncLog.error("Could not process " + navMenuItem.apiName + ", skipping. Exception: ",
                                e)
                        }
                    }
                }
                val items = syncer.items
                if (items == null || items.isEmpty()) {
                    // When nothing was collected, the callback still receives the completion call,
                    // so a waiting stage is not left hanging.
                    if (syncer.callback != null) syncer.callback.onStageLeftSyncMRUsCompleted(
                        syncer,
                        ImmutableList.copyOf(syncer.items),
                        syncer.stageData
                    ) else SyncLog.warn("Unable to find items to be primed")
                    return
                }
                val context = syncer.context
                synchronized(syncer.lock) {
                    if (syncer.cancelled) {
                        SyncLog.warn("Sync cancelled, stop processing")
                        return
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val list = ImmutableList.copyOf(syncer.items) as List<PrimeItem?>?
                val maxEntities = SyncUtils.getPreferences(syncer.context,
                    "com.salesforce.aura.offlineSyncPrefs",
                    currentUserAccount)
                    .getInt("maxEntitiesToPrime", 7)
                // The number of entities to prime is the smaller of the preference and the list
                // size. For example, 12 items with the default of 7 gives 7, and 3 items gives 3.
                val primeCount = if (list != null) Math.min(maxEntities, list.size) else maxEntities
                val metadataManager = MetadataManagers.get(currentUserAccount, CommunityState.getCommunityId())
                val maxRecords = SyncUtils.getPreferences(syncer.context,
                    "com.salesforce.aura.offlineSyncPrefs",
                    currentUserAccount)
                    .getInt("maxNumberOfRecordsToSync", 30)
                val entityNames: MutableList<String?> = ArrayList()
                // The offline config is queried for at most primeCount entity names. If the cursor
                // is null, entityNames stays empty and no item below qualifies.
                val query = context.contentResolver.query(
                    OfflineConfigProvider.buildConfigUri(primeCount, true),
                    null,
                    null,
                    null,
                    null
                )
                query?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex("entityName")
                        do {
                            //getString can return null at runtime
                            entityNames.add(cursor.getString(columnIndex))
                        } while (cursor.moveToNext())
                    }
                } ?: SyncLog.warn(
                    "Returning an empty list as the list cursor of offline config is null."
                )
                val primeList = ArrayList<PrimeItem>()
                for (item in list!!) {
                    // Only items whose apiName appears in the offline config entity names are
                    // primed.
                    if (item != null && entityNames.contains(item.apiName)) { //valid entity
                        val isDashboard = "Dashboard" == item.apiName
                        val isEntity = "Entity" == item.itemType
                        var offlineEntity = false
                        if (isEntity) {
                            val entityManager = MetadataManagers.get(currentUserAccount, null)
                            val apiName = item.apiName
                            if (!StringUtil.isEmpty(apiName)) {
                                val objectType = entityManager.loadObjectType(
                                    apiName,
                                    CachePolicy.ReloadIfExpiredAndReturnCacheData,
                                    604800000L
                                )
                                val label = objectType?.label
                                if (label != null) {
                                    // Every character of the label must pass isAllowedChar. The
                                    // first failing character leaves offlineEntity false. An empty
                                    // label passes at once, and then mruEnabled decides.
                                    var index = 0
                                    while (true) {
                                        if (index >= label.length) {
                                            // Every character passed; the reloaded metadata decides
                                            val reloaded = entityManager.loadObjectType(
                                                apiName,
                                                CachePolicy.ReloadIfExpiredAndReturnCacheData,
                                                604800000L
                                            )
                                            offlineEntity = reloaded?.mruEnabled ?: false
                                            break
                                        }
                                        if (!StringUtil.isAllowedChar(label[index])) {
                                            break
                                        }
                                        index++
                                    }
                                }
                            }
                        }
                        // A label is filled in from metadata only when the item has none and it is
                        // a dashboard or an offline entity.
                        if ((isDashboard || offlineEntity) && StringChecks.isEmpty(item.label)) {
                            val entityManager = MetadataManagers.get(currentUserAccount, null)
                            val objectType = entityManager.loadObjectType(
                                item.apiName,
                                CachePolicy.ReloadIfExpiredAndReturnCacheData,
                                604800000L
                            )
                            item.label = objectType?.label
                        }
                        primeList.add(item) //add entity to the list of entities to be primed
                        // A heartbeat is sent for each accepted item while the list is being
                        // built.
                        syncer.callback?.heartBeat()
                    }
                }
                SyncLog.info("Prime MRUs for " + primeList.size + " Entities ")

                // The pool is sized to the number of items that will be primed.
                syncer.executor = BlockingPoolExecutor(
                    syncer,
                    primeList.size,
                    LinkedBlockingQueue<Runnable>()
                )
                for (item in list) {
                    if (item != null && primeList.contains(item)) {
                        // Dashboards are primed with a fixed count of 7 records; other items use
                        // the maxNumberOfRecordsToSync preference, which defaults to 30.
                        if ("Dashboard" == item.apiName) {
                            syncer.executor.execute(PrimeTask(syncer, item, metadataManager, 7))
                        } else {
                            syncer.executor.execute(PrimeTask(syncer, item, metadataManager, maxRecords))
                        }
                    } else {
                        // Items that are not primed, including nulls, are removed so that
                        // syncer.items ends up matching the primed set.
                        syncer.items.remove(item)
                    }
                }
            }
            11 -> {
                val contentResolver = first as ContentResolver
                val id = second as String?
                contentResolver.update(
                    Uri.withAppendedPath(
                        UriFactory.getAuthorityUri(NotificationContract.AUTHORITY),
                        "markRead" + "/" + "id" + "/" + id),
                    null,
                    null,
                    null)
            }
            12 -> {
                val dialog = first as SettingsDialogFragment
                val childDialog = second as SettingsChildDialogFragment
                // The child dialog is dismissed before its parent, and only if it is attached. The
                // state-loss variant allows dismissal after state has been saved.
                if (childDialog.isAdded) {
                    childDialog.dismissAllowingStateLoss()
                }
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                val repository = (first as AppLaunchHandler).repository
                val appId = second as String
                val appIdLookup = AppIdCallable(appId, 3)
                // The app id is looked up and any error is passed to the repository callback.
                // subscribe() is given no success consumer.
                val source = io.reactivex.internal.operators.maybe.l_2(appIdLookup, 5)
                val errorHandler = AppRepositoryCallback(repository, 1)
                val withErrorHandling = source.doOnError(ConsumerAdapter(errorHandler, 5))
                withErrorHandling.subscribe()
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (tag) {
            4 -> {
                val response = second as Response<*>
                ResourceDownloaderImpl.emitProcessedResponse(
                    first as ResourceDownloaderImpl, response, emitter
                )
            }
            else -> {
                val args = arrayOfNulls<Any>(1)
                // The query is URL-encoded as UTF-8 before formatting; for example, "my view"
                // becomes "my+view".
                args[0] = URLEncoder.encode(first as String?,
                    StandardCharsets.UTF_8.name())
                val path = String.format(
                    "services/data/v62.0/search/suggestions?q=%s&sobject=ListView&useSearchScope=false&limit=25",
                    *args)
                val request = BaseRequest(HttpMethod.GET, path)
                val repository = second as ListViewSearchRepository
                repository.platformApi.network?.perform(request, ListViewSearchCallback(emitter as ObservableEmitter<Any>, repository, 1))
            }
        }
    }

    override fun subscribe(singleEmitter: SingleEmitter<Any?>) {
        val objectNames = first as List<*>
        val service = second as Service

        //Join the object names into a comma separated query value.
        val queryValue = objectNames.joinToString(",")

        //Build the request
        val baseRequest = BaseRequest(HttpMethod.GET,
            "services/data/v52.0/search/layout",
            mapOf("q" to queryValue))

        //Send request, and use the callback to handle the response
        service.platformAPI.network?.perform(baseRequest, RequestCallbackDispatcher(
            25, singleEmitter, service))
    }

    override fun apply(`object`: Any): Any? {
        when (tag) {
            7 -> {
                val favoriteItem = second as FavoriteItem
                val checked = `object` as Boolean?
                return FavoriteItemClickHandlers.handleFavoriteSupportResult(
                    first as FavoriteItemClickHandlers, favoriteItem, checked)
            }
        }
        // The default path expects an array of at least three strings. The third is parsed as a
        // flag, and anything other than "true" (in any case) gives false.
        val args = `object` as Array<String>
        val context = (first as FileListFragment).activity
        val firstArg = args[0]
        val secondArg = args[1]
        val parsedFlag = java.lang.Boolean.parseBoolean(args[2])
        val taskState = UploadTaskState()
        val uploadTask =
            UploadFileTask(taskState, context, firstArg, secondArg, "Upload Queue",
                second as String?, parsedFlag)
        return TaskWrapper(uploadTask, 2)
    }

    override fun execute(jsArgs: JSCallArguments?) {
        when (tag) {
            else -> {
                val presenter = first as ChartWidgetPresenter
                val publisher = presenter.runtimePublisher
                if (publisher != null) {
                    val selectionFields = presenter.selectionFields
                    val newDateVersion = publisher.isNewDateVersion
                    val multipleRecordValues = WaveSelectedValuesUtil.getMultipleRecordValues(
                        second as ArrayNode,
                        selectionFields,
                        newDateVersion
                    )
                    val waveSelectedValues = WaveSelectedValues(multipleRecordValues)
                    // Listeners and runnables are triggered only when the selection actually
                    // changed.
                    if (waveSelectedValues != presenter.selectedValues) {
                        presenter.updateSelectedValues(waveSelectedValues)
                        // The selection is reported to the listener only when select mode is not
                        // none.
                        if (SelectMode.none != presenter.selectMode) {
                            presenter.userActionsListener?.onWidgetSelection(
                                presenter.widgetName, presenter.selectedValues, presenter.componentName)
                        }
                        val handler = presenter.handler
                        if (presenter.delegate != null) {
                            // The delegate gets runnable 0 when no selection state is set and 1
                            // otherwise.
                            if ((presenter.selectionState.get() as SparseBooleanArray).size() == 0) {
                                handler.post(
                                    DelegateRunnable(Objects.requireNonNull(presenter.delegate), 0)
                                )
                            } else {
                                handler.post(
                                    DelegateRunnable(Objects.requireNonNull(presenter.delegate), 1)
                                )
                            }
                        }
                        // The presenter runnable is posted only when selection is unlocked and the
                        // current page is selected.
                        if (!presenter.selectionLocked &&
                            (presenter.pageStateList[presenter.currentPage] as ChartPage).isSelected
                        ) {
                            handler.post(PresenterRunnable(presenter, 1))
                        }
                    }
                }
            }
        }
    }

    override fun accept(`object`: Any?) {
        val intent = `object` as Intent
        // An intent is launched when it has data or extras. Extras-only intents first get branding
        // applied and Target=File added.
        if (intent.data != null || intent.extras != null) {
            if (intent.data == null) {
                BrandingIntentHelper.applyBranding(ComponentHolder.component()!!.brandingManager(), intent)
                intent.putExtra("Target", "File")
            }
            ActivityLaunchTimer.instance.start()
            (second as S1MainFragmentActivity).startActivity(intent)
        } else {
            // An intent with neither data nor extras is not launched, and a toast is shown
            // instead.
            val s1MainFragmentActivity = first as S1MainFragmentActivity
            AppUtils.showToast(
                s1MainFragmentActivity,
                s1MainFragmentActivity.getString(2132018418),
                1,
                false)
        }
        return
    }

    override fun onFailure(exc: Exception) {
        when (tag) {
            else -> LocationPermissionActivity.onLocationFailure(first as LocationPermissionActivity?,
                second as LocationPermissionActivity?, exc)
        }
    }

    override fun onApplyWindowInsets(listenerView: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val view = first as View
        val activity = second as AppCompatActivity

        // 135 = system bars (status, navigation, caption) plus display cutout
        val insets = windowInsets.getInsets(135)
        // The listener view is padded by the insets, and CONSUMED stops them from reaching child
        // views.
        listenerView.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        view.background = activity.resources.getDrawable(2131231594, null)

        return WindowInsetsCompat.CONSUMED
    }

    override fun onDialogItemClick(view: View, position: Int, feedItem: String) {
        return ActionablePagingListFragment.onDialogActionSelected(
            first as FeedBottomSheetDialogFragment, second as ArrayList<*>?, view,
            position, feedItem)
    }

    override fun authenticatedRestClient(restClient: RestClient?) {
        val loginActivity = second as LoginActivity
        try {
            // A failure while unlocking is only logged. The login activity finishes either way.
            restClient!!.b.a()
        } catch (throwable: Throwable) {
            SalesforceSDKLogger.c("LoginActivity", "Error encountered while unlocking.", throwable)
        }
        loginActivity.finish()
    }
}
