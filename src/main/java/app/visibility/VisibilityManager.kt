package app.visibility

import android.content.res.Resources
import android.graphics.Rect
import app.ui.handlers.DispatchFunction
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.visibility.VisibilityView

class VisibilityManager {
    private val viewsByName: MutableMap<String, MutableSet<VisibilityView>> = LinkedHashMap()

    /** The tracked views by name; the page controller clears them before a new render. */
    val visibleViews: MutableMap<String, MutableSet<VisibilityView>>
        get() = viewsByName

    /**
     * Tracks the view under its widget's tag, so showVisibleFor finds it by that name.
     */
    fun addVisibleView(name: String, view: VisibilityView) {
        viewsByName.getOrPut(name) { LinkedHashSet() }.add(view)
    }

    fun showAllVisible() {
        for (list in viewsByName.values) {
            // Only views passing the filter get onVisible; views under every name are visited in
            // insertion order.
            for (view in list.asSequence().filter(DispatchFunction(20) as (VisibilityView) -> Boolean)) {
                view.onVisible()
            }
        }
    }

    fun showVisibleFor(name: String) {
        // An unknown name is a no-op.
        val set = viewsByName[name] ?: return
        for (view in set.asSequence().filter(DispatchFunction(21) as (VisibilityView) -> Boolean)) {
            view.onVisible()
        }
    }

    companion object {
        // Full screen bounds, with the navigation bar height added to the display height.
        internal val screenRect: Rect

        /**
         * Built once, when the companion is first touched; needs EaSdkManager to already hold a
         * context.
         */
        init {
            val metrics = Resources.getSystem().displayMetrics
            val context = EaSdkManager.context
            val resources = context.resources
            val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimen is absent, so the height then adds nothing;
            // e.g. 1080x2220 with a 126px bar gives 1080x2346.
            val bottom = if (id > 0) {
                resources.getDimensionPixelSize(id)
            } else {
                0
            }
            screenRect = Rect(0, 0, metrics.widthPixels, metrics.heightPixels + bottom)
        }
    }
}
