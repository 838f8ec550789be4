/*
 * Shows or hides the tab bar and action bar each time the back stack changes. A current fragment
 * tagged "Modal" hides both, and any other fragment, or none, shows both and refreshes the home
 * button.
 */
package singletons

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.salesforce.velvevex.navigation.ui.BottomTabBarView

class TabBarBackStackListener(
    private val controller: BottomTabController,
) : FragmentManager.OnBackStackChangedListener
{
    override fun onBackStackChanged() {
        val currentFragmentCtx = controller.getTabStackManager().getCurrentFragment()
        val isCurrentFragmentPlugin = currentFragmentCtx?.tag == "Modal"

        val activity: AppCompatActivity = controller.activity
        val tabBarView: BottomTabBarView = controller.tabBarView

        if (isCurrentFragmentPlugin) {
            // The tab bar change is posted to the view's queue, but the action bar is changed
            // right away.
            tabBarView.post(TabBarVisibilityRunnable(controller, TabBarVisibilityRunnable.Action.HIDE))
            activity.supportActionBar?.hide()
        } else {
            tabBarView.post(TabBarVisibilityRunnable(controller, TabBarVisibilityRunnable.Action.SHOW))
            activity.supportActionBar?.show()
            controller.updateHomeButton()
        }
    }
}
