package com.salesforce.android.common.io;

import android.annotation.SuppressLint;

import com.android.volley.Cache;
import com.android.volley.toolbox.DiskBasedCache;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.security.PRNGFixes;
import com.salesforce.android.common.util.ThreadsUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A {@link DiskBasedCache} that encrypts the data before it stores it.
 */
public class EncryptedDiskBasedCache extends DiskBasedCache {

    /**
     * The logger and tag are taken from VolleyImageMgr, so this class logs under that name.
     */
    private static final Logger LOGGER = LogFactory.getLogger(VolleyImageMgr.class);
    private static final String TAG = VolleyImageMgr.class.getSimpleName();
    protected static final int IV_LENGTH_BYTES = 16;

    protected final char[] mEncryptionKey;

    private final SecretKeyFactory mKeyFactory;
    private final Cipher mCipher;

    static {
        // Runs once per class load, before any cipher or SecureRandom in this class is used.
        if (!isPRNGFixApplied()) {
            PRNGFixes.apply();
        }
    }

    @SuppressLint("TrulyRandom")
    private static boolean isPRNGFixApplied() {
        // the fix is applied when SecureRandom's provider is the Linux PRNG provider
        SecureRandom rand = new SecureRandom();
        // Compares simple class names only, so another provider class with the same simple name
        // would also count as applied.
        return PRNGFixes.getLinuxPRNGProviderClass().getSimpleName().equals(rand.getProvider().getClass().getSimpleName());
    }

    public EncryptedDiskBasedCache(File rootDirectory, String encryptionKey)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Defaults are PBKDF2 for key derivation and AES-GCM for encryption. GCM also
        // authenticates, so tampered or wrong-key data fails in doFinal.
        this(rootDirectory, encryptionKey, "PBKDF2WithHmacSHA1", "AES/GCM/NoPadding");
    }

    public EncryptedDiskBasedCache(File rootDirectory, String encryptionKey,
                                   String hashAlgorithm, String encryptionAlgorithm)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        super(rootDirectory);

        // A null encryptionKey throws NullPointerException here.
        mEncryptionKey = encryptionKey.toCharArray();
        mKeyFactory = SecretKeyFactory.getInstance(hashAlgorithm);
        mCipher = Cipher.getInstance(encryptionAlgorithm);
    }


    @Override
    final public synchronized Entry get(String cacheKey) {
        // Decryption writes entry.data in place, replacing the ciphertext returned by the
        // superclass.
        Entry entry = super.get(cacheKey);

        if (entry == null) {
            entry = null;
        }
        else {
            try {
                // The cache key's UTF-8 bytes are the PBKDF2 salt, so an entry only decrypts under
                // the same key it was stored with.
                entry.data = decrypt(entry.data, cacheKey.getBytes("UTF-8"));
            } catch (GeneralSecurityException e) {
                LOGGER.logp(Level.SEVERE, TAG, "get", "GeneralSecurityException ("
                        + e.getClass().getSimpleName() + ") for item with cachekey: " + cacheKey);
                // an entry that cannot be decrypted is treated as a cache miss
                entry = null;
            } catch (UnsupportedEncodingException e) {
                LOGGER.logp(Level.WARNING, TAG, "get", "UnsupportedEncodingException when converting cachekey to bytes. Cachekey: " + cacheKey);
                e.printStackTrace();
                entry = null;
            }
        }

        return entry;
    }

    @Override
    final public synchronized void put(String cacheKey, Entry entry) {
        // The caller's entry object is changed in place: after put, entry.data holds IV plus
        // ciphertext, not the raw data.
        byte[] rawData = entry.data;
        try {
            entry.data = encrypt(rawData, cacheKey.getBytes("UTF-8"));
        } catch (GeneralSecurityException e) {
            LOGGER.logp(Level.SEVERE, TAG, "put", "GeneralSecurityException for item with cachekey: " + cacheKey);
            // If encryption fails, the entry is not stored at all.
            return;
        } catch (UnsupportedEncodingException e) {
            LOGGER.logp(Level.WARNING, TAG, "put", "UnsupportedEncodingException when converting cachekey to bytes. Cachekey: " + cacheKey);
            e.printStackTrace();
            return;
        }
        // Only reached after a successful encrypt, so unencrypted data is never written to disk.
        super.put(cacheKey, entry);
    }

    /**
     * Encrypts the data with a key derived from the encryption key and the salt, using a freshly
     * generated initialization vector.
     *
     * @param data Data to be encrypted
     * @param salt Salt for PBE Encryption
     * @return Initialization vector + Encrypted Data as a single byte array
     * @throws GeneralSecurityException
     */
    protected byte[] encrypt(byte[] data, byte[] salt) throws GeneralSecurityException {
        SecretKey secret = generateSecret(salt);

        byte[] initVector = generateIv();
        // mCipher is shared. The synchronized get and put are what keep init and doFinal from
        // interleaving across threads.
        mCipher.init(Cipher.ENCRYPT_MODE, secret, new IvParameterSpec(initVector));
        byte[] encrypted = mCipher.doFinal(data);
        // Layout is 16 IV bytes followed by the ciphertext. For example, 100 bytes of data under
        // AES/GCM with its 16-byte tag gives 16 + 116 = 132 bytes.
        byte[] toReturn = new byte[initVector.length + encrypted.length];
        System.arraycopy(initVector, 0, toReturn, 0, initVector.length);
        System.arraycopy(encrypted, 0, toReturn, initVector.length, encrypted.length);
        return toReturn;
    }

    /**
     * Takes a blob including the initialization vector at start position and the encrypted data
     * after, and returns a raw byte array.
     *
     * @param data Encrypted data
     * @param salt Salt to regenerate PBE Secret
     * @return Raw Original Data
     * @throws GeneralSecurityException
     */
    protected byte[] decrypt(byte[] data, byte[] salt) throws GeneralSecurityException {
        // Assumes the layout written by encrypt. Data shorter than 16 bytes throws
        // ArrayIndexOutOfBounds or NegativeArraySize, which get() does not catch.
        byte[] initVector = new byte[IV_LENGTH_BYTES];
        System.arraycopy(data, 0, initVector, 0, initVector.length);

        byte[] meat = new byte[data.length - IV_LENGTH_BYTES];
        System.arraycopy(data, IV_LENGTH_BYTES, meat, 0, meat.length);

        SecretKey secret = generateSecret(salt);
        mCipher.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(initVector));
        return mCipher.doFinal(meat);
    }

    protected int getHashIterations() {
        return 1000;
    }

    protected int getDerivedHashKeyLength() {
        // The length is in bits: 128 bits gives a 16-byte AES key.
        return 128;
    }

    protected SecretKey generateSecret(byte[] salt) throws InvalidKeySpecException {
        // PBKDF2 is deliberately slow, so every get and put must run off the main thread.
        ThreadsUtil.throwIfOnMainThread();
        int iterations = getHashIterations();
        int keyLength = getDerivedHashKeyLength();
        KeySpec keySpec = new PBEKeySpec(mEncryptionKey, salt, iterations, keyLength);
        // Only the derived bytes are reused, re-labelled as an AES key for the cipher.
        return new SecretKeySpec(mKeyFactory.generateSecret(keySpec).getEncoded(), "AES");
    }

    /**
     * Generates a random initialization vector using the SHA1PRNG algorithm.
     *
     * @return the generated initialization vector
     * @throws NoSuchAlgorithmException
     */
    @SuppressLint("TrulyRandom")
    protected byte[] generateIv() throws NoSuchAlgorithmException {
        // A new SHA1PRNG instance is created per call, so every entry gets a fresh IV. GCM needs
        // the IV never reused under the same key.
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG");

        byte[] iv = new byte[IV_LENGTH_BYTES];
        random.nextBytes(iv);
        return iv;
    }

}
