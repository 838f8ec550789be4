package app.selbedex

import com.salesforce.lmr.storage.interfaces.KeyValueStore
import java.io.InputStream

/**
 * The SDK's key-value store of storeInfo, seen as a KeyValueStore. A null key returns null here,
 * and false from save, delete and contains, without reaching the SDK store.
 */
class SdkKeyValueStore(private val storeInfo: KeyValueStoreInfo) : KeyValueStore {

    override val storeName: String
        get() = storeInfo.name

    override fun getValue(key: String?) = key?.let {
        storeInfo.store.getValue(it)
    }

    override fun getStream(key: String?) = key?.let {
        storeInfo.store.getStream(it)
    }

    override fun saveValue(key: String?, value: String?) =
        key?.let {
            storeInfo.store.saveValue(it, value)
        } ?: false

    override fun saveStream(key: String?, stream: InputStream) =
        key?.let {
            storeInfo.store.saveStream(it, stream)
        } ?: false

    override fun deleteValue(key: String?) =
        key?.let {
            storeInfo.store.deleteValue(it)
        } ?: false

    override fun deleteAll() {
        storeInfo.store.deleteAll()
    }

    override fun keySet(): Set<String> = storeInfo.store.keySet()

    override fun count(): Int = storeInfo.store.count()

    override fun contains(key: String?) =
        key?.let {
            storeInfo.store.contains(it)
        } ?: false

    override fun isEmpty() = storeInfo.store.isEmpty()
}
