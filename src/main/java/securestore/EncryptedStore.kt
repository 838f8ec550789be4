package securestore

import android.content.Context
import com.salesforce.androidsdk.selbedex.store.KeyValueEncryptedFileStore
import java.io.File

/**
 * Encrypted key-value file store that storage2.StoreRegistry wraps (its first-commit class is
 * missing): the SDK's KeyValueEncryptedFileStore, kept in the keyvaluestores folder under
 * parentDir. Each entry's value and key are encrypted with encryptionKey, in files named by the
 * SHA-256 of the key; values and streams share one form, so a value saved as a string can be read
 * back as a stream and the other way round.
 */
class EncryptedStore(
    val ctx: Context,
    parentDir: String,
    val storeName: String,
    encryptionKey: String
) : KeyValueEncryptedFileStore(File(parentDir), storeName, encryptionKey)
