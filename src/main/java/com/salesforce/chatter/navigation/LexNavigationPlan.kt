/*
 * Turns a NavMenuItem into a Launchable. It first tries a plugin destination, then handles the
 * item by its type or by its pageReference JSON, and finally falls back to NavMenuNavigationPlan.
 * A page reference is turned into a fragment through the supplier in pageRefBuilders that matches
 * its type; a type with no supplier gets a generic EntityBridgeFragment. buildPageFragment returns
 * a fragment only for a new page; a replace or redirect request starts a detached Lightning load
 * and returns null. Dependencies are injected in init, so the injector's component must already
 * exist when an instance is constructed.
 */
package com.salesforce.chatter.navigation

import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import androidx.fragment.app.Fragment
import app.compliance.EntityBridgeFragment
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import androidx.core.os.bundleOf
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.android.tabstack.TabStack
import com.salesforce.appnavigation.services.NavigationPlan
import com.salesforce.aura.LightningPackage
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.chatter.aura.lightning.AuraPageRequest
import com.salesforce.chatter.launchplan.LaunchIntentResolver
import com.salesforce.chatter.tabbar.LeftPaneLifecycleObserver
import com.salesforce.chatter.tabbar.TabRootFragment
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.nitro.interfaces.NavMenuItem
import com.salesforce.plugins.converter.PluginNavItemDestinationConverting
import app.component.AppComponentHolder as ChatterInjector
import java.util.HashMap
import java.util.Objects
import javax.inject.Inject
import app.launch.Launchable
import app.launch.LaunchableBuilderImpl
import app.launch.LaunchableValue
import app.scroll.MultiCallback as LightningLoadTask
import app.log.AppLogger
import org.json.JSONException
import org.json.JSONObject
import pagereference.PageReferenceFactory
import app.nav.presentation.PresentationStyle
import app.nav.model.SessionFlowHolder
import text.TextUtil
import com.salesforce.chatter.navigation.LightningBuilderFactory as PageBuilderSupplier

open class LexNavigationPlan : NavigationPlan<Any> {


    @Inject
    lateinit var fallbackNavigator: NavMenuNavigationPlan

    @Inject
    lateinit var launchPlanCreator: LaunchIntentResolver.Creator

    @Inject
    lateinit var pluginCenter: PluginCenter

    @Inject
    lateinit var pluginDestinationConverter: PluginNavItemDestinationConverting

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Maps a page reference type to its request builder. standard__customApp and standard__app
     * share supplier 6, and any type not listed, such as standard__quickAction, takes the
     * EntityBridgeFragment path in buildPageFragment.
     */
    val pageRefBuilders: HashMap<String, PageRefFragmentBuilderSupplier> = hashMapOf(
            "standard__objectPage" to PageBuilderSupplier(1),
            "standard__recordPage" to PageBuilderSupplier(2),
            "standard__recordRelationshipPage" to PageBuilderSupplier(3),
            "standard__namedPage" to PageBuilderSupplier(4),
            "standard__navItemPage" to PageBuilderSupplier(5),
            "standard__customApp" to PageBuilderSupplier(6),
            "standard__app" to PageBuilderSupplier(6),
            "standard__component" to PageBuilderSupplier(7),
            "standard__directCmpReference" to PageBuilderSupplier(8),
            "standard__webPage" to PageBuilderSupplier(0))

    init {
        // Injecting in init means every instance, subclasses included, has its lateinit fields set
        // before any method can run.
        ChatterInjector.component().inject(this)
    }

    /**
     * Tries, in order: a plugin destination, TabWeb, TabApexPage, a usable page reference, then
     * the fallback navigator. The page reference is emitted to SessionFlowHolder before any of
     * these return, the plugin case included.
     */
    fun resolveNavigationItem(destination: NavMenuItem): Launchable? {

        // The reference becomes a Destination only when navigationItemsForPlugins is on and the
        // reference is not blank. Otherwise the converter builds one from the whole item, and it
        // does the same when the parsed Destination yields no launchable, because the elvis also
        // catches a null from let.
        val payload = if (featureManager.flagService.value("navigationItemsForPlugins") && destination.pageReference != null && !TextUtil.isBlank(destination.pageReference)) {
            PageReferenceFactory.create(destination.pageReference!!)
        } else {
            null
        }?.let {
            buildDestinationNavigation(it, destination.label)

        } ?: run {
            val converted = pluginDestinationConverter.destination(destination)
            buildDestinationNavigation(converted, destination.label)
        }


        // Set the PageReference
        when (destination.pageReference) {
            // A null reference still emits an empty JSONObject, so listeners always receive a
            // value.
            null -> SessionFlowHolder.emitPageRef(JSONObject())
            else -> try {
                val pageReferenceObject = JSONObject(destination.pageReference)
                SessionFlowHolder.emitPageRef(pageReferenceObject)
            } catch (exception: JSONException) {
                // Malformed JSON is only logged; nothing is emitted and resolution goes on.
                AppLogger.logWarning("Exception when parsing page reference")
            }
        }

        // A plugin launchable wins over every item type below, TabWeb included.
        payload?.let { return@resolveNavigationItem payload }

        val navItemType = destination.itemType
        val pageKey = destination.pageReference
        // Item types are checked before the page reference. Example: itemType "TabWeb" opens
        // content as an ACTION_VIEW intent even when a page reference is present.
        val result = when {
            "TabWeb" == navItemType -> launchPlanCreator.create(Intent(Intent.ACTION_VIEW, Uri.parse(destination.content))).resolveIntent()
            "TabApexPage" == navItemType -> when (destination.contentUrl) {
                null -> {
                    // Fills contentUrl from content on the caller's own item before handing it to
                    // the fallback.
                    destination.contentUrl = destination.content
                    fallbackNavigator.createNavigation(destination)
                }
                else -> fallbackNavigator.createNavigation(destination)
            }
            // The literal text "null" counts as absent, the same as a blank key.
            !TextUtil.isBlank(pageKey) && !pageKey.equals("null", ignoreCase = true) -> {

                    val pageReferenceObject = destination.pageReference
                    try {
                        val pageRefInfo = JSONObject(pageReferenceObject)
                        // With replace and redirect both false, buildPageFragment always takes its
                        // fragment-building branch here and never starts a detached load.
                        buildPageFragment(pageRefInfo, destination.label, replace = false, redirect = false, resetHistory = false)?.let {
                            // Only an EntityBridgeFragment flagged isRedirect sets swapFragment;
                            // every other fragment keeps the builder's default.
                            val redirect = it is EntityBridgeFragment && it.isRedirect
                            Launchable.builderForFragmentDefault(it).apply {
                                this.swapFragment = redirect
                            }.build()
                        }

                    } catch (exception: JSONException) {
                        AppLogger.logErrorWithCause("Failed to findNavigation for PageReference", exception)
                        null
                    }
            }
            else -> null
        }

        // Any null result falls through to the fallback, whether it comes from an unmatched type,
        // unparsable JSON, a null fragment or an intent that did not resolve.
        result?.let { return result }

        when (destination.contentUrl) {
            // The same contentUrl default as the TabApexPage branch, applied before the
            // last-resort fallback.
            null -> destination.contentUrl = destination.content
            else -> {}
        }

        return fallbackNavigator.createNavigation(destination)
    }

    /**
     * Returns a fragment for a new page, or null after starting a replace or redirect load. When
     * navigationReplaceTrueDistinctions is on, a replace request may be changed into a new page
     * first.
     */
    fun buildPageFragment(pageRefInfo: JSONObject, pageTitle: String?, replace: Boolean, redirect: Boolean, resetHistory: Boolean): Fragment? {

        var shouldReplace = replace
        var replaceCQ = false

        // The last loaded entry is compared only when replace is requested and the flag is on;
        // with the flag off, replace=true goes straight to the replace load.
        if (shouldReplace && featureManager.flagService.value("navigationReplaceTrueDistinctions")) {
            val routeToPageReference = BridgeRegistrar.component().cordovaController().lastLoadedEntry.routeToPageReference

            try {
                val lastPageReferenceObject = JSONObject(routeToPageReference)
                val lastPageRefType = lastPageReferenceObject.optString("type")
                val lastPageRefAttributes = lastPageReferenceObject.getJSONObject("attributes")

                val pageRefType = pageRefInfo.optString("type")
                val pageRefAttributes = pageRefInfo.getJSONObject("attributes")

                // Attributes are compared as Jackson trees, so key order does not matter:
                // {"a":1,"b":2} equals {"b":2,"a":1}.
                val mapper = ObjectMapper()
                val lastAttributesNode: JsonNode = mapper.readTree(lastPageRefAttributes.toString())
                val attributesNode: JsonNode = mapper.readTree(pageRefAttributes.toString())

                // A different page is opened as a redirect, the same page is replaced
                if (lastPageRefType == null || lastPageRefType != pageRefType || lastAttributesNode != attributesNode) {
                    // Example: the last page is a recordPage for one id and the request is for
                    // another id. The attributes differ, so the request opens as a new fragment
                    // marked as a redirect.
                    replaceCQ = true
                    shouldReplace = false
                } else {
                    shouldReplace = true
                    replaceCQ = false
                }
            } catch (e: Exception) {
                // Any parse failure, a missing attributes object included, clears replaceCQ and
                // leaves shouldReplace true, so the request still takes the replace load.
                AppLogger.logErrorWithCause("Error parsing pageReference", e)
                replaceCQ = false
            }
        }

        // Reached only when neither replace (as possibly changed above) nor redirect is set;
        // replaceCQ becomes the new page's redirect flag.
        if (!shouldReplace && !redirect) {
            val type = pageRefInfo.optString("type")
            val supplier = pageRefBuilders[type]
            val fragment: Fragment?
            if (supplier == null) {
                // A type without a supplier gets an EntityBridgeFragment hosted on the current tab
                // fragment, and on this path only standard__quickAction is shown full screen.
                val lightningPackage = LightningPackage.builder(pageRefInfo)
                        .setReplace(false)
                        .setRedirect(replaceCQ)
                        .setResethistory(resetHistory)
                        .build()
                val builder = EntityBridgeFragment.newBuilder()
                builder.setHostFragment(TabStack.getCurrentFragment())
                builder.actAsFullscreen = type == "standard__quickAction"
                builder.setLightningPackage(lightningPackage)
                builder.isRedirect = replaceCQ
                builder.pageType = type
                builder.pageLabel = pageTitle
                fragment = builder.build()
            } else {
                // Suppliers receive the same redirect, resetHistory and title settings as the
                // generic path.
                val request = supplier.builder(pageRefInfo)
                request.redirect = replaceCQ
                request.resetHistory = resetHistory
                request.pageName = pageTitle
                fragment = request.createFragment()
            }
            return fragment
        }

        // Replace is forced true here and the caller's redirect flag is passed on, whichever of
        // the two flags brought control here.
        val lightningPackage = LightningPackage.builder(pageRefInfo)
                .setReplace(true)
                .setRedirect(redirect)
                .setResethistory(resetHistory)
                .build()
        // The replace or redirect runs as a fire-and-forget load, subscribed on
        // AndroidSchedulers.mainThread(), every error swallowed. Its result is not returned to the caller.
        io.reactivex.Completable.fromAction(LightningLoadTask(lightningPackage, redirect, 5))
                .onErrorComplete(io.reactivex.internal.functions.Functions.alwaysTrue())
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe()
        // Null tells callers there is no fragment to push.
        return null
    }


    /**
     * buildPageFragment sets redirect, resetHistory and pageName on the returned request before
     * calling createFragment, so a request shared between calls would carry those settings over.
     */
    @FunctionalInterface
    interface PageRefFragmentBuilderSupplier {
        fun builder(pageReference: JSONObject): AuraPageRequest
    }

    /**
     * Returns null for a null destination, for one that pluginCenter cannot handle, or when
     * pluginCenter yields no fragment.
     */
    fun buildDestinationNavigation(destination: Destination?, title: String?): LaunchableValue? {
        var targetFragment: TabRootFragment? = null
        if (destination != null && pluginCenter.canHandle(destination)) {
            val destinationFragment = pluginCenter.destinationFragment(destination)
            if (destinationFragment != null) {

                // Use the given title when the destination has no page title of its own
                val liveTitle = destinationFragment.titleLiveData
                if (TextUtil.isBlank(liveTitle.value as CharSequence?)) {
                    liveTitle.value = title
                }

                // Modal presentations are never wrapped; a non-modal fragment is wrapped in a
                // TabRootFragment only when its arguments set isSplitViewRoot.
                if (destinationFragment.preferredPresentation != PresentationStyle.MODAL) {
                    val arguments: BaseBundle? = destinationFragment.fragment.arguments
                    if (arguments != null && arguments.getBoolean("isSplitViewRoot", false)) {
                        // The wrapper carries the resolved title as pageTitle, and
                        // LeftPaneLifecycleObserver, attached to the wrapper's lifecycle, receives
                        // the destination.
                        targetFragment = TabRootFragment()
                        targetFragment.arguments = bundleOf("pageTitle" to liveTitle.value)
                        targetFragment.lifecycle.addObserver(LeftPaneLifecycleObserver(targetFragment, destinationFragment))
                    }
                }
                // When no split-view root was made, the destination's own fragment is taken, read lazily.
                return Launchable.createLaunchable(
                        Objects.requireNonNullElseGet(targetFragment, ResultSupplier(destinationFragment)) as Fragment, true)
            }
        }
        return null
    }


    /**
     * A null argument, or one that is not a NavMenuItem, makes the cast throw before any
     * resolution happens.
     */
    override fun findNavigation(o: Any?): Launchable? {
        return resolveNavigationItem(o as NavMenuItem)
    }

}
