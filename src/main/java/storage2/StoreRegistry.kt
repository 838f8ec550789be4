/*
 * Keeps one key-value store per name in a process-wide map and passes each operation to an
 * EncryptedStore. getKeyValueStore is the entry point: it returns the cached instance for a name,
 * or builds one, sets its encryptedStore and caches it. The constructor alone leaves
 * encryptedStore unset. Null keys never reach the backing store: reads return null, and writes,
 * deletes and contains return false. Lookup and clearing are synchronized on the companion.
 */
package storage2

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.lmr.storage.interfaces.KeyValueStore
import securestore.EncryptedStore
import java.io.IOException
import java.io.InputStream

/** A store of a key-value storage implementation */
class StoreRegistry
/** Construct an instance Key-value store */
internal constructor(
    val ctx: Context,
    override val storeName: String
) : KeyValueStore {
    // Set by getKeyValueStore right after construction. Calling any forwarding method before then
    // throws UninitializedPropertyAccessException.
    @VisibleForTesting
    lateinit var encryptedStore: EncryptedStore

    override fun getValue(key: String?) = key?.let {
        encryptedStore.getValue(it)
    }

    override fun getStream(key: String?) = key?.let {
        encryptedStore.getStream(it)
    }

    override fun saveValue(key: String?, value: String?) =
        key?.let {
            encryptedStore.saveValue(it, value)
        } ?: false

    override fun saveStream(key: String?, stream: InputStream) =
        key?.let {
            encryptedStore.saveStream(it, stream)
        } ?: false

    override fun deleteValue(key: String?) =
        key?.let {
            encryptedStore.deleteValue(it)
        } ?: false

    // Empties the backing store but keeps this instance in stores, so later lookups return this
    // same object.
    override fun deleteAll() {
        encryptedStore.deleteAll()
    }

    override fun keySet() = encryptedStore.keySet()

    override fun count(): Int = encryptedStore.count()

    override operator fun contains(key: String?) =
        key?.let {
            encryptedStore.contains(it)
        } ?: false

    override fun isEmpty() = encryptedStore.isEmpty()

    companion object {
        /** Map of storeName and their KeyValueStore */
        @VisibleForTesting
        val stores: MutableMap<String, StoreRegistry> = mutableMapOf()

        /** Clear all stores from memory. */
        @Synchronized
        fun clearAllStoresFromMemory() {
            // Only drops the cached instances and calls deleteAll on none of them. The next lookup
            // for a name builds a fresh instance.
            stores.clear()
        }

        /** Get an instance of a Key-value store
         *
         * @param ctx Context
         * @param storeName Unique store name
         */
        @Throws(IOException::class)
        @Synchronized
        fun getKeyValueStore(
            ctx: Context,
            storeName: String
        ): StoreRegistry {
            // A known name returns the cached instance whatever ctx is passed. For example, a call
            // with a and "x" followed by a call with b and "x" returns the instance built with a.
            return stores[storeName] ?: StoreRegistry(
                ctx,
                storeName
            ).also {
                // EncryptedStore is given the app's data directory and a name made by appending
                // the result of SalesforceSDKManager.Companion.d().n().i().b() to storeName. If
                // this constructor throws, the line that caches the instance never runs, so
                // nothing is cached.
                it.encryptedStore = EncryptedStore(
                    ctx,
                    ctx.applicationInfo.dataDir,
                    storeName + SalesforceSDKManager.Companion.d().n().i().b(),
                    SalesforceSDKManager.Companion.c())
                stores[storeName] = it
            }
        }
    }
}
