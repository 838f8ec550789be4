package app.home.assets

import com.salesforce.easdk.impl.ui.home.carousel.AssetClusterCarouselView

/**
 * Gives the home asset lists the carousel whose callback receives their clicks; the callback is
 * read at click time, so a callback set after binding is still used.
 */
class CallbackGetter(val provider: AssetClusterCarouselView)
