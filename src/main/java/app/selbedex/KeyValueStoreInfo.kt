/*
 * Wraps an encrypted key-value store, exposing it alongside a File and a name, both read once at
 * construction from the store's c member.
 */
package app.selbedex

import com.salesforce.androidsdk.selbedex.store.KeyValueEncryptedFileStore
import java.io.File

class KeyValueStoreInfo(sdkKeyValueStore: KeyValueEncryptedFileStore)  {
    val name : String
    val file: File
    val store: KeyValueEncryptedFileStore

    init {
        this.store = sdkKeyValueStore
        this.name = sdkKeyValueStore.c.name
        this.file = sdkKeyValueStore.c
    }
}
