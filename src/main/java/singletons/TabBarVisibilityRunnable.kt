/*
 * Posted runnable that sets the controller's tab bar visibility.
 */
package singletons

import android.view.View

class TabBarVisibilityRunnable(
    private val controller: BottomTabController,
    private val action: Action,
) : Runnable
{
    enum class Action {
        SHOW,
        HIDE,
    }

    override fun run() {
        controller.tabBarView.visibility = when (action) {
            // Any action other than SHOW uses GONE, so a hidden bar takes up no layout space.
            Action.SHOW -> View.VISIBLE
            else -> View.GONE
        }
    }
}
