/*
 * Each call is handed unchanged to the package-level function of the same name in app.branding3,
 * so Java code can call these as static methods on BrandingHelper. The exceptions are
 * applyBranding and brandIntent, which also go to populateBrandingForIntent.
 */
package app.branding3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.branding2.ToolbarView
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.imagemgr.ImageMgr
import identity.Identifier

/**
 * The branding helpers of BrandingHelper.kt under the class name their callers use.
 */
object BrandingHelper {

    /**
     * A null Uri from the package-level function is returned as is; nothing is checked here.
     */
    @JvmStatic
    fun getSplashImageUrl(mgr: ImageMgr, imageId: String?, oid: Identifier?): Uri? =
        app.branding3.getSplashImageUrl(mgr, imageId, oid)

    /**
     * applyBranding and brandIntent also call this function, so changing it affects all three
     * names.
     */
    @JvmStatic
    fun populateBrandingForIntent(provider: BrandingProvider, intent: Intent?) =
        app.branding3.populateBrandingForIntent(provider, intent)

    /** Same as [populateBrandingForIntent]. */
    @JvmStatic
    fun applyBranding(provider: BrandingProvider, intent: Intent?) =
        app.branding3.populateBrandingForIntent(provider, intent)

    /** Same as [populateBrandingForIntent]. */
    @JvmStatic
    fun brandIntent(provider: BrandingProvider, intent: Intent?) =
        app.branding3.populateBrandingForIntent(provider, intent)

    @JvmStatic
    fun applyActionBarBranding(activity: Activity) = app.branding3.applyActionBarBranding(activity)

    @JvmStatic
    fun disableDarkModeForBranding(activity: Activity) = app.branding3.disableDarkModeForBranding(activity)

    /**
     * The caller works out the night mode flag and passes it through unchanged.
     */
    @JvmStatic
    fun applyToolbarBranding(toolbarView: ToolbarView, activity: Activity, isNightModeEnabled: Boolean) =
        app.branding3.applyToolbarBranding(toolbarView, activity, isNightModeEnabled)
}
