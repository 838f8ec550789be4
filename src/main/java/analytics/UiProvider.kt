/*
 * Gives the analytics SDK fixed answers about record actions, developer mode and home assets, and
 * forwards the bottom bar request to the renderer; with no renderer, that request does nothing.
 */
package analytics

import android.content.Context
import com.salesforce.easdk.api.provider.EaSdkUiProvider
import com.salesforce.mobile.extension.sdk.api.ui.UIRendering

class UiProvider(val rendering: UIRendering?) : EaSdkUiProvider {
    override fun getEnableRecordAction(): Boolean = true
    override fun isDeveloperModeOn(context: Context): Boolean = false
    override fun showDevSettings(context: Context) {}
    override fun getShowOAAssetsInHome(): Boolean = true
    override fun showS1BottomBar() {
        rendering?.updateTabBarVisibility(true)
    }
}
