package app.scroll

import android.view.View
import io.reactivex.functions.Action

/**
 * An [Action] run once a delay has passed, which hands a view that was taken out of accessibility
 * focus back to it.
 */
class AccessibilityAnnouncer(val kind: Int, val view: View) : Action {

    override fun run() {
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}
