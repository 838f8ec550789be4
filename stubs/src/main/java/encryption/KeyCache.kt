package encryption

import android.content.Context
import android.util.Base64
import com.salesforce.androidsdk.app.SalesforceSDKManager
import java.security.SecureRandom

/**
 * Stands in for the mobile SDK's per-name key generator (the maker's SDK, which the tree holds
 * only in part): one key per name, made at random the first time it is asked for and kept in the
 * app's private storage, as the SDK stand-in keeps the app's own key.
 */
object KeyCache {
    private const val KEY_PREFS = "sdk_named_keys"

    @JvmStatic
    @Synchronized
    fun getEncryptionKey(name: String): String {
        val prefs = SalesforceSDKManager.d().b.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE)
        prefs.getString(name, null)?.let { return it }
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        val key = Base64.encodeToString(bytes, Base64.NO_WRAP)
        prefs.edit().putString(name, key).commit()
        return key
    }
}
