/*
 * Builds a SqliteStorePlugin for the signed-in user. getPlugin derives a per-user, per-org
 * database name from the current account, gets the repository from initSqliteStore and pairs it
 * with a new single-thread executor. initSqliteStore can also be called directly, so tests can
 * supply their own context and name.
 */
package bridge.sqlite

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.nimbus.plugins.lds.store.SqliteStorePlugin
import com.salesforce.nimbus.plugins.lds.store.ContactsRepository as r_2
import java.util.concurrent.Executors

object SqliteStoreBridge {

    fun getPlugin(activity: Activity): SqliteStorePlugin {
        val userAccount = SelbeDexAbstractSDKManager.instance?.userAccountManager?.currentUser
        val userId = userAccount?.f
        val orgId = userAccount?.g

        // With no current account both parts turn into the text "null" through string
        // concatenation, giving "BridgeSqliteStore_null_null"; with values u1 and o1 the name is
        // "BridgeSqliteStore_u1_o1".
        val dbName = "BridgeSqliteStore_" + userId + "_" + orgId

        val repository: r_2 = initSqliteStore(activity.applicationContext, dbName, SalesforceSDKManager.c())

        // Each call creates its own executor, so two plugins never share a worker thread.
        val executorService = Executors.newSingleThreadExecutor()
        return SqliteStorePlugin(repository, executorService)
    }

    @VisibleForTesting
    fun initSqliteStore(context: Context, dbName: String, encKey: String): r_2 {
        // The store is always keyed with the SDK's own encryption key.
        return r_2(context, dbName, SalesforceSDKManager.c())
    }
}
