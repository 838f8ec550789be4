package layouts

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * One view binding class for several small layouts, told apart by [kind]: the layout's root and
 * two of its children, which each user names after its own layout and casts to its view type.
 * Kind 7, the mobile card footer, holds the divider and the secondary button; kind 18, the report
 * summary sheet, holds the summary header and the card container.
 */
class IncludedLayouts(
    @JvmField val kind: Int,
    private val rootView: View,
    @JvmField val first: View,
    @JvmField val second: View,
) : ViewBinding {

    /** The card footer's divider (kind 7). */
    val divider: View get() = first

    /** The card footer's secondary button (kind 7). */
    val secondaryButton: View get() = second

    /** The report summary sheet's header (kind 18). */
    val summaryHeader: View get() = first

    /** The report summary sheet's card container (kind 18). */
    val cardContainer: View get() = second

    override fun getRoot(): View = rootView
}
