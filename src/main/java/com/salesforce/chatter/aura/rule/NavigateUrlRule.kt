/*
 * Handles a navigate-to-URL request from the web bridge: call() reads the url from the result data
 * and picks one route. The routes are opening a store listing, a login redirect, a plugin
 * fragment, a record page, a web fragment, an external intent, a back press, or handing the event
 * back to Aura. It first classifies the url (scheme-like, flow path, internal to the instance or
 * lightning domain, on the user's custom domain), then tries the routes in a fixed order, and the
 * first to set launchable wins. Whatever launchable remains is started asynchronously at the end,
 * and call() returns null in every case.
 */
package com.salesforce.chatter.aura.rule

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import app.compliance.EntityBridgeFragment
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.android.tabstack.TabStack
import com.salesforce.aura.AuraPackage
import com.salesforce.aura.CookieSyncUtil
import com.salesforce.aura.CordovaController
import com.salesforce.aura.EventOneBack
import com.salesforce.aura.RouteToLoadEvent
import com.salesforce.aura.events.AuraResult
import com.salesforce.aura.rules.AuraCallable
import com.salesforce.chatter.FeedItemTypes
import com.salesforce.chatter.R
import com.salesforce.chatter.activity.S1MainFragmentActivity
import com.salesforce.chatter.aura.AuraFragmentFactory
import com.salesforce.chatter.fus.DeepLinkGrammarDirector
import com.salesforce.chatter.fus.LightningGrammar
import com.salesforce.chatter.launchplan.DeepLinkLauncher2
import com.salesforce.chatter.navigation.ObjectPageFragmentFactory
import com.salesforce.chatter.navigation.EntityLaunchables
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.util.AppEventTracker
import com.salesforce.util.NetworkUtils
import dagger.Lazy
import events.LoadingBooleanEvent
import app.feedback.ToastFlavor
import app.component.AppComponentHolder as AppComponents
import app.intent.ViewIntentResolver
import io.reactivex.Completable
import java.util.Locale
import java.util.logging.Level
import java.util.regex.Pattern
import javax.inject.Inject
import app.launch.Launchable
import launch.Launchables
import app.log.AppLogger
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import pagereference.PageReference
import app.bridge.NavigationHelper
import app.bridge.UrlRouter
import rx.AppSchedulers
import app.text2.SfId

/**
 * Rule for navigating to a Url, this also handles redirects.
 */
class NavigateUrlRule(controller: CordovaController, activity: Activity, result: AuraResult) :
            AuraCallable(controller, activity, result) {

    /**
     * The injected fields are lateinit: reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var userProvider: UserProvider

    @Inject
    internal lateinit var chatterBoxAppProvider: EnhancedChatterBoxAppProvider

    @Inject
    internal lateinit var eventBus: EventBus

    @Inject
    internal lateinit var navigator: ObjectPageFragmentFactory

    @Inject
    internal lateinit var featureManager: FeatureManager

    /**
     * Lazy, so the security helper is created only on the first get(), which happens only on the
     * external-URL path.
     */
    @Inject
    internal lateinit var securitySdkHelper: Lazy<SecuritySDKHelper>

    @Inject
    internal lateinit var pluginCenter: PluginCenter

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application context
     * rather than from an Activity.
     */
    fun openMarketListing(packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=$packageName")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.applicationContext.startActivity(intent)
    }

    /*
    Examine if this destination into Aura is meant for us and handle the call
     */
    override fun call(): Void? {

        val controller = controller

        if (!controller.isBridgeLoaded) {
            // Really can't do anything useful
            return null
        }

        val activity = activity ?: return null
        val params = result.data ?: return null
        val rawUrl = params.optString("url") ?: return null

        var launchable: Launchable? = null

        // The parsed and decoded forms of the raw url serve only the custom-scheme checks and the
        // login redirect; the url is read again further down.
        val parsedUri = Uri.parse(rawUrl)

        val decodedRawUrl = Uri.decode(rawUrl)

        // handle Skype and Spark custom schemes launches
        parsedUri.scheme?.let { scheme ->
            when (scheme) {
                "ms-sfb" -> {
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed; the store listing then opens and the request ends, while an
                        // installed package lets handling continue below.
                        activity.packageManager.getPackageInfo("com.microsoft.office.lync15", 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        AppLogger.logExceptionToFile("NavigateURLRule Skype NameNotFoundException:", e)
                        openMarketListing("com.microsoft.office.lync15")
                        return null
                    }
                }
                "spark" -> {
                    try {
                        // Same check for the second custom scheme, with its own package name.
                        activity.packageManager.getPackageInfo("com.cisco.wx2.android", 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        AppLogger.logExceptionToFile("NavigateURLRule Spark NameNotFoundException:", e)
                        openMarketListing("com.cisco.wx2.android")
                        return null
                    }
                }
            }
        }

        // Redirect to Login if needed
        if (UrlRouter.redirectIfLogin(controller, decodedRawUrl, UrlRouter.getSafeSchemes())) {
            // A login redirect consumes the request; nothing else is launched.
            AppLogger.logDebug("NavigateURLRule Login Redirect found, returning null")
            return null
        }

        val account = userProvider.currentUserAccount

        val launcher = DeepLinkLauncher2()

        // grab our url
        val url = params.optString("url")
        val uri = Uri.parse(url)

        val decodedUrl = Uri.decode(url)

        // isredirect decides whether the new fragment replaces the current one; when absent it
        // counts as false.
        val swapFragment = params.optBoolean("isredirect", false)

        val isSchemeLike = UrlRouter.isSchemeLike(decodedUrl)
        val lightningDomain = CookieSyncUtil.getLightningDomain(account)
        val instanceUrl = account!!.instanceServer
        // A url counts as internal when it starts with either the instance url or the lightning
        // domain and has the same authority; empty values are skipped so startsWith("") never makes
        // everything internal.
        var isInternalUrl = !TextUtils.isEmpty(instanceUrl)
                && isOnOrigin(decodedUrl, instanceUrl)
        isInternalUrl = isInternalUrl || !TextUtils.isEmpty(lightningDomain)
                && isOnOrigin(decodedUrl, lightningDomain)

        val scheme = uri.scheme
        val controllerUri = Uri.parse(controller.instanceUrl)
        // the first host label of the url must start with the first host label of the instance,
        // and the host must belong to a platform domain
        val isMyDomain = { uri: Uri?, stringighningDomain: String? ->
            var myDomain = false
            if (uri != null) {
                val authority = uri.authority
                val host = uri.host?.lowercase(Locale.ROOT)
                val lightningDomainAuthority = stringighningDomain?.let { Uri.parse(it).authority }

                if (authority != null && host != null && lightningDomainAuthority != null) {
                    // Only the first label on each side is compared. Example: first labels
                    // acme--dev and acme pass the startsWith test, so the result then rests on
                    // isPlatformHost(host).
                    myDomain = authority.split("\\.".toRegex()).toTypedArray()[0]
                            .startsWith(lightningDomainAuthority.split("\\.".toRegex()).toTypedArray()[0])
                            && isPlatformHost(host)
                }
            }

            myDomain
        }

        // Passes the controller's instance url, not lightningDomain, as the domain to compare
        // against.
        val mydomain = isMyDomain(uri, controllerUri?.toString())

        // matches() needs the whole path to fit flowPathPattern: /flow/Onboarding matches, but
        // /apex/flow does not; a null path gives false.
        val isFlowPath = uri.path?.let {
            flowPathPattern.matcher(uri.path).matches()
        } ?: false

        // When the plugin flag is on, the url is wrapped as a web-page page reference, and a
        // plugin that can handle it supplies the fragment; this route runs first, so a plugin wins
        // over every later route.
        if (featureManager.flagService.value("navigationItemsForPlugins")) {
            try {
                val pageObject = JSONObject()
                pageObject.put("url", url)
                val rendition = NavigationHelper.buildPayload("standard__webPage", pageObject, null)
                val pageReference = PageReference.create(rendition.toString())!!

                if (pluginCenter.canHandle(pageReference)) {
                    // destinationFragment may give null, which leaves launchable null and lets the
                    // later routes run.
                    launchable = pluginCenter.destinationFragment(pageReference)?.let {
                        val delegateFragment = it.fragment

                        return@let Launchables.builderForFragmentDefault(delegateFragment).apply {
                            this.swapFragment = swapFragment
                        }.build()
                    }
                }
            } catch (e: JSONException) {
                // A JSON failure is only logged, and handling falls through to the other routes.
                AppLogger.logErrorWithCause("Failed to Build PageReference", e)
                launchable = null
            }
        }

        // Record resolution runs only for internal urls that are neither scheme-like nor flow
        // paths and that no plugin claimed.
        if (launchable == null && !isSchemeLike && !isFlowPath && isInternalUrl) {
            val decodedUri = Uri.parse(decodedUrl)

            val baseTypes = FeedItemTypes.BASE_TYPES

            val gParam: String?
            val uParam: String?
            val fIdParam: String?
            val idParam: String?
            var feedItemIdentifier: String? = null

            if (decodedUri != null && decodedUri.host != null) {
                fIdParam = decodedUri.getQueryParameter("fId") // check for fId parameter
                gParam = decodedUri.getQueryParameter("g") // check for Group parameter
                uParam = decodedUri.getQueryParameter("u") // check for User parameter
                idParam = decodedUri.getQueryParameter("id") // check for id parameter

                // Query parameters are tried in the order fId, g, u, id, and the first one present
                // wins; only id is checked with SfId.isValidId. Example: ?g=A&u=B picks A.
                if (fIdParam != null) {
                    feedItemIdentifier = fIdParam
                } else if (gParam != null) {
                    feedItemIdentifier = gParam
                } else if (uParam != null) {
                    feedItemIdentifier = uParam
                } else if (SfId.isValidId(idParam)) {
                    feedItemIdentifier = idParam
                }

                if (feedItemIdentifier != null) {
                    val recordBuilder = EntityLaunchables.builder()
                    recordBuilder.recordId = feedItemIdentifier
                    recordBuilder.data = params
                    launchable = recordBuilder.build()
                } else {
                    // With no usable query parameter, the last path segment is used when it is a
                    // valid id; otherwise a scheme-like url opens in a web fragment.
                    val pathSegment = decodedUri.lastPathSegment

                    if (SfId.isValidId(pathSegment)) {
                        val launchRecordBuilder = EntityLaunchables.builder()
                        launchRecordBuilder.setRecordId(pathSegment)
                        launchRecordBuilder.data = params
                        launchable = launchRecordBuilder.build()
                    } else if (UrlRouter.isSchemeLike(decodedUri.toString())) {
                        launchable = Launchables.createLaunchable(AuraFragmentFactory.createUrlFragment(decodedUri.toString(), false), true)
                    }
                }
            }
        }

        // Fallback routes, used when nothing above produced a launchable.
        if (launchable == null) {
            // find() matches the back-page pattern anywhere in the decoded url, ignoring case;
            // only the main activity gets a back press, and nothing is launched either way.
            if (projectOneBackPattern.matcher(decodedUrl).find()) {
                if (activity is S1MainFragmentActivity) {
                    activity.onBackPressed()
                }
                launchable = null
            } else if (isSchemeLike && ("http" == scheme || "https" == scheme || "salesforce1" == scheme || scheme == null)) {
                // Looks for a stored account whose server matches only the url's scheme and
                // authority; the path is dropped for this lookup.
                val deepLinkAccount = DeepLinkLauncher2.findAccountForUri(Uri.Builder()
                        .scheme(uri.scheme).authority(uri.authority).build())
                // A url that belongs to another account and is on neither the current instance nor
                // the lightning domain goes to the system through ACTION_VIEW; otherwise it opens
                // in a web fragment.
                if (deepLinkAccount != null && deepLinkAccount.instanceServer != controller.instanceUrl
                        && !isOnOrigin(uri.toString(), lightningDomain) && !isOnOrigin(uri.toString(), instanceUrl)) {
                    launchable = Launchables.createIntentLaunchable(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    val urlFragment = AuraFragmentFactory.createUrlFragment(url, swapFragment)
                    val fragmentBuilder = Launchables.builderForFragment(urlFragment)
                    // The swap flag comes from the built fragment's isRedirect rather than from
                    // swapFragment directly.
                    fragmentBuilder.swapFragment = urlFragment.isRedirect
                    launchable = fragmentBuilder.build()
                }
            } else {
                var isAllowedInternalPage = false
                // Only non-Lightning urls on the controller's instance origin or on the user's
                // custom domain can become allowed internal pages.
                if (LightningGrammar.isLightning(uri) === DeepLinkGrammarDirector.LightningTypes.NotLightning
                        && (isOnOrigin(uri.toString(), controller.instanceUrl) || mydomain)) {

                    val path = Uri.parse(url).path

                    // With the internalUrlWhitelist flag off, every url that reaches this check is
                    // allowed. With it on, the url must be on the allowed list or its path must
                    // fully match one of the listed patterns. Example: path /001xx000003DGb2AAG
                    // has 18 characters and matches idPathPattern.
                    isAllowedInternalPage = !featureManager.flagService.value("internalUrlWhitelist")
                            || UrlRouter.isAllowedUrl(url)
                            || path != null && path.isNotEmpty() && (
                                recordIdPathPattern.matcher(path).matches() ||
                                idPathPattern.matcher(path).matches() ||
                                idOrEditPathPattern.matcher(path).matches() ||
                                keyPrefixPathPattern.matcher(path).matches() ||
                                customDomainPattern.matcher(path).matches() ||
                                forceDomainPattern.matcher(path).matches() ||
                                salesforceDomainPattern.matcher(path).matches() ||
                                nativeBridgePattern.matcher(path).matches() ||
                                flowPathPattern.matcher(path).matches()
                            )
                }

                if (isAllowedInternalPage) {
                    val urlFragment = AuraFragmentFactory.createUrlFragment(url, swapFragment)
                    val fragmentBuilder = Launchables.builderForFragment(urlFragment)
                    fragmentBuilder.swapFragment = urlFragment.isRedirect
                    launchable = fragmentBuilder.build()
                } else if (uri.scheme != null && !isInternalUrl) {
                    if (UrlRouter.tryOpenExternal(activity, controller, url, securitySdkHelper.get())) {
                        // The property records which kind was viewed: a geo url, a url starting
                        // with the search-results prefix, or any other site.
                        if ("geo" == uri.scheme) {
                            AppEventTracker.auraState.putBooleanProperty("Viewed Map", true)
                        } else if (url.startsWith("https://www.google.com/m/search?tbm=nws&q=")) {
                            AppEventTracker.auraState.putBooleanProperty("Viewed Google Results", true)
                        } else {
                            AppEventTracker.auraState.putBooleanProperty("Viewed Website", true)
                        }
                        launchable = null
                    } else {

                        // postSticky keeps the event, so subscribers that register later still
                        // receive it.
                        if (swapFragment) {
                            eventBus.postSticky(EventOneBack(false))
                        }
                        AuraCallable.logger.logp(Level.INFO, NavigateUrlRule::class.java.name, "getLaunchableForExternalSchemes", "External URL: $url")

                        // Non-http(s) schemes go straight to an ACTION_VIEW intent; http(s) urls
                        // may be pinned to a preset browser.
                        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {

                            AuraCallable.logger.logp(Level.INFO, NavigateUrlRule::class.java.name, "getLaunchableForExternalSchemes", "Custom URL scheme present, create Intent")
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            launchable = Launchables.createIntentLaunchable(intent)

                        } else {
                            ViewIntentResolver
                            val presetBrowserPackage = securitySdkHelper.get().getBrowserUriScheme()
                            // When a preset browser is configured, the url opens only in that
                            // package; if no intent can be built, an error toast is shown and
                            // nothing is launched, with no fallback to another browser.
                            if (ViewIntentResolver.isUsableString(presetBrowserPackage)) {
                                val i = ViewIntentResolver.createPackageIntent(activity.applicationContext, presetBrowserPackage, url)
                                if (i != null) {
                                    AuraCallable.logger.logp(Level.INFO, NavigateUrlRule::class.java.name, "getLaunchableForExternalSchemes", "Preset Browser defined and available")
                                    launchable = Launchables.createIntentLaunchable(i)
                                } else { // applies only if resolve intent returns null
                                    AuraCallable.logger.logp(Level.SEVERE, NavigateUrlRule::class.java.name, "getLaunchableForExternalSchemes", "Preset Browser defined and not available")
                                    NetworkUtils.showToastWithAction(activity,
                                            activity.getString(R.string.browser_required_message, activity.getString(R.string.app_name)),
                                            ToastFlavor.ERROR, 3500, false, true, null)
                                    launchable = null
                                }
                            } else {
                                AuraCallable.logger.logp(Level.INFO, NavigateUrlRule::class.java.name, "getLaunchableForExternalSchemes", "Preset Browser not defined, create Intent")
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                launchable = Launchables.createIntentLaunchable(intent)
                            }
                        }
                    }
                } else {
                    // The urls that remain (internal but not allowed, or without a scheme) go back
                    // to Aura. The command and the URL-encoded params JSON are packed for
                    // native:handleEvent and shown through a bridge fragment hosted on the current
                    // tab's fragment. That bridge launchable is used unless one of the two
                    // branches below clears it.
                    val packageBuilder = AuraPackage.builder()
                            .setComponentTarget("native:handleEvent")
                    val encodedData = Uri.encode(params.toString())
                    val auraPackage = packageBuilder.setEvent(result.command, encodedData).build()
                    // Fragment that hands the event over to Aura
                    val builder = EntityBridgeFragment.newBuilder()
                    builder.setHostFragment(TabStack.getCurrentFragment())
                    builder.setAuraPackage(auraPackage)
                    builder.isRedirect = swapFragment
                    val fragment = builder.build()
                    val fragmentBuilder = Launchables.builderForFragment(fragment)
                    fragmentBuilder.swapFragment = fragment.isRedirect
                    val bridgeLaunchable = fragmentBuilder.build()
                    launchable = bridgeLaunchable

                    // For object-list paths on a FragmentActivity, the launch is deferred: the
                    // object tab is resolved asynchronously with the bridge launchable handed to
                    // the callable, and launchable is cleared so the final step skips it.
                    if (objectPathPattern.matcher(decodedUrl).find() && activity is FragmentActivity) {

                        // Takes characters 1 to 3 of the decoded url; for a relative url such as
                        // /001/o, that is 001.
                        val tabObject = decodedUrl.substring(1, 4)
                        val objectTabCallable = ResolveObjectTabCallable(this, activity, tabObject, bridgeLaunchable)
                        // fromCallable runs the callable on the main-thread scheduler once
                        // subscribed, and the Completable from HideProgressAction follows its
                        // result.
                        val scheduled = Single.fromCallable(objectTabCallable).subscribeOn(AppSchedulers.mainThread)
                        val hideProgressAction = HideProgressAction(activity)
                        val pending = scheduled.flatMapCompletable(hideProgressAction as io.reactivex.functions.Function<Any, io.reactivex.CompletableSource>)
                        val onComplete = AuraRuleHandler(1)
                        // The two AuraRuleHandler instances receive the Completable's completion
                        // and error signals; subscribing starts the deferred work.
                        pending.subscribe(AuraRuleHandler(2), onComplete)
                        launchable = null //We will launch later

                    } else if (UrlRouter.routePattern.matcher(url).find()) {
                        // Urls that match the router's route pattern are loaded into the web view
                        // as a web-page route event and the loading indicator is turned off, so
                        // the bridge launchable is dropped.
                        controller.loadUrl(RouteToLoadEvent(NavigationHelper.buildPayload("standard__webPage", params, null).toString(), false, true))
                        eventBus.post(LoadingBooleanEvent(false))
                        launchable = null // we loaded it.
                    }
                }
            }
        }

        // The chosen launchable, if any, is started by subscribing to launchAsync with the app
        // component's chatterApp.
        launchable?.let {
            it.launchAsync(AppComponents.component().chatterApp()).subscribe()
        }
        return null
    }

    /**
     * Both a prefix match and equal authorities are required, so a host that merely begins with
     * the origin's host text is rejected; a null origin never matches.
     */
    private fun isOnOrigin(url: String, origin: String?): Boolean =
        origin != null && url.startsWith(origin) && Uri.parse(url).authority == Uri.parse(origin).authority

    /**
     * The first two patterns must match the whole host; forceDomainPattern uses find(), and its $
     * anchor makes it a suffix test.
     */
    private fun isPlatformHost(host: String): Boolean =
        customDomainPattern.matcher(host).matches() ||
                salesforceDomainPattern.matcher(host).matches() ||
                forceDomainPattern.matcher(host).find()

    companion object {

            // Patterns used with find() can match anywhere in the text, while those used with
            // matches() must cover the whole input, as applied in call().
            @JvmField
            val projectOneBackPattern: Pattern = Pattern.compile("(?i)(/projectone/back.jsp\\?isdtp=)")
            @JvmField
            val objectPathPattern: Pattern = Pattern.compile("/[a-zA-Z_0-9]{3}/o")
            @JvmField
            val recordIdPathPattern: Pattern = Pattern.compile("^/(%@)([a-zA-Z0-9]{12}|[a-zA-Z0-9]{15})(?:\\/d|$|\\?)(?:.*)")
            // Accepts a 15 to 18 character id followed by /d, the end of the path, or a query.
            @JvmField
            val idPathPattern: Pattern = Pattern.compile("^/([a-zA-Z0-9]{15,18})(?:\\/d|$|\\?)(?:.*)")
            @JvmField
            val idOrEditPathPattern: Pattern = Pattern.compile("^/([a-zA-Z0-9]{15,18})|([a-zA-Z0-9]{3})/e(?:$|\\?)(?:.*)")
            @JvmField
            val keyPrefixPathPattern: Pattern = Pattern.compile("^/([a-zA-Z0-9]{3})(?:\\/o|$|\\?)(?:.*)")
            @JvmField
            val customDomainPattern: Pattern = Pattern.compile("(c\\.)?([A-Za-z0-9\\-]+?)(\\-\\-\\w{0,15})?(\\.[A-Za-z0-9\\.]+)*\\.(my-)?(?:visual|document)?force\\.com")
            @JvmField
            val forceDomainPattern: Pattern = Pattern.compile("\\.(force|my-lightning)\\.com$")
            @JvmField
            val salesforceDomainPattern: Pattern = Pattern.compile("([A-Za-z0-9-]+)(\\.[A-Za-z0-9]+)?\\.(my-)?salesforce\\.com")
            @JvmField
            val nativeBridgePattern: Pattern = Pattern.compile("/native/bridge.app")
            // Used both for isFlowPath on the parsed uri and, in the allowed-page check, on the
            // path alone.
            @JvmField
            val flowPathPattern: Pattern = Pattern.compile("/flow([/A-Za-z0-9-_]*)")
    }
}
