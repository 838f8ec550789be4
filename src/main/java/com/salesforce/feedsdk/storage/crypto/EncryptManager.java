package com.salesforce.feedsdk.storage.crypto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * EncryptManager decides if and how encryption should occur.
 */
public interface EncryptManager {

    /**
     * Returns a stream that decrypts the given input, or null if no cipher could be set up.
     */
    @Nullable InputStream decrypt(@NonNull InputStream pInputStream);

    /**
     * Encrypts the input into the output stream.
     *
     * @return true if the data was encrypted, false otherwise.
     */
    boolean encrypt(@NonNull InputStream pInputStream, @NonNull OutputStream pOutputStream);

    /**
     * Cipher settings shared by encrypt and decrypt. Data written under one configuration can only
     * be read back with the same values.
     */
    interface CryptoConfig {
        // getEncryptionAlgorithm include both the CIPHER ALGORITHM and PADDING.
        // e.g: AES/CBC/PKCS5Padding
        String getEncryptionAlgorithm();

        // Name of the algorithm, e.g: AES.
        String getEncryptionAlgorithmName();

        // Size of the buffer used when copying into the cipher streams.
        int getEncryptionBufferSize();

        /**
         * Number of IV bytes written ahead of the ciphertext and read back before decrypting.
         */
        int getInitializationVectorSizeBytes();

        int getKeyLengthBits();
    }
}
