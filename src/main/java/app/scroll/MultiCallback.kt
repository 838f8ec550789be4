/*
 * Packs four callbacks into one class, and each one casts target to its own type: a package to
 * load for the Action, a weak reference to an image view for the Function, a mobile home API data
 * source for the subscription, and a web view for the scroll-up check. Each callback reads flag
 * its own way. Using a callback whose target has the wrong type throws ClassCastException.
 */
package app.scroll


import android.net.Uri
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.salesforce.aura.BackStackEntry
import com.salesforce.aura.BridgeWebView
import com.salesforce.aura.CordovaController
import com.salesforce.aura.LightningHelper
import com.salesforce.aura.LightningPackage
import com.salesforce.aura.LoadEvent
import com.salesforce.aura.RouteToLoadEvent
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.mobilehome.data.MobileHomeCacheDataSource as LegacyMobileHomeDataSource
import com.salesforce.mobilehome.data.MobileHomeApiDataSource
import com.salesforce.mobilehome.data.MobileHomeDataSource
import com.salesforce.mobilehome.model.MobileHomeAPIObject
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.salesforce.util.StringToColorHelper

import optional.OptionalResult

import app.mobilehome2.SharedPreferencesCache as CardsCache
import app.expiry.CacheExpiryPolicy
import app.mobilehome2.MobileHomeDataConverter
import app.mobilehome2.NetworkDataWrapper as NetworkResult

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action

import java.lang.ref.WeakReference
import java.net.URLConnection

import app.bridge.NavigationHelper

import app.lex.nav.DispatchingCallback as MultiOnSubscribe

import strings.StringUtil

/**
 * Implements several single-method callbacks on one class.
 *
 * @property target the object the callback works on.
 * @property flag the boolean value the callback passes on or checks.
 * @property kind selects the variant of [attachCompleter].
 */
class MultiCallback(val target: Any, val flag: Boolean, val kind: Int) :
    SwipeRefreshLayout.OnChildScrollUpCallback,
    io.reactivex.functions.Function<Any, Any>, Action,
    ObservableOnSubscribe<Any> {

    /**
     * Constructor for the mobile home data subscription.
     * @param flag whether this is a refresh request.
     * @param dataSource the data source to read from.
     */
    constructor(flag: Boolean, dataSource: MobileHomeApiDataSource) : this(dataSource, flag, 6)

    /**
     * [io.reactivex.functions.Action.run]
     */
    override fun run() {
        // Points the controller's last loaded entry at this package, its generated JS and its page
        // reference, then loads a route event whose third argument is flag.
        val pckg = target as LightningPackage
        LoadEvent(LightningHelper.generateLightningJS(pckg))
        val cordovaController: CordovaController = BridgeRegistrar.component().cordovaController()

        // With no last entry the entry updates are skipped, but updateCurrentEntry still runs with
        // null and loadUrl still runs.
        val backStackEntry: BackStackEntry? = cordovaController.lastLoadedEntry
        if (null != backStackEntry) {
            backStackEntry.lightningPackage = pckg
            backStackEntry.lightningJS = LightningHelper.generateLightningJS(pckg)
        }

        val loadEvent = RouteToLoadEvent(NavigationHelper.getPageReference(pckg), false, flag)
        if (null != backStackEntry) {
            backStackEntry.routeToPageReference = NavigationHelper.getPageReference(pckg)
        }

        cordovaController.updateCurrentEntry(backStackEntry)
        cordovaController.loadUrl(loadEvent)
    }

    /**
     * [io.reactivex.functions.Function.apply]
     */
    override fun apply(o: Any): Any {
        // Returns its input unchanged after loading the URI into the image view, so it can sit in
        // a map chain; an empty result does nothing.
        val result = o as OptionalResult<*>
        if (result.isPresent()) {
            // Throws IllegalArgumentException once the referenced view has been collected.
            val imageView = (target as WeakReference<*>).get() as SimpleDraweeView?
                ?: throw IllegalArgumentException("ImageView is invalid")
            val uri: Uri = result.get() as Uri
            // The query is stripped so the type is guessed from the path alone. A URI ending in
            // /logo.png?color=abc trims to /logo.png, which guesses image/png, so the trimmed form
            // is loaded. A path with no known image extension loads the original URI, query
            // included.
            val trimmedUri = uri.buildUpon().clearQuery().build()
            val contentType = URLConnection.guessContentTypeFromName(trimmedUri.toString())
            if (contentType != null && contentType.startsWith("image")) {
                imageView.setImageURI(trimmedUri)
            } else {
                // The trimmed url doesn't have image type. Use the original URI
                imageView.setImageURI(result.get() as Uri)
            }

            // When flag is set, a non-empty color parameter from the untrimmed URI becomes the
            // background color.
            if (flag) {
                val color: String? = (result.get() as Uri).getQueryParameter("color")
                if (!StringUtil.isEmpty(color)) {
                    imageView.setBackgroundColor(StringToColorHelper.toColor(color))
                }
            }
        }
        return result
    }

    /**
     * [ObservableOnSubscribe.subscribe]
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // A set flag means a refresh: it skips the cache read, forces the network call and
        // suppresses the fallback.
        val mobileHomeApiDataSource: MobileHomeApiDataSource = target as MobileHomeApiDataSource
        val usePlainRequest = flag
        val api = mobileHomeApiDataSource.api
        var foundCachedData = false

        // Only load the cache if this isn't a refresh request
        if (!usePlainRequest) {
            val apiObj: MobileHomeAPIObject? = mobileHomeApiDataSource.loadFromCache()
            if (apiObj != null) {
                emitter.onNext(MobileHomeDataConverter.fromApiObject(apiObj))
                api.logger?.i("MobileHomeDataSourceApi found cached data")
                foundCachedData = true
            }
        }

        // Without a cache manager the network request is always sent
        val cacheExpired = (mobileHomeApiDataSource.cacheLazy.value as CacheExpiryPolicy?)?.isExpired("MobileHomeDataSourceApiCacheKey") ?: true
        // The network call is skipped only when a cache policy exists, reports this key unexpired,
        // and this is not a refresh. Otherwise the call blocks this thread until its first result.
        val result: NetworkResult? = if (!cacheExpired && !usePlainRequest) {
            null
        } else {
            Observable.create(MultiOnSubscribe(mobileHomeApiDataSource, 17)).blockingFirst() as NetworkResult
        }

        var foundNetworkData = false
        val apiObj = result?.data
        // Only a 200 response with data counts; any other status or a null result leaves
        // foundNetworkData false.
        if (apiObj != null && result?.statusCode == 200) {
            api.logger?.i("MobileHomeDataSourceApi found network data")
            val networkData = MobileHomeDataConverter.fromApiObject(apiObj) as MutableList<MobileHomeDataInfo>
            // If the android entry is present and an integer such as "42", it is passed to
            // mergeDefaultCards with the stored cards before the list is emitted. A missing or
            // non-numeric value skips the merge.
            val latestSeenVersion = apiObj.latestSeenClientVersion["android"] as String?
            if (latestSeenVersion != null) {
                val latestSeenClientVersion = latestSeenVersion.toIntOrNull()
                if (latestSeenClientVersion != null) {
                    mobileHomeApiDataSource.mergeDefaultCards(
                        latestSeenClientVersion,
                        mobileHomeApiDataSource.cardsLazy.value,
                        networkData
                    )
                }
            }
            emitter.onNext(networkData)
            foundNetworkData = true
        }

        // If we neither found any cached data, nor got any network data,
        // migrate the old cache or send defaults.
        if (!foundCachedData && !foundNetworkData && !usePlainRequest) {
            val logger = api.logger
            val applicationContext = api.contextHolder?.context?.applicationContext
            // The old cache is read synchronously when an application context exists; otherwise
            // the shared default items list serves as a marker.
            var cards = if (applicationContext != null) {
                LegacyMobileHomeDataSource(CardsCache(applicationContext, "MobileHomeCardsCache", api), logger)
                    .requestMobileHomeData(false)
                    .blockingFirst() as MutableList<MobileHomeDataInfo>
            } else {
                MobileHomeDataSource.items
            }
            // An identity check picks out the marker, which is replaced by a mutable copy of the
            // default cards and merged with version 0.
            if (cards === MobileHomeDataSource.items) {
                cards = mobileHomeApiDataSource.defaultCards.toMutableList()
                logger?.w("MobileHomeDataSourceApi found no old data cache")
            } else {
                logger?.w("MobileHomeDataSourceApi migrated old data cache")
            }

            mobileHomeApiDataSource.mergeDefaultCards(
                0, mobileHomeApiDataSource.cardsLazy.value, cards)
            emitter.onNext(cards)
        }
        // Completion always follows, so a refresh whose network call fails completes without
        // emitting anything.
        emitter.onComplete()
    }

    /**
     * [SwipeRefreshLayout.OnChildScrollUpCallback.canChildScrollUp]
     */
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        // Reports that the web view can scroll up when it is below its top or when flag is set; in
        // either case the refresh gesture cannot start.
        return (target as BridgeWebView).scrollY > 0 || flag
    }
}
