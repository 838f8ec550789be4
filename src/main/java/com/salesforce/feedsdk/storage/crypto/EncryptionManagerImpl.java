/*
 * Encrypts and decrypts byte streams with a symmetric cipher whose transformation, IV size and
 * copy-buffer size come from a CryptoConfig. The static factory checks the config and runs one
 * trial cipher initialisation before it hands out an instance, so a bad algorithm or key fails
 * there and not later. Encryption writes a fresh random IV to the output ahead of the ciphertext,
 * and decryption reads that many bytes from the head of the input as its IV. Data encrypted with
 * one config and key can therefore only be decrypted with the same IV size, algorithm and key. Two
 * nested configs supply AES/CBC with a 16-byte IV.
 */
package com.salesforce.feedsdk.storage.crypto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.LoggingPlatformService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

public class EncryptionManagerImpl implements EncryptManager {
    /**
     * Shared by both directions; the IV size read here fixes how many bytes are prepended on
     * encrypt and consumed on decrypt.
     */
    private final transient CryptoConfig mConfig;
    private final transient Key mKey;
    /**
     * One generator per instance; every encrypt draws a new IV from it.
     */
    private final transient SecureRandom mSecureRandom;
    private static final String TAG = EncryptionManagerImpl.class.getSimpleName();

    private EncryptionManagerImpl(@NonNull CryptoConfig config, @NonNull Key key) {
        mKey = key;
        mConfig = config;
        mSecureRandom = new SecureRandom();
    }

    /**
     * Copies in chunks of at most the buffer size; for example, 2500 input bytes with a 1024-byte
     * buffer are written as 1024, 1024 and 452 bytes, and the method returns 2500.
     */
    private long copy(InputStream pInputStream, OutputStream pOutputStream) throws IOException {
        int i;
        byte[] b = new byte[mConfig.getEncryptionBufferSize()];
        long numberOfBytesCopied = 0;
        while (-1 != (i = pInputStream.read(b))) {
            pOutputStream.write(b, 0, i);
            numberOfBytesCopied += i;
        }

        return numberOfBytesCopied;
    }

    /**
     * Returns IV-size random bytes, 16 with either default config.
     */
    private byte[] generateIV() {
        byte[] bytes = new byte[mConfig.getInitializationVectorSizeBytes()];
        mSecureRandom.nextBytes(bytes);
        return bytes;
    }

    /**
     * Returns null on any setup failure instead of throwing. On success in encrypt mode the IV has
     * already been written to the output, and in decrypt mode the input has already been advanced
     * past the IV.
     */
    @Nullable
    private Cipher getCipher(int mode, InputStream pInputStream,
                             @Nullable OutputStream pOutputStream) {
        if (pInputStream == null) {
            return null;
        }

        byte[] initializationVector;

        // Encryption creates a fresh IV, decryption reads it from the head of the stream.
        if (mode == Cipher.ENCRYPT_MODE) {
            initializationVector = generateIV();
        } else {
            initializationVector = getIV(pInputStream);
        }

        if (initializationVector == null) {
            return null;
        }

        // The IV goes out before any ciphertext so that getIV finds it at the very start of the
        // stream.
        if (mode == Cipher.ENCRYPT_MODE) {
            if (pOutputStream == null) {
                return null;
            }
            try {
                pOutputStream.write(initializationVector);
            } catch (IOException pE) {
                return null;
            }
        }

        Cipher c;
        try {
            // A new Cipher is built on each call, so instances hold no per-stream cipher state
            // between calls.
            c = Cipher.getInstance(mConfig.getEncryptionAlgorithm());
            c.init(mode, mKey, getParameterSpec(initializationVector));
            return c;
        } catch (NoSuchAlgorithmException |
                InvalidAlgorithmParameterException |
                InvalidKeyException |
                NoSuchPaddingException pE) {
            // The factory already initialised a cipher with the same config and key, so reaching
            // this point is logged as unexpected.
            LoggingPlatformService logger = FeedPlatform.LOGGER;
            if (logger != null) {
                logger.log(TAG, (short) 4, "Get cypher should " +
                        "not fail as we did a trial run!");
            }
            return null;
        }
    }

    /**
     * Generates a new EncryptionManagerImpl.
     * @param pConfig the cryptography configuration
     * @param pKey to enc/dec a file
     * @return a valid Encryption Manager
     * @throws IllegalArgumentException when we cant get a cypher or config is wrong
     * @throws NullPointerException when key or config is null
     */
    @SuppressWarnings("squid:S3776")
    public static EncryptManager getEncryptionManager(@NonNull CryptoConfig pConfig,
                                                @NonNull Key pKey) {
        if (pKey == null || pConfig == null) {
            throw new NullPointerException("Key can not be null or empty");
        }
        if (!isConfigValid(pConfig)) {
            throw new IllegalArgumentException("Configuration is invalid");
        }
        // The trial cipher below uses a throwaway IV and is discarded; it only proves that the
        // algorithm, IV length and key fit together, and turns any mismatch into
        // IllegalArgumentException.
        EncryptionManagerImpl encryptionManager = new EncryptionManagerImpl(pConfig, pKey);
        byte[] initializationVector = encryptionManager.generateIV();
        Cipher aesCipher;
        try {
            aesCipher = Cipher.getInstance(encryptionManager.mConfig.getEncryptionAlgorithm());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException pE) {

            throw new IllegalArgumentException("Invalid algorithm in configuration", pE);
        }
        try {
            aesCipher.init(Cipher.ENCRYPT_MODE, pKey,
                    encryptionManager.getParameterSpec(initializationVector));
        } catch (InvalidAlgorithmParameterException | InvalidKeyException pE) {
            throw new IllegalArgumentException("Invalid keysetup!", pE);
        }
        return encryptionManager;
    }

    /**
     * Loops because a single read may return fewer bytes than asked. If the stream ends early the
     * result is null; for example, with only 10 bytes available and a 16-byte IV, the read of 10
     * is followed by end of stream and no IV is returned.
     */
    @Nullable
    private byte[] getIV(@NonNull InputStream pInputStream) {
        byte[] initialVector;
        try {
            initialVector = new byte[mConfig.getInitializationVectorSizeBytes()];
            int totalRead = 0;
            int bytesRead = 0;
            while (!(bytesRead == -1 ||
                    totalRead >= mConfig.getInitializationVectorSizeBytes())) {
                bytesRead = pInputStream.read(initialVector, totalRead,
                        mConfig.getInitializationVectorSizeBytes() - totalRead);
                totalRead += bytesRead;
            }
            if (totalRead == mConfig.getInitializationVectorSizeBytes()) {
                return initialVector;
            }
        } catch (IOException pE) {
            pE.printStackTrace();
        }

        return null;
    }

    private AlgorithmParameterSpec getParameterSpec(byte[] pInitializationVector) {
        return new IvParameterSpec(pInitializationVector);
    }

    /**
     * A zero-length copy buffer would make read return 0 without ever reaching end of stream, and
     * a zero-length IV could not be written or read.
     */
    private static boolean isConfigValid(CryptoConfig pConfig) {
        return pConfig != null &&
                (pConfig.getEncryptionBufferSize() >= 1 &&
                        pConfig.getInitializationVectorSizeBytes() >= 1);
    }

    @Override
    @Nullable
    public InputStream decrypt(@NonNull InputStream pInputStream) {
        // On a null return the input may already have been partly read while looking for the IV.
        Cipher c = getCipher(Cipher.DECRYPT_MODE, pInputStream, null);
        if (c == null) {
            return null;
        }

        // Decryption happens lazily as the caller reads; the caller owns the returned stream and
        // must close it.
        return new CipherInputStream(pInputStream, c);
    }

    @Override
    public boolean encrypt(@NonNull InputStream pInputStream, @NonNull OutputStream pOutputStream) {
        Cipher c = getCipher(Cipher.ENCRYPT_MODE, pInputStream, pOutputStream);
        if (c == null) {
            return false;
        }
        try {
            // Closing the CipherOutputStream finishes the cipher, writing the final padded block,
            // and also closes pOutputStream; the input stream is left open.
            try (CipherOutputStream cipherOutputStream = new CipherOutputStream(
                    pOutputStream, c)) {
                copy(pInputStream, cipherOutputStream);
                cipherOutputStream.flush();
            }
            return true;
        } catch (IOException pE) {
            // The IV and some ciphertext may already have been written when this path returns
            // false.
            return false;
        }
    }

    /**
     * Default configuration.
     *
     * Keep in mind IV size is from the encryption algorithm. Block size = IV size.
     */
    public static class JavaDefaultCryptoConfig implements CryptoConfig {

        /**
         * CBC with AES uses a 16-byte block, which is why the IV size returned below is 16.
         */
        private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
        private static final String CIPHER_ALGORITHM_NAME = "AES";
        private static final int BUFFER_SIZE = 1024;

        @Override
        public String getEncryptionAlgorithm() {
            return CIPHER_ALGORITHM;
        }

        @Override
        public String getEncryptionAlgorithmName() {
            return CIPHER_ALGORITHM_NAME;
        }

        @Override
        public int getEncryptionBufferSize() {
            return BUFFER_SIZE;
        }

        @Override
        public int getInitializationVectorSizeBytes() {
            return 16;
        }

        @Override
        public int getKeyLengthBits() {
            return 128;
        }
    }

    public static class AndroidDefaultCryptoConfig implements CryptoConfig {

        private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
        private static final String CIPHER_ALGORITHM_NAME = "AES";
        private static final int BUFFER_SIZE = 1024;

        @Override
        public String getEncryptionAlgorithm() {
            return CIPHER_ALGORITHM;
        }

        @Override
        public String getEncryptionAlgorithmName() {
            return CIPHER_ALGORITHM_NAME;
        }

        @Override
        public int getEncryptionBufferSize() {
            return BUFFER_SIZE;
        }

        @Override
        public int getInitializationVectorSizeBytes() {
            return 16;
        }

        @Override
        public int getKeyLengthBits() {
            // This value is the only difference from JavaDefaultCryptoConfig.
            return 256;
        }
    }
}
