package securestore

import android.content.Context
import android.util.Base64
import com.salesforce.androidsdk.security.Encryptor
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

/**
 * Encrypted key-value file store that storage2.StoreRegistry wraps (its first-commit class is
 * missing). Each entry is kept in the store's folder under parentDir: the value's bytes, encrypted
 * with encryptionKey, in a file named by the SHA-256 of the key, and the key itself, encrypted, in
 * a ".key" file beside it (so keySet can list the keys). Values and streams share one form, so a
 * value saved as a string can be read back as a stream and the other way round.
 */
class EncryptedStore(
    val ctx: Context,
    parentDir: String,
    val storeName: String,
    private val encryptionKey: String
) {
    private val storeDir = File(File(parentDir, "keyvaluestores"), storeName).apply { mkdirs() }

    private fun fileName(key: String): String =
        MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    private fun valueFile(key: String) = File(storeDir, fileName(key))

    private fun keyFile(key: String) = File(storeDir, fileName(key) + KEY_SUFFIX)

    private fun write(file: File, bytes: ByteArray): Boolean {
        val encrypted = Encryptor.encrypt(Base64.encodeToString(bytes, Base64.NO_WRAP), encryptionKey)
            ?: return false
        return try {
            file.writeText(encrypted)
            true
        } catch (e: IOException) {
            false
        }
    }

    private fun read(file: File): ByteArray? {
        if (!file.exists()) return null
        return try {
            Encryptor.decrypt(file.readText(), encryptionKey)?.let { Base64.decode(it, Base64.NO_WRAP) }
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun save(key: String, bytes: ByteArray): Boolean =
        write(valueFile(key), bytes) && write(keyFile(key), key.toByteArray(Charsets.UTF_8))

    fun getValue(key: String): String? = read(valueFile(key))?.toString(Charsets.UTF_8)

    fun getStream(key: String): InputStream? = read(valueFile(key))?.let { ByteArrayInputStream(it) }

    fun saveValue(key: String, value: String?): Boolean =
        value != null && save(key, value.toByteArray(Charsets.UTF_8))

    fun saveStream(key: String, stream: InputStream): Boolean =
        try {
            save(key, stream.use { it.readBytes() })
        } catch (e: IOException) {
            false
        }

    fun deleteValue(key: String): Boolean {
        keyFile(key).delete()
        return valueFile(key).delete()
    }

    fun deleteAll() {
        storeDir.listFiles()?.forEach { it.delete() }
    }

    fun keySet(): Set<String> =
        storeDir.listFiles { file -> file.name.endsWith(KEY_SUFFIX) }
            ?.mapNotNull { read(it)?.toString(Charsets.UTF_8) }
            ?.toSet()
            ?: emptySet()

    fun count(): Int = storeDir.listFiles { file -> file.name.endsWith(KEY_SUFFIX) }?.size ?: 0

    fun contains(key: String): Boolean = valueFile(key).exists()

    fun isEmpty(): Boolean = count() == 0

    private companion object {
        const val KEY_SUFFIX = ".key"
    }
}
