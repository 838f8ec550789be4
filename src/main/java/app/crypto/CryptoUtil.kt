package app.crypto

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM for the small values the security store keeps outside its database. The IV is written
 * in front of the ciphertext, so a value carries the IV it was encrypted with; decrypt reads it
 * back into the buffer it is given.
 */
object CryptoUtil {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val TAG_BITS = 128

    /** Encrypts [data] with [key] under [iv] (never to be reused with the same key); the result starts with the IV. */
    @JvmStatic
    fun encrypt(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
        return iv + cipher.doFinal(data)
    }

    /**
     * Decrypts the first [length] bytes of [data], which start with the IV; the IV is copied into
     * [iv], whose size says how long it is.
     */
    @JvmStatic
    fun decrypt(data: ByteArray, length: Int, key: ByteArray, iv: ByteArray): ByteArray {
        System.arraycopy(data, 0, iv, 0, iv.size)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
        return cipher.doFinal(data, iv.size, length - iv.size)
    }
}
