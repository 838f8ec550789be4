package branding

import android.content.Intent
import android.graphics.Color
import androidx.annotation.VisibleForTesting
import app.cache.source.DataSource3
import app.cache.source.DataSourceBuilder
import app.color.ColorLuminance
import app.di3.ComponentBootstrap
import app.text2.SfId
import branding2.BrandingDataSource
import branding2.BrandingResult
import io.reactivex.Completable
import com.salesforce.branding.interfaces.AppBrandingOverride
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.R
import com.salesforce.nitro.data.model.BrandingAsset
import com.salesforce.util.ColorUtils
import io.reactivex.functions.Action

/**
 * Wrapper for the branding data source adding convenience methods to set or unset community id and fetching branding.
 */
internal class BrandingProviderImpl(val defaultColor: Int? = null) : BrandingProvider {
    override var communityId: String? = null
    override var appBrandingOverride: AppBrandingOverride? = null
    /** The signed-in user's org when the provider was made (AppModule sets it); null without an account. */
    @JvmField
    var orgId: String? = null
    internal val brandingStore = DataSourceBuilder(true).apply {
        requestType = DataSource3.Cache
        listenFor(BrandingResult())
        dataSource = BrandingDataSource().apply {
            shouldPublish = false
        }
    }.build()
    private var brandingAssets: List<BrandingAsset> = emptyList()

    override fun fetchBranding(): Completable {
        // Wraps the blocking load so it runs only when the returned value is subscribed.
        val loadBranding: Completable = Completable.fromAction(Action { loadAndCheckBranding() })
        return loadBranding.doOnComplete { }
    }


    /**
     * Checks whether branding assets are loaded.
     * @return true if branding exists
     */
    override fun brandingLoaded(): Boolean {
        return brandingAssets.isNotEmpty()
    }

    /**
     * Loads branding from the cache (and checks if it is present).
     * This call is blocking.
     * @return true if branding exists
     */
    override fun loadAndCheckBranding(): Boolean {
        // Blocks the caller; an empty cache leaves brandingAssets empty, so brandingLoaded then
        // returns false.
        brandingAssets = brandingStore.fetchBlockingOfType(DataSource3.Cache) as List<BrandingAsset>
        return brandingAssets.isNotEmpty()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    override fun reset() {
        // Clears the community too, so later lookups fall back to org-level assets.
        communityId = null
        brandingAssets = emptyList()
    }

    /**
     * Populate given intent with branding data.
     *
     * @param intent intent object to populate with branding data
     */
    override fun populateBrandingDataForIntent(intent: Intent, appColor: String) {
        val primaryColor = primaryColor

        intent.putExtra("BrandingCustomBrandPrimaryColorBright", ColorLuminance.isLightColor(primaryColor))
        // An override title color replaces the luminance-based header action color.
        val overrideColor = appBrandingOverride?.toolbarTitleColor() ?: headerActionColor
        intent.putExtra("BrandingCustomTitleColor", overrideColor)
        appBrandingOverride?.toolbarCollapsedTitleColor()?.let { collapsedTitleColor ->
            intent.putExtra("BrandingCustomCollapsedTitleColor", collapsedTitleColor)
        }

        // Same precedence as primaryColor but ending in transparent rather than a resource color.
        val barColorInt: Int? = appBrandingOverride?.bottomBarBackgroundColor()
                    ?: defaultColor
                    ?: findAssetByCategory("MotifZeronaryColor")?.textAsset?.let { Color.parseColor(it) }
        intent.putExtra("BrandingCustomBarColor", barColorInt ?: Color.TRANSPARENT)
        // The current app's colour, empty before the user picks an app: parsed as the toolbar
        // parses it (BrandingHelper), so no colour gives 0
        intent.putExtra("BrandingElevationColor", ColorUtils.parseColor(appColor))
    }

    /**
     * Load branding assets from cached location.
     *
     *  @return Color int to be used as as the primary color of the org branding.
     */
    override val primaryColor: Int
        get() {
            // Precedence is override, then constructor default, then the "MotifZeronaryColor"
            // asset, then the app resource color.
            val brandingOverride = appBrandingOverride
            if (brandingOverride != null) {
                return brandingOverride.toolBarBackgroundColor()
            }
            val defaultColor = defaultColor
            if (defaultColor != null) {
                return defaultColor
            }

            val asset = findAssetByCategory("MotifZeronaryColor")
            val textAsset = asset?.textAsset
                ?: return ComponentBootstrap.component.app().getColor(R.color.confirmational_daylight_midnight)

            return Color.parseColor(textAsset)
        }

    /**
     * @return Color int to be used as the text/icon color for the app's header action
     */
    override val headerActionColor: Int
        get() {
            // Unlike primaryColor, the override is ignored here; only the default or the
            // "MotifZeronaryColor" asset decides.
            var color = defaultColor
            if(color == null) {
                val asset = findAssetByCategory("MotifZeronaryColor")
                color = asset?.textAsset?.let { Color.parseColor(it) }
            }

            // A missing color gets its own resource instead of being treated as dark or light.
            val colorRes = when {
                color == null -> R.color.be_color_background_2
                ColorLuminance.isLightColor(color) -> R.color.be_color_background_1
                else -> R.color.be_color_inverse_background_1
            }

            return ComponentBootstrap.component.app().getColor(colorRes)
        }

    /**
     * Load branding assets from cached location.
     *
     * @return Color int to be used as as the splash color of the org branding.
     */
    override val splashColor: Int
        get() {
            val asset = findAssetByCategory("MotifQuaternaryColor")
            // A missing or unparsable-free asset yields transparent, never a resource color.
            return asset?.textAsset?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
        }

    /**
     * Load branding assets from cached location.
     *
     *  @return gets the image id for the image asset of the appropriate splash type associated with the community's branding
     */
    override val splashImageId: String?
        get() {
            var id: String? = null
            // Org users get the large logo; community users get the login logo; null when absent.
            if(SfId.isBlankId(communityId)) {
                findAssetByCategory("LargeLogoImageId")?.apply { id = assetSourceId }
            } else {
                findAssetByCategory("LoginLogoImageId")?.apply { id = assetSourceId }
            }
            return id
        }

    /**
     * Returns the first asset of the given category that belongs to the current community,
     * or to the org when no community is set.
     */
    @VisibleForTesting
    fun findAssetByCategory(property: String): BrandingAsset? {
        val matchingAssets : MutableList<BrandingAsset> = ArrayList()
        for (asset in brandingAssets) {
            // With no community, any asset whose parentId starts with "00D" matches, and a null
            // parentId throws here; with a community, only an exact parentId match counts.
            if (SfId.isBlankId(communityId) && asset.parentId!!.startsWith("00D") || asset.parentId == communityId) {
                matchingAssets.add(asset)
            }
        }

        // Order is the cached list order, so the first match of the category wins when duplicates
        // exist.
        for (asset in matchingAssets) {
            if (asset.assetCategory == property) {
                return asset
            }
        }

        return null
    }

}
