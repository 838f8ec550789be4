package search.ui

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * A search results screen shown in the search screen's results container. [stencil] is the search
 * screen's loading shimmer, handed in when the results replace it; the results hide it once they
 * show.
 */
abstract class BaseSearchResultsFragment : Fragment() {

    var stencil: ImageView? = null

    /** Stops and hides the loading shimmer. */
    fun hideStencil() {
        stencil?.clearAnimation()
        stencil?.visibility = View.GONE
    }
}
