// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// Kind 2 is Material's TabLayout.TabView badge listener (a visible icon or text view re-anchors
// the tab's badge); nothing in the app builds it.
package app.dashboard.async

import com.google.android.material.tabs.b_2

class LayoutChangeHandler(private val host: ViewGroup, private val kind: Int, private val target: Any) : View.OnLayoutChangeListener {

    /**
     * Fixes kind at 2, the branch that reads host as b_2 and target as a View.
     */
    constructor(host: b_2, target: View) : this(host, 2, target)

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            else -> {
                val child = target as View
                // Zero is View.VISIBLE, so hidden or gone children are skipped; this branch stays
                // registered for later layouts.
                if (child.visibility == 0) {
                    (host as b_2).d(child)
                }
            }
        }
    }
}
