/*
 * Drives the share action in the main toolbar by deciding, for each page, whether the share menu
 * item and its onboarding tooltip appear, and by sending text through a system chooser.
 * updateShareMenuItem reads the fragment's page reference through getPageReference and compares it
 * with the stored page info using matchesPageReference. It then checks the connected-app share
 * switch and attaches a TabMenuItemClickListener that holds the prepared share body. shareText and
 * shareLink build a plain-text send intent and log an analytics click carrying fields from the
 * same page reference. Dependencies are injected from the main activity component during
 * construction.
 */
package com.salesforce.chatter.tabbar.tab.handler

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import analytics2.AnalyticsTracker
import app.drawable.ContextCompat2
import app.compliance.EntityBridgeFragment
import di.AuraAppHolder
import app.injection.MainActivityComponentImpl
import app.injection.S1ComponentHolder
import app.log.AppLogger
import mainthread.MainThreadScheduler
import schedulers.BackgroundSchedulers
import ui.tooltip.ToolTip
import ui.tooltip.ToolTipPopup
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.R
import com.salesforce.chatter.activity.S1MainFragmentActivity
import com.salesforce.chatter.fus.DeepLink
import com.salesforce.chatter.onboarding.OnboardingManager2
import com.salesforce.chatter.tabbar.S1TopToolbar
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.util.JsonAttributes
import javax.annotation.Nullable
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

open class ShareLinkMenu {
    /**
     * Host activity for view lookups and for starting the chooser; when it is null, shareMenuItem
     * returns null and shareText does nothing.
     */
    @field:Nullable
    @Inject
    @JvmField
    var activity: S1MainFragmentActivity? = null

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var onboardingTooltips: OnboardingManager2

    @Inject
    lateinit var chatterApp: ChatterApp

    @Inject
    lateinit var userProvider: UserProvider

    @Inject
    lateinit var brandingProvider: BrandingProvider

    /**
     * Injection runs here, so each lateinit field is set once the constructor returns; the cast
     * throws ClassCastException if the holder's component is of another type.
     */
    init {
        (S1ComponentHolder.getComponent() as MainActivityComponentImpl).inject(this)
    }

    /**
     * Looked up again on every read, so it follows the toolbar currently in the activity; null
     * when there is no activity, no main toolbar, or no share item in its menu.
     */
    val shareMenuItem: MenuItem?
        get() {
            val s1MainFragmentActivity = activity
            if (s1MainFragmentActivity != null) {
                val mainToolbar = s1MainFragmentActivity.findViewById<S1TopToolbar>(
                    R.id.main_toolbar,
                )
                if (mainToolbar != null) {
                    return mainToolbar.menu.findItem(R.id.menu_share_link)
                }
            }
            return null
        }

    /**
     * Helper method to share a piece of text.
     */
    fun shareText(fragment: Fragment?, text: String) {
        // Everything below, including the analytics event, runs only when an activity is
        // available.
        val context = activity
        if (context != null) {
            // Builds a text send intent that carries the calling package and calling activity
            // under both the androidx and the legacy support extra keys.
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                // A marker to indicate that this intent came from our app
                putExtra(
                    "androidx.core.app.EXTRA_CALLING_PACKAGE",
                    context.packageName,
                )
                // support legacy v4
                putExtra(
                    "android.support.v4.app.EXTRA_CALLING_PACKAGE",
                    context.packageName,
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                // Walk the context wrappers to find the calling activity.
                var baseContext: Context = context
                var hostActivity: Activity? = null
                while (baseContext is ContextWrapper) {
                    if (baseContext is Activity) {
                        hostActivity = baseContext
                        break
                    }
                    baseContext = baseContext.baseContext
                }
                if (hostActivity != null) {
                    val callingActivity = hostActivity.componentName
                    // A marker to indicate that this intent came from our app
                    putExtra(
                        "androidx.core.app.EXTRA_CALLING_ACTIVITY",
                        callingActivity,
                    )
                    // support legacy v4
                    putExtra(
                        "android.support.v4.app.EXTRA_CALLING_ACTIVITY",
                        callingActivity,
                    )
                }
                putExtra(Intent.EXTRA_TEXT, text as CharSequence?)
                type = "text/plain"
            }
            // Re-sets the action and strips any stream extra, clip data and read-URI grant flag,
            // so the chooser carries only the text.
            intent.action = Intent.ACTION_SEND
            intent.removeExtra(Intent.EXTRA_STREAM)
            intent.clipData = null
            intent.flags = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
            // A null chooser title leaves the title to the system.
            context.startActivity(
                Intent.createChooser(intent, null),
            )

            // These stay null when the fragment has no page reference or its JSON cannot be
            // parsed; the analytics event is still logged in that case.
            var type: String? = null
            var id: String? = null
            var lightningType: String? = null
            var lightningAction: String? = null
            var lightningState: String? = null

            try {
                val reference = getPageReference(fragment)
                if (reference != null) {
                    lightningType = reference.optString("type")
                    lightningState = reference.optString("state")
                    // recordId, objectApiName and actionName live under the reference's attributes
                    // object, while type and state sit at its top level.
                    val pagereference = reference.optJSONObject("attributes")
                    if (pagereference != null) {
                        id = pagereference.optString("recordId")
                        type = pagereference.optString("objectApiName")
                        lightningAction = pagereference.optString("actionName")
                    }
                }
            } catch (e: JSONException) {
                AppLogger.logWarning("Page Reference could not be determined: $e")
            }

            // Tag the share link click.
            val tag = AnalyticsTracker.getInstance()

            try {
                // JSONObject.put with a null value removes the key, so entity, entityType, Type,
                // actionName, recordId and state are simply absent when no page reference was
                // found.
                val contextPath = JSONObject()
                val contextPayload = JSONObject()
                val attrs = JSONObject()
                contextPath.put("devNameOrId", "Share Link")
                contextPayload.put("entity", id)
                contextPayload.put("entityType", type)
                contextPayload.put("context", "native")

                attrs.put("hasLightningOnMobile", AuraAppHolder.getComponent().feature().isOfflineAllowed())
                attrs.put("hasCustomTabBarOnMobile", AuraAppHolder.getComponent().feature().isPlatformNavEnabled())
                attrs.put("Type", lightningType)
                attrs.put("actionName", lightningAction)
                attrs.put("recordId", id)
                attrs.put("state", lightningState)

                // Logged as a user click on the share-menu-item target inside share-menu, with the
                // context path naming Share Link.
                tag.logEvent(
                    "user",
                    JsonAttributes.eventTarget("share-menu-item", "share-menu", contextPath),
                    contextPayload,
                    attrs,
                    "click",
                )
            } catch (e: JSONException) {
                AppLogger.logError("Unable to package event: tagShareLinkClicked due to $e")
            }
        }
    }

    /**
     * Shares a URL followed by the localized share text; a URL without a host is first resolved
     * against the template.
     */
    fun shareLink(fragment: Fragment?, originalUrl: String, originalUrlTemplate: String?) {
        val urlString = originalUrl
        // Build the link from the template when the URL has no host.
        val url = if (TextUtils.isEmpty(Uri.parse(urlString).host) && originalUrlTemplate != null) {
            val templateUri = Uri.parse(originalUrlTemplate)
            // Append the URL as a path to the end of the template's uri path.
            DeepLink.normalizeUri(
                templateUri.buildUpon().appendEncodedPath(urlString).build(),
            ).toString()
        } else {
            urlString
        }

        // The body is the URL, a newline, then native_menu_item_share_text formatted with the app
        // name as its argument.
        val shareBody: StringBuilder = StringBuilder(url)
            .append(
                "\n",
            )
            .append(
                String.format(
                    chatterApp.getString(R.string.native_menu_item_share_text),
                    chatterApp.getString(R.string.app_name),
                ),
            )

        // Delegates to shareText, which also logs the analytics click for this fragment's page.
        shareText(fragment, shareBody.toString())
    }

    /**
     * Shows the share menu item and its tooltip for supported pages.
     */
    fun updateShareMenuItem(pageInfo: JSONObject?, fragment: Fragment) {
        // Stays null unless one of the two anchoring branches below builds a tooltip.
        var tooltip: ToolTipPopup? = null

        val menuItem = shareMenuItem
        // Hidden up front, so a disabled feature, missing page info, unsupported page or disabled
        // share switch leaves the item hidden; only the path below makes it visible again.
        menuItem?.isVisible = false

        // Check for supported page.
        if (featureManager.isOfflineAllowed() && pageInfo != null) {
            // A page is supported only when the fragment's reference is a record, nav item or
            // object page and matchesPageReference finds it agrees with pageInfo; a parse error
            // counts as unsupported.
            val isSupportedPage: Boolean = try {
                val lightningPageRef = getPageReference(fragment)

                if (lightningPageRef != null) {
                    val pageRefType = lightningPageRef.optString("type")
                    if (("standard__recordPage" == pageRefType) ||
                        ("standard__navItemPage" == pageRefType) ||
                        ("standard__objectPage" == pageRefType)
                    ) {
                        matchesPageReference(pageInfo, fragment)
                    } else {
                        false
                    }
                } else {
                    false
                }
            } catch (e: JSONException) {
                AppLogger.logWarning("Page Reference could not be determined: $e")
                false
            }

            // An object page whose pageInfo attributes carry actionName "home" is accepted even
            // when the reference check failed.
            if ((isSupportedPage || ("standard__objectPage" == pageInfo.optString("type") && "home" == pageInfo.optJSONObject(
                    "attributes",
                )?.optString("actionName")))
            ) {
                // Sharing goes ahead when the ENABLE_SHARE entry is missing or equals exactly
                // "TRUE"; a value such as "FALSE" or lowercase "true" hides the item.
                val adminReg = AuraAppHolder.getComponent().connectedAppSettings()
                // The share kill switch is in the adminReg map.
                if (!adminReg.cache.containsKey("ENABLE_SHARE") ||
                    adminReg.cache["ENABLE_SHARE"] == "TRUE"
                ) {
                    // The shared text uses pageInfo's url, not the fragment's page reference.
                    val originUri = pageInfo.optString("url")

                    val shareBody: StringBuilder = StringBuilder(originUri)
                        .append(
                            "\n",
                        )
                        .append(
                            String.format(
                                chatterApp.getString(R.string.native_menu_item_share_text),
                                chatterApp.getString(R.string.app_name),
                            ),
                        )

                    // The listener captures this instance, the prepared body and the fragment, so
                    // a later click shares the text built for this page.
                    val menuItemToShow = shareMenuItem
                    if (menuItemToShow != null) {
                        menuItemToShow.isVisible = true
                        menuItemToShow.setOnMenuItemClickListener(
                            TabMenuItemClickListener(
                                this,
                                shareBody.toString(),
                                fragment,
                            ),
                        )
                    }

                    val shareMenuItem = shareMenuItem
                    // When there is no overflow button, set tool tip on toolbar menu item.
                    val view = activity?.findViewById<S1TopToolbar>(R.id.main_toolbar)
                    val toolbarView = view?.findViewById<Toolbar>(R.id.action_bar)
                    if (toolbarView != null && toolbarView.overflowIcon != null && toolbarView.overflowIcon!!.isVisible) {
                        val descriptionBuilder = SpannableStringBuilder()
                        val drawable: Drawable? = ContextCompat2.getDrawable(
                            chatterApp, R.drawable.tooltip_shared_accessible_small_50dp,
                        )
                        descriptionBuilder.append(chatterApp.getString(R.string.record_page_share_tooltip_step_1))
                        if (drawable != null) {
                            // The icon is scaled to the activity_horizontal_margin height while
                            // keeping its aspect ratio; for example, a 40x20 drawable with a 32px
                            // dimension gets bounds 64 wide by 32 high.
                            val iconSize: Double = chatterApp.resources.getDimension(
                                R.dimen.activity_horizontal_margin,
                            ).toDouble()
                            drawable.setBounds(
                                0,
                                0,
                                ((iconSize / drawable.intrinsicHeight) * drawable.intrinsicWidth).toInt(),
                                iconSize.toInt(),
                            )
                            // The ImageSpan covers the record_page_share_tooltip_icon text, so the
                            // icon appears between the two instruction steps.
                            val icon = ImageSpan(drawable)
                            descriptionBuilder.append(
                                chatterApp.getString(R.string.record_page_share_tooltip_icon),
                                icon,
                                1,
                            )
                        }
                        descriptionBuilder.append(chatterApp.getString(R.string.record_page_share_tooltip_step_2))

                        tooltip = ToolTip.builder(toolbarView).apply {
                            verticalPosition = 1
                            // Minus 4dp, converted to pixels with the fragment's display density.
                            YOffset = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                -4f,
                                fragment.resources.displayMetrics,
                            ).toInt()
                            showArrow = false
                            setTitleText(chatterApp.getString(R.string.record_page_share_tooltip_header))
                            this.descriptionBuilder = descriptionBuilder
                        }.build()
                    } else if (shareMenuItem != null) {
                        tooltip = ToolTip.builder(shareMenuItem.actionView).apply {
                            verticalPosition = 1
                            showArrow = true
                            setTitleText(chatterApp.getString(R.string.record_page_share_tooltip_header))
                            setDescriptionText(chatterApp.getString(R.string.record_page_share_tooltip_message))
                        }.build()
                    } else {
                        AppLogger.logWarning("Something is seriously wrong here. Either menuitem or overflow button should be here.")
                    }

                    // When branding is enabled, the tooltip takes the brand primary color before
                    // it is scheduled under the key tooltip_record_home_share.
                    if (tooltip != null) {
                        if (featureManager.isOfflineAppBrandingEnabled()) {
                            tooltip.setBackgroundColor(brandingProvider.primaryColor)
                        }
                        onboardingTooltips.scheduleTooltip(
                            "tooltip_record_home_share",
                            tooltip,
                        )

                        // The trigger_record_home_share count is watched only for record pages
                        // whose reference has no state or an empty state object, and only while
                        // the fragment is resumed.
                        try {
                            val lightningPageRef = getPageReference(fragment)
                            if (lightningPageRef != null && "standard__recordPage" == lightningPageRef.optString(
                                    "type",
                                ) && (lightningPageRef.optJSONObject("state")?.length() ?: 0) == 0
                            ) {
                                // Only track while the fragment is resumed.
                                if (fragment.isResumed) {
                                    // The shown count is fetched on the io scheduler and delivered
                                    // to RecordHomeShareObserver on the main thread.
                                    onboardingTooltips.shownCountObservable(
                                        "trigger_record_home_share",
                                    )
                                        .subscribeOn(BackgroundSchedulers.io)
                                        .observeOn(
                                            MainThreadScheduler.mainThread(),
                                        ).subscribe(
                                            RecordHomeShareObserver(this),
                                        )
                                }
                            }
                        } catch (e: JSONException) {
                            AppLogger.logWarning("Page Reference could not be determined: $e")
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * @param     str1
         * @param     str2
         * @returns   true if str1 and str2 are not
         * null and they are equal.
         */
        @JvmStatic
        fun equalsNonNull(str1: String?, str2: String?): Boolean {
            // Unlike plain ==, two nulls give false; for example, (null, null) is false while
            // ("a", "a") is true.
            return (str1 != null) && (str2 != null) && (str1 == str2)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getPageReference(fragment: Fragment?): JSONObject? {
            // Only an EntityBridgeFragment whose back stack entry carries a lightningPackage can
            // yield a reference; any other fragment, including null, yields null.
            val ef = fragment as? EntityBridgeFragment
            if (ef != null && ef.backStackEntry != null && ef.backStackEntry!!.lightningPackage != null) {
                val o = ef.backStackEntry!!.lightningPackage
                return if (o.pagereference == null) {
                    null
                } else {
                    // The stored pagereference string is parsed anew on every call; malformed JSON
                    // throws JSONException to the caller.
                    JSONObject(o.pagereference)
                }
            }
            return null
        }

        @JvmStatic
        fun matchesPageReference(pageInfo: JSONObject, fragment: Fragment?): Boolean {
            // Starts false, so an unmatched type, missing attributes or a parse failure reports an
            // unsupported page.
            var isSupportedPage = false
            var lightningPageRef: JSONObject? = null

            try {
                // Parse errors are logged and treated like a missing reference instead of
                // propagating.
                lightningPageRef = getPageReference(fragment)
            } catch (e: JSONException) {
                AppLogger.logWarning("Page Reference could not be determined: $e")
            }

            if (lightningPageRef != null) {
                val storePageRefAttrs = pageInfo.optJSONObject("attributes")
                val pageRefAttrs = lightningPageRef.optJSONObject("attributes")

                if (storePageRefAttrs != null && pageRefAttrs != null) {
                    val pageRefType = pageInfo.optString("type")
                    // The branch follows pageInfo's type, not the reference's; a nav item page
                    // matches on equal apiName, and any other type stays unsupported.
                    when (pageRefType) {
                        "standard__recordPage" -> {
                            val recordId = storePageRefAttrs.optString("recordId")
                            val recordId2 = pageRefAttrs.optString("recordId")
                            val actionName = storePageRefAttrs.optString("actionName")
                            val action = pageRefAttrs.optString("actionName")

                            // Example: both sides with recordId "X" and actionName "view" match,
                            // while actionName "edit" on one side does not.
                            isSupportedPage = (equalsNonNull(recordId, recordId2)
                                    && equalsNonNull(actionName, action))
                        }

                        "standard__objectPage" -> {
                            val storeState = pageInfo.optJSONObject("state")
                            val state = lightningPageRef.optJSONObject("state")
                            // Both sides need a state object, otherwise the page counts as
                            // unsupported.
                            if (storeState == null || state == null) return isSupportedPage
                            val objectType = storePageRefAttrs.optString("objectApiName")
                            val objectType2 = pageRefAttrs.optString("objectApiName")
                            val actionName = storePageRefAttrs.optString("actionName")
                            val action = pageRefAttrs.optString("actionName")
                            val filterName = storeState.optString("filterName")
                            val filter = state.optString("filterName")
                            // Object pages match only in list view with the same object, action
                            // and filterName, for example objectApiName "Foo", actionName "list"
                            // and filterName "Recent" on both sides.
                            isSupportedPage = (equalsNonNull(objectType, objectType2)
                                    && equalsNonNull(actionName, action)) &&
                                    "list" == actionName && equalsNonNull(
                                filterName, filter,
                            )
                        }

                        "standard__navItemPage" ->
                            return equalsNonNull(
                                storePageRefAttrs.optString("apiName"),
                                pageRefAttrs.optString("apiName"),
                            )
                    }
                }
            }

            return isSupportedPage
        }
    }
}
