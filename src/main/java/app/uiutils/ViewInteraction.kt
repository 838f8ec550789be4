package app.uiutils

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * Gives a screen back its input after a blocking operation, such as the navigation editor's save,
 * locked it by making the window untouchable and dimming the views.
 */
object ViewInteraction {

    /** The window takes touches again and each of [views] is drawn at full opacity. */
    @JvmStatic
    fun enableViews(activity: Activity, views: List<View>) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        for (view in views) {
            view.alpha = 1f
        }
    }
}
