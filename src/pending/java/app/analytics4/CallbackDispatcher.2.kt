// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.analytics4

import com.salesforce.chatter.R
import androidx.camera.core.impl.Config
import cameraconfig.CameraConfigBuilder
import com.facebook.cache.common.WriterCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.g_2
import com.google.firebase.messaging.h_2
import imagecache.DiskCacheWriter
import imagedata.EncodedImageSource
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import pending.PendingTaskMap

/**
 * Holds an integer tag and two untyped slots. Each override casts first and second to the types
 * its callback needs, so a mismatched pair of slots fails with a ClassCastException when the
 * callback runs, not when the object is built.
 */
class CallbackDispatcher(val tag: Int, val first: Any?, val second: Any?) :
    Action, Deferred.DeferredHandler<Any?>, OnCompleteListener<Any?>, Continuation<Any?, Any?>,
    ObservableOnSubscribe<Any?>, Function<Any?, Any?>, Consumer<Any?>, JSContextFunction,
    ActionDialogAdapter.OnDialogItemClickListener, OnFailureListener, WriterCallback, SingleOnSubscribe<Any?>,
    Config.OptionMatcher, OnApplyWindowInsetsListener, ClientManager.RestClientCallback {

    /**
     * Removes the pending entry for key from the helper's map and returns the incoming task
     * unchanged. A continuation chained after this one therefore sees the same result or failure
     * as the original task.
     */
    override fun then(task: Task<Any?>): Any? {
        val messagingHelper = first as h_2
        val key = second as String
        // Holding the helper's monitor serializes the removal with any other code that
        // synchronizes on the same helper object.
        synchronized(messagingHelper) {
            (messagingHelper.b as PendingTaskMap).remove(key)
            return task
        }
    }

    /**
     * Runs whether the task succeeded, failed or was cancelled, because the task is never
     * inspected; only the stored Intent is passed on.
     */
    override fun onComplete(task: Task<Any?>) {
        val intent = second as Intent
        (first as g_2).a(intent)
        return
    }

    /**
     * Passes one provider to both stored handlers, first and then second. If the first handler
     * throws, the second is never called.
     */
    override fun handle(provider: Provider<Any?>) {
        (first as Deferred.DeferredHandler<Any?>).handle(provider)
        (second as Deferred.DeferredHandler<Any?>).handle(provider)
        return
    }

    /**
     * Copies the matched option into the builder's mutable config, keeping the priority and value
     * it has in the source config.
     */
    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        val mutableConfig = (first as CameraConfigBuilder).mutableConfig
        val config = second as Config
        @Suppress("UNCHECKED_CAST")
        val typedOption = option as Config.Option<Any?>
        mutableConfig.insertOption(
            typedOption,
            config.getOptionPriority(typedOption),
            config.retrieveOption(typedOption)
        )
        // Returning true tells the matcher to keep going, so every matching option is copied, not
        // just the first.
        return true
    }

    @Throws(IOException::class)
    override fun write(outputStream: OutputStream) {
        val cacheWriter = second as DiskCacheWriter
        // A null image source fails here with a NullPointerException before any stream is opened.
        val imageSource = (first as EncodedImageSource?)!!

        // A source that yields no stream raises IllegalStateException, which escapes write even
        // though only IOException is declared.
        val inputStream: InputStream =
            imageSource.openStream() ?: throw IllegalStateException("Required value was null.")
        // The writer's own copier moves the bytes; this method does not close the output stream.
        cacheWriter.streamCopier.copy(inputStream, outputStream)
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentActivity
import com.salesforce.chatter.fus.UserLauncher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsExplorerRuntimeEngine
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeImageAnalyzer
import com.salesforce.ui.adapter.TabIconBinder
import diagnostics.DiagnosticRequest
import sample.api.NetworkType as DiagnosticRequestType
import diagnosticservice.DiagnosticService
import dispatch.ResponseHandlerDispatcher
import java.util.UUID
import jsbridge.ExplorerResultCallback
import jsbridge.MobileDelegateCallback
import com.salesforce.chatter.offline.OfflineMruSyncer
import com.salesforce.contentproviders.OfflineConfigProvider
import com.salesforce.mocha.data.NavMenuSection
import com.salesforce.util.CommunityState
import executors.BlockingPoolExecutor
import app.files.db.FilesUris as FileContract
import strings.StringUtil
import java.util.concurrent.LinkedBlockingQueue
import metadata.MetadataManagerFactory as MetadataManagers
import cache.CacheMode as CachePolicy
import primetasks.PrimeTask
import priming.PrimeItem
import priming.PrimeType
import sync.SyncLog
import sync.SyncUtils
import strings.StringUtil as StringChecks
import com.google.common.collect.ImmutableList
import callbacks.RequestCallbackDispatcher
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import com.salesforce.mobile.extension.sdk.api.service.Service

/**
 * Most callbacks switch on tag, and run, execute, onFailure and the observable subscribe do
 * nothing for a tag they do not list. The single subscribe ignores the tag.
 */
class CallbackDispatcher(val tag: Int, val first: Any?, val second: Any?) :
    Action,
    ObservableOnSubscribe<Any?>, Function<Any?, Any?>, Consumer<Any?>, JSContextFunction,
    ActionDialogAdapter.OnDialogItemClickListener, OnFailureListener, SingleOnSubscribe<Any?>,
    OnApplyWindowInsetsListener, ClientManager.RestClientCallback {
    override fun run() {
        when (tag) {
            // Collects the nav menu items to prime for offline use, filters them against the
            // offline config, then queues one prime task per accepted item.
            10 -> {
                val syncer = first as OfflineMruSyncer
                val sections = second as ArrayList<NavMenuSection>?
                val currentUserAccount = ComponentHolder.component()!!.userProvider().getCurrentUserAccount(true)
                // Missing sections or no current account ends the stage with only a log line; the
                // stage callback is not told.
                if (sections == null || currentUserAccount == null) {
                    SyncLog.info("Unable to Process NavMenu Items")
                    return
                }
                SyncLog.info("ProcessNavMenuItems " + sections.size)
                if (!AppUtils.isNetworkAvailable(syncer.context)) {
                    SyncLog.warn("No network connectivity, stop processing")
                    return
                }
                // Cancellation is checked under syncer.lock here and again after the items are
                // collected. A cancel that arrives while the menu is walked still stops the run
                // before any executor is created.
                synchronized(syncer.lock) {
                    if (syncer.cancelled) {
                        SyncLog.warn("Sync Cancelled, stop processing ")
                        return
                    }
                }
                // Each run starts with an empty items list, so nothing from an earlier run is
                // primed again.
                syncer.items = ArrayList()
                // Dashboard becomes an SOBJECT item with an empty name, and Task becomes an AURA
                // item named sfa:taskList. Other items of type Entity become SOBJECT items under
                // their own API name, and anything else is skipped.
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
                                    // An Entity item with a null API name is skipped by continuing
                                    // the inner loop.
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
                                // Each ContentDocument or ContentVersion item starts its own
                                // offline file sync. A menu holding both therefore triggers two
                                // syncs with the same URI.
                                val uri = FileContract.FILES_URI.buildUpon()
                                    .appendQueryParameter("offline", true.toString()).build()
                                syncer.fileSyncer.sync(
                                    syncer.userAccount,
                                    null,
                                    uri
                                )
                            }
                        } catch (e: IllegalStateException) {
                            // Only IllegalStateException is caught. The item is logged and
                            // skipped, and the remaining items are still processed.
                            SyncLog.error("Could not process " + navMenuItem.apiName + ", skipping. Exception: ",
                                e)
                        }
                    }
                }
                val items = syncer.items
                // When there is nothing to prime, the callback, if set, still receives the
                // stage-completed call with an empty list, so the overall sync can move on.
                if (items == null || items.isEmpty()) {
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
                // Working from an immutable copy lets the final loop remove entries from
                // syncer.items without disturbing its own iteration.
                @Suppress("UNCHECKED_CAST")
                val list = ImmutableList.copyOf(syncer.items) as List<PrimeItem?>?
                val maxEntities = SyncUtils.getPreferences(syncer.context,
                    "com.salesforce.aura.offlineSyncPrefs",
                    currentUserAccount)
                    .getInt("maxEntitiesToPrime", 7)
                // Caps how many entities the offline config is asked for. With the default of 7,
                // twelve collected items give a count of 7, and three items give 3.
                val primeCount = if (list != null) Math.min(maxEntities, list.size) else maxEntities
                // This manager is bound to the current community and is handed to every prime
                // task. The label lookups below use a manager built with a null community.
                val metadataManager = MetadataManagers.get(currentUserAccount, CommunityState.getCommunityId())
                // Applies only to non-dashboard items; its default is 30 records.
                val maxRecords = SyncUtils.getPreferences(syncer.context,
                    "com.salesforce.aura.offlineSyncPrefs",
                    currentUserAccount)
                    .getInt("maxNumberOfRecordsToSync", 30)
                val entityNames: MutableList<String?> = ArrayList()
                // The cursor lists the entity names the offline config allows. Only items whose
                // API name appears among them are primed.
                val query = context.contentResolver.query(
                    OfflineConfigProvider.buildConfigUri(primeCount, true),
                    null,
                    null,
                    null,
                    null
                )
                // use closes the cursor. The warning runs only when the resolver returns no
                // cursor, which leaves entityNames empty, so no item is primed.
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
                    // Every item whose API name is in the config is primed. The label checks below
                    // only decide whether an empty label gets filled in.
                    if (item != null && entityNames.contains(item.apiName)) { //valid entity
                        val isDashboard = "Dashboard" == item.apiName
                        val isEntity = "Entity" == item.itemType
                        var offlineEntity = false
                        // For Entity items, offlineEntity becomes true only if every character of
                        // the cached type's label passes isAllowedChar and the reloaded type
                        // reports mruEnabled. An empty label passes the scan at once, leaving
                        // mruEnabled alone to decide.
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
                                        // The first disallowed character ends the scan with
                                        // offlineEntity still false. If the third character were
                                        // disallowed, the scan would stop at index 2 without
                                        // reloading.
                                        if (!StringUtil.isAllowedChar(label[index])) {
                                            break
                                        }
                                        index++
                                    }
                                }
                            }
                        }
                        // A missing label is filled from the object type's label, which may itself
                        // be null.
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
                        // Signals the callback once for each accepted item, between the metadata
                        // loads.
                        syncer.callback?.heartBeat()
                    }
                }
                SyncLog.info("Prime MRUs for " + primeList.size + " Entities ")

                // The executor is given the accepted item count and an unbounded queue.
                syncer.executor = BlockingPoolExecutor(
                    syncer,
                    primeList.size,
                    LinkedBlockingQueue<Runnable>()
                )
                // Walks the copy in its original order, so tasks are submitted in menu order.
                // Items that were not accepted are removed from syncer.items, which then holds
                // only the primed set.
                for (item in list) {
                    if (item != null && primeList.contains(item)) {
                        if ("Dashboard" == item.apiName) {
                            // Dashboards use a fixed record count of 7 instead of the
                            // maxNumberOfRecordsToSync preference.
                            syncer.executor.execute(PrimeTask(syncer, item, metadataManager, 7))
                        } else {
                            syncer.executor.execute(PrimeTask(syncer, item, metadataManager, maxRecords))
                        }
                    } else {
                        syncer.items.remove(item)
                    }
                }
            }
            20 -> {
                // Trim transparent borders symmetrically, then tint copies for the selected and default states
                val sourceBitmap = first as Bitmap
                val height = sourceBitmap.height
                val width = sourceBitmap.width
                // Each margin starts at its largest possible value and shrinks toward the nearest
                // pixel whose value is not 0. Only fully zero pixels count as empty.
                var left = width
                var top: Int = height
                var right: Int = width
                var bottom: Int = top
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        if (sourceBitmap.getPixel(x, y) != 0) { //non-transparent pixel
                            left = Math.min(x, left)
                            // right and bottom are measured as width - x and height - y. For a
                            // width of 10 with nonzero pixels in columns 2 through 6, left is 2
                            // and right is 4.
                            right = Math.min(width - x, right)
                            top = Math.min(y, top)
                            bottom = Math.min(height - y, bottom)
                        }
                    }
                }
                // The smaller margin of each pair is cut from both sides, so the crop stays
                // symmetric. In the example above, the crop starts at column 2 and keeps 10 - 2 *
                // 2 = 6 columns.
                val trimmed = Bitmap.createBitmap(sourceBitmap,
                    Math.min(left, right),
                    Math.min(top, bottom),
                    width - Math.min(left, right) * 2,
                    height - Math.min(top, bottom) * 2)
                // With no component or app, resources stays null and the drawables below are left
                // untinted.
                val component = ComponentHolder.component()
                val chatterApp = if (component != null) component.chatterApp() else null
                var resources: Resources?
                if (chatterApp != null) {
                    resources = chatterApp.resources
                } else {
                    resources = null
                }
                // Two mutable copies give each drawable its own bitmap, so their tints stay
                // separate and the source can be recycled below.
                val bitmapDrawable = BitmapDrawable(resources, trimmed.copy(trimmed.config!!, true))
                val bitmapDrawable2 = BitmapDrawable(
                    resources,
                    trimmed.copy(trimmed.config!!, true)
                )
                val binder = second as TabIconBinder
                if (resources != null) {
                    var color: Int
                    // The first drawable uses the branding primary color when branding is active
                    // and a color resource otherwise. The second drawable always uses a second
                    // color resource.
                    if (binder.brandingState.isBranded()) {
                        color = binder.branding.primaryColor
                    } else {
                        color = resources.getColor(R.color.callback_dispatcher_color, null)
                    }
                    // SRC_IN keeps the icon's alpha and replaces its color, so the trimmed shape
                    // is drawn in one flat tint.
                    bitmapDrawable.colorFilter =
                        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                    bitmapDrawable2.colorFilter = PorterDuffColorFilter(
                        resources.getColor(R.color.callback_dispatcher_color_2, null),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                val stateListDrawable = StateListDrawable()
                // A state list uses the first entry whose states all match. The empty state set
                // therefore has to be added last to act as the fallback.
                stateListDrawable.addState(intArrayOf(16842913), bitmapDrawable)
                stateListDrawable.addState(IntArray(0), bitmapDrawable2)

                // Without an image view the drawable is built but never shown. The source bitmap
                // is recycled either way, so callers must not use it after this runs.
                binder.imageView?.setImageDrawable(stateListDrawable)
                sourceBitmap.recycle()
                return
            }
        }
    }
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (tag) {
            // Builds one REST request per diagnostic type and performs it on the platform network.
            // The response goes to a dispatcher holding the emitter and the service.
            22 -> {
                val type = (second as DiagnosticRequest).type
                // If the platform API has no network, no request is made and the emitter is never
                // signalled.
                val service = first as DiagnosticService
                val request = when (type) {
                    DiagnosticRequestType.VERSIONS -> BaseRequest(HttpMethod.GET, "/services/data")
                    DiagnosticRequestType.USER_INFO -> BaseRequest(HttpMethod.GET, "/services/oauth2/userinfo")
                    // Each run creates an Account whose Name is a fresh random UUID, sent as UTF-8
                    // JSON, so each run uses a different name.
                    DiagnosticRequestType.CREATE_ACCOUNT -> {
                        val json = JSONObject()
                        json.put("Name", UUID.randomUUID().toString())
                        val bytes = json.toString().toByteArray(Charsets.UTF_8)
                        BaseRequest(
                            HttpMethod.POST,
                            "/services/data/v47.0/sobjects/Account",
                            body = bytes,
                            contentType = "application/json; charset=utf-8"
                        )
                    }
                }
                (service.platformApi as PlatformAPI).network?.perform(
                    request, ResponseHandlerDispatcher(13, emitter, service)
                )
            }
        }
    }
    /**
     * Joins the object names into the q parameter of a GET on the search layout endpoint; for
     * example, Account and Contact become "Account,Contact". A null network leaves the single
     * unresolved.
     */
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
    /**
     * Tag 9 resumes the stored user launch with the emitted Boolean, which may be null, and
     * returns whatever continueLaunch returns.
     */
    override fun apply(`object`: Any): Any? {
        when (tag) {
            9 -> {
                val fragmentActivity = second as FragmentActivity?
                val result = `object` as Boolean?
                return UserLauncher.UserLaunch.continueLaunch(
                    fragmentActivity, first as UserLauncher.UserLaunch, result)
            }
        }
    }
    /**
     * Each tag sends the JS call arguments to a static handler, together with the stored target
     * and callback.
     */
    override fun execute(jsArgs: JSCallArguments?) {
        when (tag) {
            14 -> {
                val callback = second as ExplorerResultCallback
                JSInsightsExplorerRuntimeEngine.onExplorerCall(first as String?,
                    callback, jsArgs)
            }
            15 -> JSRuntimeMobileDelegate.onDelegateCall(first as JSRuntimeMobileDelegate,
                second as MobileDelegateCallback, jsArgs)
            16 -> {
                val jSRuntimeWidgetPublisher = first as JSRuntimeWidgetPublisher
                val callback2 = second as JSRuntimeWidgetPublisher.Callback
                JSRuntimeWidgetPublisher.onPublishCall(jSRuntimeWidgetPublisher, callback2, jsArgs)
            }
        }
    }
    /**
     * Tag 18 passes the failure to the analyzer's static failure handler, along with the stored
     * analyzer and image proxy.
     */
    override fun onFailure(exc: Exception) {
        when (tag) {
            18 -> BarcodeImageAnalyzer.onProcessFailure(first as BarcodeImageAnalyzer,
                second as ImageProxy, exc)
        }
    }
}

// A kind of another version: the chart selection kind over a ChartWidgetPresenter (the class
// stands nowhere in this tree; nothing builds this kind); kept out of the build.
import com.salesforce.easdk.impl.ui.widgets.chart.ChartPage
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetPresenter
import com.salesforce.easdk.impl.data.SelectMode
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.data.WaveSelectedValuesUtil
import widgetrunnables.DelegateRunnable
import widgetrunnables.PresenterRunnable
import com.fasterxml.jackson.databind.node.ArrayNode
import android.util.SparseBooleanArray
import java.util.Objects

/**
 * Has no tag cases, so every instance runs the same chart-selection handling.
 */
class CallbackDispatcher(val tag: Int, val first: Any?, val second: Any?) {
    /**
     * Reads the JS result in second into the chart's selected values. Only when these differ from
     * the current ones does it update the presenter and post follow-up work to its handler.
     */
    override fun execute(jsArgs: JSCallArguments?) {
        when (tag) {
            else -> {
                val presenter = first as ChartWidgetPresenter
                val publisher = presenter.runtimePublisher
                // Without a runtime publisher nothing happens, because its date-version flag is
                // needed to read the values.
                if (publisher != null) {
                    val selectionFields = presenter.selectionFields
                    val newDateVersion = publisher.isNewDateVersion
                    val multipleRecordValues = WaveSelectedValuesUtil.getMultipleRecordValues(
                        second as ArrayNode,
                        selectionFields,
                        newDateVersion
                    )
                    val waveSelectedValues = WaveSelectedValues(multipleRecordValues)
                    if (waveSelectedValues != presenter.selectedValues) {
                        presenter.updateSelectedValues(waveSelectedValues)
                        // Listeners hear about the selection only when the select mode is not
                        // none; the stored values are updated either way.
                        if (SelectMode.none != presenter.selectMode) {
                            presenter.userActionsListener?.onWidgetSelection(
                                presenter.widgetName, presenter.selectedValues, presenter.componentName)
                        }
                        val handler = presenter.handler
                        if (presenter.delegate != null) {
                            // The delegate runnable gets 0 when the selection state array is empty
                            // and 1 otherwise. It is posted to the handler rather than run inline.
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
                        // current page is marked selected.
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

}

// The platform SDK's own sign-in callback (LoginActivity unlocking the new client, then
// finishing): SDK code under the app's name that nothing in the app builds (ruling 8); the SDK's
// stand-in signs in itself. Kept out of the build.
import com.salesforce.androidsdk.rest.ClientManager
import com.salesforce.androidsdk.rest.RestClient
import com.salesforce.androidsdk.ui.LoginActivity
import com.salesforce.androidsdk.util.SalesforceSDKLogger

class CallbackDispatcher(val tag: Int, val first: Any?, val second: Any?) : ClientManager.RestClientCallback {
    /**
     * Any throwable from the client call is logged, including the NullPointerException raised for
     * a null client. The activity is finished in every case.
     */
    override fun authenticatedRestClient(restClient: RestClient?) {
        val loginActivity = second as LoginActivity
        try {
            restClient!!.b.a()
        } catch (throwable: Throwable) {
            SalesforceSDKLogger.c("LoginActivity", "Error encountered while unlocking.", throwable)
        }
        loginActivity.finish()
    }
}
