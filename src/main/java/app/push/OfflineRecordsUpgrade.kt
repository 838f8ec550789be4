/*
 * During an upgrade, and for the cached current user only, drops the offlineRecords soup and
 * empties two briefcase key-value stores. SQLite and null-pointer failures are logged instead of
 * stopping the upgrade.
 */
package app.push

import android.content.Context
import android.database.sqlite.SQLiteException
import com.salesforce.chatter.VersionMigration
import app.component.AppComponentHolder
import app.log.Diagnostics

class OfflineRecordsUpgrade() : VersionMigration(238060000, 240000000) {
    override fun migrate(context: Context?) {
        // Drops the offline records soup and clears the briefcase key-value stores
        val component = AppComponentHolder.component()!!
        val sdkManager = component.sdkManager()
        val curUser = sdkManager.userAccountManager?.cachedCurrentUser
        // With no current user, null is passed for both the user and its j value. A null store
        // skips the soup drop.
        val selbeDex = sdkManager.getSelbeDex("com.salesforce.smartstoreservice.SelbeDexService", curUser, curUser?.j)
        if (selbeDex != null) {
            try {
                selbeDex.dropSoup("offlineRecords")
            } catch (e: SQLiteException) {
                // Need to remove the selbedex so it can be recreated.
                sdkManager.removeSelbeDex(curUser)
                Diagnostics.AppLogger.logErrorWithCause("Default SelbeDex was corrupted, removing so it can be recreated.", e)
            }
        }

        // Both stores share one try, so a NullPointerException while reaching or clearing the
        // first store leaves the second untouched and skips the success log.
        try {
            val briefcaseStore = sdkManager.getKeyValueStore("plugin_cache_ca_BriefcasePlugin")
            briefcaseStore.store.deleteAll()
            val offlineBriefcaseStore = sdkManager.getKeyValueStore("plugin_cache_OfflineApp_BriefcasePlugin")
            offlineBriefcaseStore.store.deleteAll()

            Diagnostics.AppLogger.logDebug("Briefcase data for Offline App has been removed successfully.")
        } catch (e: NullPointerException) {
            Diagnostics.AppLogger.logErrorWithCause("Error removing briefcase data as part of upgrade.", e)
        }

        return
    }
}
