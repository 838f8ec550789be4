/*
 * Keeps a shared list of activity class names and pads a root view by the system-bar insets on API
 * 35 and above. addActivities appends to the list without removing duplicates.
 */
package app.log

import android.os.Build
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

object InsetsHelper {

    /** Class names of the activities whose window keeps its own inset handling. */
    @JvmField
    val pendingViews = ArrayList<String>()

    fun addActivities(activityNames: List<String>) {
        pendingViews.addAll(activityNames)
    }

    fun applyInsets(rootView: ViewGroup) {
        // Below API 35 no listener is set, and the view keeps its own padding.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The insets replace any padding the view had on all four sides.
                v.updatePadding(
                    left = systemBars.left,
                    top = systemBars.top,
                    right = systemBars.right,
                    bottom = systemBars.bottom
                )
                // Returning CONSUMED stops the insets from reaching child views, so they do not
                // pad a second time.
                WindowInsetsCompat.CONSUMED
            }
        }
    }
}
