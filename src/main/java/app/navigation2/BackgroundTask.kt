/*
 * Runs one of several background jobs chosen by mode, with three untyped arguments that the chosen
 * mode casts to the types it expects, so callers must pass arguments matching the mode. The jobs
 * build the app list adapter, create file intents, post a favorite, read through an image cache,
 * clear or load cache-expiry rows, and send an analytics event. call() returns the job's result,
 * or throws, as mode 4 does when its request fails.
 */
package app.navigation2

import android.content.Intent
import android.graphics.Bitmap


import com.salesforce.androidsdk.caching.DataCache
import com.salesforce.androidsdk.caching.ImageDbCache
import com.salesforce.appnavigation.ui.recyclers.AppLauncherRecyclerView
import com.salesforce.chatter.files.ChatterFilesFragment
import com.salesforce.chatterbox.lib.ChatterBoxApp
import com.salesforce.chatterbox.lib.connect.ContentFileType
import com.salesforce.chatterbox.lib.ui.detail.FileIntentHelper
import com.salesforce.chatterbox.lib.ui.list.FileListFragment
import com.salesforce.chatterbox.lib.ui.upload.FileChooserOption
import com.salesforce.connect.Mapper
import com.salesforce.nitro.data.model.App
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.NavItemsPage
import com.salesforce.salesforceremoteapi.ConnectRemoteClient
import com.salesforce.salesforceremoteapi.MediaTypes
import com.xwray.groupie.m_2

import app.analytics4.LightningEventLogger
import app.applabel.AppLabelProvider
import app.cache4.AppLauncherContext
import io.requery.reactivex.ReactiveResult as CursorResult
import io.requery.reactivex.ReactiveEntityStore as DataStore
import io.requery.query.Scalar as ScalarResult
import app.lex.nav.LexStageLeftSource
import app.navigation.menu.AppRow
import app.nav.NavItemPageParameters
import app.nav.NavItemPageSource
import app.result.OptionalResult
import analytics2.AnalyticsTracker

import java.io.IOException
import java.util.concurrent.Callable
import java.util.logging.Level

import kotlin.jvm.internal.Ref

import okhttp3.RequestBody

import org.json.JSONObject

class BackgroundTask(val mode: Int, val first: Any?, val second: Any?, val third: Any?) : Callable<Any?> {
    /**
     * Builds a mode 2 task for a file chooser result; requestCode and resultCode are dropped, and
     * only the fragment, the option and the returned Intent are kept.
     */
    constructor(fragment: ChatterFilesFragment, option: FileChooserOption, requestCode: Int,
                resultCode: Int, data: Intent?) : this(2, fragment, option, data)

    override fun call(): Any? {
        return when (mode) {
            0 -> {
                val list = (first as List<App>)
                val groupAdapter = m_2()
                // A non-empty list yields one AppRow per app, each built with the stored app id
                // and the total count.
                if (list.isNotEmpty()) {
                    val selectedAppId = AppLabelProvider.appId
                    list.forEach {
                        groupAdapter.h(AppRow(it, selectedAppId, list.size))
                    }
                } else {
                    // For an empty list, the view's search term is copied into its context helper;
                    // the helper is passed to the adapter, and the caller's flag in third is set
                    // to true, only when that term is not empty.
                    val view = (second as AppLauncherRecyclerView)
                    val contextHelper = view.contextHelper
                    val searchTerm = view.searchTerm
                    contextHelper.apply {
                        term = searchTerm
                    }
                    if (view.searchTerm.isNotEmpty()) {
                        groupAdapter.h(view.contextHelper)
                        (third as Ref.BooleanRef).element = true
                    }
                }
                groupAdapter
            }
            2 -> {
                // Turns the chooser's returned data into an Intent for the list fragment's folder;
                // the !! ends the call with an exception when there is no list fragment.
                val fragment = (first as ChatterFilesFragment)
                (second as FileChooserOption).createIntentFromData(fragment.activity, third as Intent?,
                        fragment.getListFragment()!!.folderId)
            }
            3 -> {
                val fragment = first as FileListFragment
                // Resolves the remote record named by second and sets up the REST client with it
                // before the file info lookup that depends on it.
                val remote = fragment.fetchRemote(second as String)
                ChatterBoxApp.initRestClient(fragment.activity, remote)
                FileIntentHelper()
                val fileInfo = FileIntentHelper.getFileInfo(fragment.activity, remote, null)
                val activity = fragment.activity
                // The same third string is passed as both extension and MIME type, so either form
                // selects the content type.
                val type = ContentFileType.fromExtensionOrMimeType(third as String?, third as String?)
                // With no file info, the caller gets an empty Intent rather than null.
                if (fileInfo == null) {
                    Intent()
                } else {
                    FileIntentHelper()
                    FileIntentHelper.createExternalOpenIntent(activity,
                        fileInfo, type)
                }
            }
            4 -> (first as ConnectRemoteClient).run {
                // The POST body is a JSON object with targetType taken from second and target
                // taken from third.
                val requestParams = JSONObject()
                requestParams.put("targetType", second as String?)
                requestParams.put("target", third as String?)
                val postRequest = post("v41.0", "ui-api/favorites",
                        RequestBody.create(MediaTypes.json, requestParams.toString()), true)
                // On success the response is parsed into a recent item wrapped in OptionalResult;
                // on failure the response text is logged and an IOException is thrown, so callers
                // see it as an error from call().
                if (postRequest.isSuccess()) {
                    val recentItem = Mapper.parseRecentItem(postRequest.asJSONObject())
                    return OptionalResult(recentItem)
                } else {
                    logger.logp(Level.SEVERE, logTag, "addFavorite", "POST was unsuccessful: " +
                            postRequest.asString())
                    throw IOException("Favorites network request failed")
                }
            }
            6 -> (first as ImageDbCache).run {
                var image: Bitmap?
                image = memoryCache.get(second as String)
                if (image != null) {
                    lastAccessTimes.put(second as String, System.currentTimeMillis())
                } else {
                    val dataAndExpiry = (third as DataCache.RemoteDataProvider<Bitmap>).fetchRemoteData()
                    val millis = System.currentTimeMillis()
                    database.execSQL("INSERT OR REPLACE INTO image__cache (id, created, lastaccessed, " +
                            "data, policy) values (?,?,?,?,?)", arrayOf(second as String, millis, millis,
                            dataAndExpiry.second, lifetimePolicy))
                    // putIfAbsent returns a bitmap that was already stored under the key, if there
                    // is one; only when it returns null is the freshly fetched bitmap used, so an
                    // earlier cached bitmap wins over the new one.
                    image = memoryCache.putIfAbsent(second as String, dataAndExpiry.first!!)
                    flushAccessTimes()
                    if (image == null) {
                        image = dataAndExpiry.first as Bitmap?
                    }
                }
                image
            }
            7 -> {
                (second as LexStageLeftSource).run {
                    ((first as DataStore<Any>).delete(CacheExpiryModel::class.java)
                            .where(CacheExpiryModel.DATASET_ID.eq(
                                    "LexStageLeftSource " + (third as LexApp).appId)).get()
                            as ScalarResult<*>).call()
                }
            }
            8 -> (first as NavItemPageSource).run {
                val parameters = second as NavItemPageParameters
                // built but not used; the lookup below creates its own default
                CacheExpiryModel().apply {
                    datasetId = NavItemPageSource.datasetIdForPage(parameters.page)
                    lastCached = 0L
                }
                // Looks up the expiry row for the page's dataset id in the store held by third.
                // When no row exists, a fresh model with lastCached 0 is returned, so callers get
                // a model for the page and never null.
                val models = (((third as OptionalResult<*>).get() as DataStore<Any>).select(CacheExpiryModel::class.java)
                        .where(CacheExpiryModel.DATASET_ID.eq(NavItemPageSource.datasetIdForPage(parameters.page)))
                        .get() as CursorResult<*>).toList()
                val updatedExpiryModel = models.firstOrNull() as CacheExpiryModel? ?: CacheExpiryModel().apply {
                    datasetId = NavItemPageSource.datasetIdForPage(parameters.page)
                    lastCached = 0L
                }
                updatedExpiryModel
            }
            9 ->
                (second as NavItemPageSource).run {
                    ((first as DataStore<Any>).delete(CacheExpiryModel::class.java)
                        .where(CacheExpiryModel.DATASET_ID.eq(NavItemPageSource.datasetIdForPage((third as NavItemsPage).page)))
                        .get() as ScalarResult<*>).call()
                }
            else -> {
                // Any other mode sends an analytics event named by first: normally a pageview with
                // the default page JSON, but "All Items" is sent as a performance event with no
                // mapping.
                var mapping: JSONObject? = LightningEventLogger.defaultPageJson()
                var action = "pageview"
                if ("All Items" == first as String?) {
                    mapping = null
                    action = "performance"
                }
                val context = AppLauncherContext.buildAppContext(AppLabelProvider.appLabel, null)
                // navItems and isFetchedFromCache are added only when a context could be built,
                // and a null third leaves isFetchedFromCache out.
                context?.put("navItems", second as Int?)
                (third as Boolean?)?.let { it1 -> context?.put("isFetchedFromCache", it1) }
                AnalyticsTracker.getInstance().track(first as String?, context,
                    mapping, null, action)
                Unit
            }
        }
    }
}
