package com.salesforce.branding.interfaces

import android.content.Intent
import io.reactivex.Completable

/**
 * The org's (or the current community's) branding: its colors, splash image and the loading of
 * the branding assets behind them.
 */
interface BrandingProvider {

    /** The community whose branding is used; null or a blank id means the org's own branding. */
    var communityId: String?

    /** Colors that replace the org's branding in the toolbars when set. */
    var appBrandingOverride: AppBrandingOverride?

    /** Color int of the org's primary (header) color. */
    val primaryColor: Int

    /** Color int for the text and icons of the app's header actions. */
    val headerActionColor: Int

    /** Color int of the splash background, 0 (transparent) when the org has none. */
    val splashColor: Int

    /** Id of the splash image asset, null when the org has none. */
    val splashImageId: String?

    /** Loads the branding from the network; the work runs when the result is subscribed. */
    fun fetchBranding(): Completable

    /** @return true if branding assets are loaded */
    fun brandingLoaded(): Boolean

    /** Loads the branding from the cache (blocking). @return true if branding exists */
    fun loadAndCheckBranding(): Boolean

    /** Forgets the loaded branding and the community. */
    fun reset()

    /** Puts the branding colors into the intent's extras for the screen it starts. */
    fun populateBrandingDataForIntent(intent: Intent, appColor: String)
}
