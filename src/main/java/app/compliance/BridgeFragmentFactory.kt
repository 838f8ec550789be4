/*
 * Lets a FragmentManager build BridgeFragment with constructor arguments. The default factory
 * cannot do this, because it only calls a no-argument constructor. Every other class name falls
 * through to the default behaviour.
 */
package app.compliance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.actionbar.ActionBarHelperImpl
import com.salesforce.aura.screenshot.ScreenshotCache
import com.salesforce.aura.settings.BridgeFragmentSettings
import com.salesforce.aura.ui.BridgeFragment
import com.salesforce.ui.ActionBarHelper

class BridgeFragmentFactory(
    val delegate: EntityBridgeFragment,
    val screenshotCache: ScreenshotCache?,
    val actionBarHelper: ActionBarHelper,
    val bridgeFragmentSettings: BridgeFragmentSettings,
    val bridgeStatusTouchListener: GestureTouchListener
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Matching is on the exact class name, so a subclass of BridgeFragment takes the default
        // path.
        if (className == BridgeFragment::class.java.name) {
            // Each call makes a fresh ActionBarHelperImpl. The other four arguments are the values
            // held by this factory.
            return BridgeFragment(
                delegate,
                screenshotCache,
                ActionBarHelperImpl(),
                bridgeFragmentSettings,
                bridgeStatusTouchListener
            )
        }
        val fragment = super.instantiate(classLoader, className)
        return fragment
    }
}
