/*
 * Copies contact records into a caller-id soup for every authenticated user during an upgrade.
 * migrate opens each user's store, registers CallerIdRecords only where a ContactRecords soup
 * exists, then calls copyContactsToCallerId, which pages through the contacts and upserts one
 * reduced record per contact.
 */
package app.push

import android.content.Context
import android.database.sqlite.SQLiteException
import com.salesforce.chatter.VersionMigration
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import com.salesforce.msdkabstraction.selbedex.SalesforceSelbeDex
import com.salesforce.smartstoreservice.SelbeDexService
import app.adapter.IndexType
import app.component.AppComponentHolder
import app.log.Diagnostics
import app.selbedex.StoreIndexSpec
import org.json.JSONObject

class CallerIdMigrationUpgrade() : VersionMigration(252040000, 254000000) {
    override fun migrate(context: Context?) {
        val component = AppComponentHolder.component()!!
        val sdkManager = component.sdkManager()

        val allUsers = sdkManager.userAccountManager?.authenticatedUsers

        allUsers?.forEach { user ->
            try {
                // A null store skips the user. An SQLiteException is logged per user so the
                // remaining users still migrate, but any other exception leaves migrate.
                sdkManager.getSelbeDex(SelbeDexService::class.java.name, user, user.j)?.apply {
                    if (this.hasSoup("ContactRecords")) {
                        // Registering comes before copying so the upserts have a target soup.
                        // recordId is indexed because the upserts match on it, so running the copy
                        // again updates rows instead of duplicating them.
                        this.registerSoup("CallerIdRecords", arrayOf(StoreIndexSpec("recordId", IndexType.string),
                                StoreIndexSpec("systemModstamp", IndexType.string)))
                        copyContactsToCallerId(this)
                    } else {
                        Diagnostics.AppLogger.logDebug("User ${user.g} has no ContactRecords soup")
                    }
                }
            } catch (e: SQLiteException) {
                Diagnostics.AppLogger.logError("Exception when migrating LorroRel caller id records $e")
            }
        }
    }

    companion object {
        const val index = 0
        fun copyContactsToCallerId(db: SalesforceSelbeDex) {
            val query = SalesforceQuerySpec.allRecords(50, "select {ContactRecords:_soup} from {ContactRecords}")!!
            // Reads the contact records page by page until an empty page comes back
            val pages = generateSequence(0) { it + 1 }
                .map { pageIndex -> db.query(query, pageIndex) }
                .takeWhile { it.length() > 0 }

            pages.forEach { page ->
                for (i in 0 until page.length()) {
                    // Each row is an array whose first element is the whole contact entry selected
                    // by {ContactRecords:_soup}.
                    val jsonObj = page.getJSONArray(i).getJSONObject(0)
                    synchronized(db) {
                        val name = jsonObj.optString("name")
                        val recordId = jsonObj.optString("recordId")

                        if (name == null || recordId == null) {
                            return@synchronized
                        }

                        // Each record gets its own transaction. If a put or the upsert throws,
                        // setTransactionSuccessful is skipped and endTransaction rolls back only
                        // that record. Earlier records stay committed, and the exception leaves
                        // the loop.
                        db.beginTransaction()
                        try {
                            val callerIdRecord = JSONObject()
                            callerIdRecord.put("recordId", recordId)
                            callerIdRecord.put("name", name)
                            callerIdRecord.put("title", jsonObj.optString("title"))
                            callerIdRecord.put("accountName", jsonObj.optString("accountName"))
                            callerIdRecord.put("phone", jsonObj.optString("phone"))
                            callerIdRecord.put("mobilePhone", jsonObj.optString("mobilePhone"))
                            callerIdRecord.put("homePhone", jsonObj.optString("homePhone"))
                            callerIdRecord.put("otherPhone", jsonObj.optString("otherPhone"))
                            callerIdRecord.put("assistantPhone", jsonObj.optString("assistantPhone"))
                            db.upsert("CallerIdRecords", callerIdRecord, "recordId", false)
                            db.setTransactionSuccessful()
                        } finally {
                            db.endTransaction()
                        }
                    }
                }
            }
        }
    }
}
