/*
 * Drops the Today_GettingStarted soup from the store of every authenticated user during an
 * upgrade.
 */
package app.push

import android.content.Context
import android.database.sqlite.SQLiteException
import com.salesforce.chatter.VersionMigration
import app.component.AppComponentHolder
import app.log.Diagnostics

class DropTodaySoupUpgrade : VersionMigration(248020000, 248030000) {
    override fun migrate(context: Context?) {
        val component = AppComponentHolder.component()!!
        val sdkManager = component.sdkManager()

        val allUsers = sdkManager.userAccountManager?.authenticatedUsers
        Diagnostics.AppLogger.logDebug("clearing soup created by today component for all logged in account")

        allUsers?.forEach { user ->
            try {
                sdkManager.getSelbeDex(null, user, user.j)
                    ?.dropSoup("Today_GettingStarted")
            } catch (e: SQLiteException) {
                Diagnostics.AppLogger.logError("Exception when dropping soup $e")
            }
        }
    }
}
