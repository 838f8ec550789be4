/*
 * Applies an org's custom branding, carried as Intent extras on an Activity, to its action bar,
 * toolbar, titles, menu icons and status bar, and builds the splash image URL. Each branding
 * function reads the extras again. For "BrandingCustomBarColor", Color.TRANSPARENT (0) means no
 * custom colour. "BrandingCustomBrandPrimaryColorBright" defaults to true, and there are separate
 * title-colour extras. applyToolbarBranding turns these into a useCustomColor flag and a bar
 * colour, then passes icon and status-bar tinting to ThemeHelper and title colours to
 * resolveTintResId. disableDarkModeForBranding changes the theme, so it must run before the
 * activity's views are inflated.
 */
package app.branding3

import com.salesforce.core.settings.FeatureManager
import app.singleton.setStatusBarTint
import identity.Identifier
import app.branding2.ToolbarView
import app.runtime.AppContextHolder
import app.di3.AuraAppHolder
import app.log.AppLogger
import app.singleton.defaultFlags
import app.singleton.resolveTintResId
import app.singleton.tintCompoundDrawables
import labels.AppLabelProvider
import theme.ThemeUtils
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.imagemgr.ImageMgr
import com.salesforce.util.ColorUtils
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.net.MalformedURLException

/**
 * Builds the relative ImageServer path from the org id and image id, and lets ImageMgr normalise
 * it to a full Uri. It logs and returns null when no image id is given or when normalisation
 * throws MalformedURLException.
 */
fun getSplashImageUrl(mgr: ImageMgr, imageId: String?, oid: Identifier?): Uri? {
    if (imageId == null) {
        AppLogger.logError("No splash image id given")
        return null
    }

    var path = "/servlet/servlet.ImageServer?oid=$oid&id=$imageId"
    try {
        val uri = mgr.normalizeUrl(path)
        AppLogger.logDebug("Splash image URL is: $uri")
        return uri
    } catch (e: MalformedURLException) {
        AppLogger.logDebug("Malformed URL: $path")
        return null
    }
}

/**
 * Does nothing for a null intent; otherwise the provider fills the intent, with the host label
 * from AppLabelProvider passed along.
 */
fun populateBrandingForIntent(provider: BrandingProvider, intent: Intent?) {
    intent?.let { provider.populateBrandingDataForIntent(it, AppLabelProvider.getAuraHostLabel()) }
}

fun applyActionBarBranding(activity: Activity) {
    // Color.TRANSPARENT also means "no custom colour", so a missing extra and an explicit
    // transparent colour are treated alike.
    val barColor = activity.intent.getIntExtra("BrandingCustomBarColor", Color.TRANSPARENT)
    val primaryColorIsBright = activity.intent.getBooleanExtra("BrandingCustomBrandPrimaryColorBright", true)

    val actionBar = activity.actionBar
    // Without a custom colour the bar falls back to branding_color_5.
    val primaryColor = if (barColor == Color.TRANSPARENT) activity.getColor(R.color.branding_color_5) else barColor
    actionBar?.setBackgroundDrawable(ColorDrawable(primaryColor))

    // The title and up-arrow views belong to the platform action bar, so their ids are looked up
    // by name in the system resources. Either view may be absent, and the nullable lookups then
    // skip it.
    val titleId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android")
    val titleExtra = activity.intent.getIntExtra("BrandingCustomTitleColor", Color.TRANSPARENT)
    // The title is recoloured only when the intent names a title colour; otherwise it keeps the
    // theme's colour.
    if (titleExtra != Color.TRANSPARENT) {
        val tv = activity.findViewById<TextView?>(titleId)
        tv?.setTextColor(titleExtra)
    }

    if (primaryColor != Color.TRANSPARENT) {
        val upArrowId = Resources.getSystem().getIdentifier("up", "id", "android")
        val upArrow = activity.findViewById<ImageView?>(upArrowId)
        if (upArrow != null) {
            val flags = defaultFlags
            // A bright primary colour gets branding_color_4 on the up arrow and a dark one gets
            // branding_color; the default brightness of true picks branding_color_4.
            val colorResId = if (primaryColorIsBright || primaryColor == Color.TRANSPARENT) {
                R.color.branding_color_4
            } else {
                R.color.branding_color
            }
            upArrow.setColorFilter(activity.resources.getColor(colorResId), PorterDuff.Mode.SRC_ATOP)
        }
    }

    // Posted to the UI thread, so the status bar tint may be applied after this function returns.
    activity.runOnUiThread { setStatusBarTint(activity, primaryColor) }
}

/**
 * Always turns dark mode off in the SDK manager, but switches to WebViewTheme only for a custom
 * bar colour that is not bright. setTheme affects only views inflated afterwards, so call this
 * before setContentView.
 */
fun disableDarkModeForBranding(activity: Activity) {
    val primaryColorIsBright = activity.intent.getBooleanExtra("BrandingCustomBrandPrimaryColorBright", true)
    val barColor = activity.intent.getIntExtra("BrandingCustomBarColor", Color.TRANSPARENT)

    SelbeDexAbstractSDKManager.getInstance().disableDarkMode()
    if (!primaryColorIsBright && barColor != Color.TRANSPARENT) {
        activity.setTheme(R.style.WebViewTheme)
    }
}

fun applyToolbarBranding(toolbarView: ToolbarView, activity: Activity, isNightModeEnabled: Boolean) {
    val toolbar: Toolbar = toolbarView.toolbar

    // Two night-mode signals are in play: this one, read from the app context's theme, picks title
    // colours through resolveTintResId, while the isNightModeEnabled parameter drives icon and
    // status-bar tinting.
    val isNightMode = ThemeUtils.isNightMode(AppContextHolder.context)
    toolbar.setNavigationContentDescription(activity.getString(R.string.branding_text, activity.getString(R.string.feedback_prompt_string_2)))

    val activityIntent = activity.intent
    val barColorFromIntent = activityIntent.getIntExtra("BrandingCustomBarColor", Color.TRANSPARENT)
    val primaryColorIsBright = activityIntent.getBooleanExtra("BrandingCustomBrandPrimaryColorBright", true)

    // Example: an extra of 0xFF336699 gives useCustomColor true and that bar colour; no extra
    // gives false and a resource colour chosen by the UI-refresh flag.
    val useCustomColor = barColorFromIntent != Color.TRANSPARENT

    val barColor = if (barColorFromIntent == Color.TRANSPARENT) {
        activity.getColor(
            if (AuraAppHolder.component().feature().isUiRefreshEnabled()) R.color.branding_color_2 else R.color.branding_color_5
        )
    } else {
        barColorFromIntent
    }
    toolbar.setBackgroundColor(barColor)
    ThemeHelper.applyStatusBarBranding(barColor, activity, isNightModeEnabled)

    val titleView = toolbar.findViewById<TextView?>(R.id.toolbar_title)
    if (titleView != null) {
        // A title tagged "tagActionableTitle" also gets its compound drawables tinted and an
        // actionable text colour; an untagged title gets only the plain colour.
        val isActionable = "tagActionableTitle" == titleView.getTag()
        if (isActionable) {
            tintCompoundDrawables(titleView, activity, useCustomColor, primaryColorIsBright)
        }
        val titleColorResId = resolveTintResId(useCustomColor, primaryColorIsBright, isActionable, isNightMode)
        val titleFgColor = activity.getColor(titleColorResId)
        titleView.setTextColor(titleFgColor)
    }

    // Each menu item is optional and skipped when absent. These three keep their icons inside
    // action views, so the inner ImageView is retinted rather than the item icon.
    toolbar.menu.findItem(R.id.action_overflow)?.let { item ->
        val iconView = item.actionView.findViewById<ImageView>(R.id.action_icon)
        val drawable = iconView.getDrawable()
        iconView.setImageDrawable(ThemeHelper.tintIcon(activity, drawable, useCustomColor, primaryColorIsBright, isNightModeEnabled))
    }

    toolbar.menu.findItem(R.id.search_item)?.let { item ->
        val iconView = item.actionView.findViewById<ImageView>(R.id.action_icon_search)
        val drawable = iconView.getDrawable()
        iconView.setImageDrawable(ThemeHelper.tintIcon(activity, drawable, useCustomColor, primaryColorIsBright, isNightModeEnabled))
    }

    toolbar.menu.findItem(R.id.more_item)?.let { item ->
        val iconView = item.actionView.findViewById<ImageView>(R.id.action_icon_profile)
        val drawable = iconView.getDrawable()
        iconView.setImageDrawable(ThemeHelper.tintIcon(activity, drawable, useCustomColor, primaryColorIsBright, isNightModeEnabled))
    }

    toolbar.getNavigationIcon()?.let { navIcon ->
        toolbar.setNavigationIcon(ThemeHelper.tintIcon(activity, navIcon, useCustomColor, primaryColorIsBright, isNightModeEnabled))
    }

    // Calendar and settings icons are tinted as if the primary colour were bright, whatever the
    // intent says.
    toolbar.menu.findItem(R.id.calendar_feature)?.let { item ->
        item.setIcon(ThemeHelper.tintIcon(activity, item.icon, useCustomColor, true, isNightModeEnabled))
    }

    toolbar.menu.findItem(R.id.settings_item)?.let { item ->
        item.setIcon(ThemeHelper.tintIcon(activity, item.icon, useCustomColor, true, isNightModeEnabled))
    }

    toolbar.overflowIcon?.let { icon ->
        toolbar.setOverflowIcon(ThemeHelper.tintIcon(activity, icon, useCustomColor, primaryColorIsBright, isNightModeEnabled))
    }

    // The notification badge's background drawable is tinted the same way as the icons.
    val notifBadge = toolbar.findViewById<View?>(R.id.notifications_badge)
    if (notifBadge != null) {
        notifBadge.background = ThemeHelper.tintIcon(activity, notifBadge.background, useCustomColor, primaryColorIsBright, isNightModeEnabled)
    }

    // The layout-change listener is built with the same colour flags computed above.
    toolbar.addOnLayoutChangeListener(MenuIconTintListener(toolbar, activity, useCustomColor, primaryColorIsBright, isNightModeEnabled))

    // collapsed_title takes BrandingCustomTitleColor, or else the resolved plain colour.
    // toolbar_title then takes BrandingCustomCollapsedTitleColor and falls back to that same
    // colour, so with only a title colour set, both titles show it.
    val titleContainer = toolbarView.findViewById<ViewGroup?>(R.id.titles_container)
    titleContainer?.let { container ->
        container.setBackgroundColor(barColor)
        val expandedTitle = container.findViewById<TextView>(R.id.collapsed_title)
        val expandedColorRes = resolveTintResId(useCustomColor, primaryColorIsBright, false, isNightMode)
        val titleColor = activityIntent.getIntExtra("BrandingCustomTitleColor", activity.getColor(expandedColorRes))
        expandedTitle.setTextColor(titleColor)
        val collapsedTitle = activity.findViewById<TextView>(R.id.toolbar_title)
        val fallbackColor = activityIntent.getIntExtra("BrandingCustomCollapsedTitleColor", titleColor)
        collapsedTitle.setTextColor(fallbackColor)

        // The container's second child, when it is a TextView, is styled as an actionable title,
        // and the title-colour extra still overrides its text colour.
        val overflowTextView = container.getChildAt(1)
        if (overflowTextView is TextView) {
            tintCompoundDrawables(overflowTextView, activity, useCustomColor, primaryColorIsBright)
            val overColorRes = resolveTintResId(useCustomColor, primaryColorIsBright, true, isNightMode)
            val overColor = activityIntent.getIntExtra("BrandingCustomTitleColor", activity.getColor(overColorRes))
            overflowTextView.setTextColor(overColor)
        }
    }

    // With the UI refresh on, the elevation strip is coloured from the parsed host label and shown
    // only outside night mode.
    if (AuraAppHolder.component().feature().isUiRefreshEnabled()) {
        val hostColor = AppLabelProvider.getAuraHostLabel()
        val parsedColor = ColorUtils.parseColor(hostColor)
        toolbarView.elevationView.setBackgroundColor(parsedColor)
        toolbarView.showElevation(!isNightModeEnabled)
    }
}

/**
 * Whether the org has the refreshed look on (the toolbar's elevation strip and its colours): its
 * gate flag, read like the feature manager's other gates.
 */
internal fun FeatureManager.isUiRefreshEnabled(): Boolean = flagService.value("uiRefresh")
