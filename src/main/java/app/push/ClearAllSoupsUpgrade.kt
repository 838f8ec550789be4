/*
 * Clears stored data for every authenticated user during an upgrade. Each user's store prefix list
 * is fed to SoupRemovalConsumer in mode 1, which removes stores named with either the
 * bridge-initialized prefix or the selbedex prefix.
 */
package app.push

import android.content.Context
import com.salesforce.chatter.VersionMigration
import app.component.AppComponentHolder
import app.log.Diagnostics

class ClearAllSoupsUpgrade : VersionMigration(248010000, 248020000) {
    override fun migrate(context: Context?) {
        val component = AppComponentHolder.component()!!
        val sdkManager = component.sdkManager()

        val allUsers = sdkManager.userAccountManager?.authenticatedUsers

        Diagnostics.AppLogger.logDebug("clearing soups for all logged in account")
        allUsers?.forEach { user ->
            sdkManager.getUserStoresPrefixList(user)?.forEach(SoupRemovalConsumer(sdkManager, user, 1))
        }
    }

    companion object {
        const val index = 0
    }
}
