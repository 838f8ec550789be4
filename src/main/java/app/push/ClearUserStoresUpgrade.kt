/*
 * During an upgrade, removes only bridge-initialized stores, through SoupRemovalConsumer in mode
 * 0, for the cached current user. With no current user it does nothing.
 */
package app.push

import android.content.Context
import com.salesforce.chatter.VersionMigration
import app.component.AppComponentHolder

class ClearUserStoresUpgrade() : VersionMigration(246020000, 246030000) {
    override fun migrate(context: Context?) {
        val component = AppComponentHolder.component()!!
        val sdkManager = component.sdkManager()

        val student = sdkManager.userAccountManager?.cachedCurrentUser
        if (student != null) {
            sdkManager.getUserStoresPrefixList()?.forEach(SoupRemovalConsumer(sdkManager, student, 0))
        }
    }

    companion object {
        const val index = 0
    }
}
