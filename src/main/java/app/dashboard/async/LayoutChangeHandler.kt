/*
 * Defers work that needs real view dimensions until a layout change arrives. On that first
 * callback the listener unregisters itself. It then either loads a styled image sized to the view,
 * or attaches a collections adapter whose layout mode depends on how many clusters there are and
 * how wide the carousel is.
 */
package app.dashboard.async

import android.view.View
import android.view.ViewGroup
import app.home.assets.CallbackGetter
import app.home.assets.CollectionsAdapter
import app.runtime.DensityUtils
import app.ui.layout.ItemStyle
import com.salesforce.easdk.impl.data.home.CollectionAssetCluster
import com.salesforce.easdk.impl.network.ImageFetcher
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageView
import com.salesforce.easdk.impl.ui.home.carousel.AssetClusterCarouselView

/**
 * One listener class serves two layouts chosen by kind (0, else the carousel); host and target
 * are cast per kind, so a mismatched pair throws ClassCastException.
 */
class LayoutChangeHandler(
    private val host: ViewGroup,
    private val kind: Int,
    private val target: Any
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                // Removing the listener first makes the load run once. Without it, every later
                // relayout would start another image request.
                view.removeOnLayoutChangeListener(this)
                val style = target as ItemStyle
                val image = style.image
                val url = image?.qualifiedName
                // A null or empty name skips the load. Because the listener is already removed, it
                // is not retried on a later layout.
                if (url != null && url.length > 0) {
                    val builder = ImageFetcher.load(url)
                    // The requested size is the view's laid-out width and height, but the image is
                    // delivered into host, not into view.
                    builder.fitWith(style.fit).requestSize(view.width, view.height).into(host as DashboardPageView)
                }
            }
            else -> {
                view.removeOnLayoutChangeListener(this)
                // This is an unchecked cast, so element types are checked only when the adapter
                // uses the elements.
                val itemData = target as List<CollectionAssetCluster>
                val listSize = itemData.size
                val carousel = host as AssetClusterCarouselView
                // Example: one cluster on a carousel 400dp wide gives isNarrowOne true, so the
                // adapter receives false. At 500dp, or with two clusters, it receives true.
                val isNarrowOne = if (listSize == 1) {
                    DensityUtils.pxToDpInt(carousel.context, carousel.width) < 440
                } else {
                    false
                }
                carousel.binding.recyclerView.setAdapter(CollectionsAdapter(!isNarrowOne, itemData, CallbackGetter(carousel)))
            }
        }
    }
}
