package com.salesforce.android.common.io;

import android.content.Context;

import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.security.GeneralSecurityException;

/**
 * A helper class that allows you to easily create an RequestQueue
 * backed by a {@link EncryptedDiskBasedCache} in order to encrypt data stored in cache.
 *
 * <p>The queue uses a {@link com.android.volley.toolbox.HurlStack} wrapped in a
 * {@link com.android.volley.toolbox.BasicNetwork} as its {@link Network}.</p>
 */
public class EncryptedVolley {

    /** Default on-disk cache directory. */
    private static final String DEFAULT_CACHE_DIR = "volley";

    /**
     * Creates a default instance of the worker pool and calls
     * {@link EncryptedRequestQueue#start()} on it.
     *
     * @param context A {@link android.content.Context} to use for creating the cache dir.
     * @param encryptionKey A text string to use for encryption and decryption
     * @return A started {@link EncryptedRequestQueue} instance.
     * @throws GeneralSecurityException
     */
    public static EncryptedRequestQueue newRequestQueue(Context context, String encryptionKey)
            throws GeneralSecurityException {
        // The cache lives in the app's cache directory under "volley", so the system may clear it.
        File cacheDir = new File(context.getCacheDir(), DEFAULT_CACHE_DIR);

        HttpStack stack = new HurlStack();

        Network network = new BasicNetwork(stack);

        // Key derivation parameters are fixed at the class defaults. Only the passphrase is
        // configurable.
        EncryptedRequestQueue queue = new EncryptedRequestQueue(
                new EncryptedDiskBasedCache(cacheDir, encryptionKey), network);
        // The queue is already started. Callers must not call start() again, and they own stop().
        queue.start();

        return queue;
    }

    /**
     * Nugget class that simply exists to draw attention to the fact that {@link RequestQueue}
     * is backed by a {@link EncryptedDiskBasedCache}.
     */
    public static class EncryptedRequestQueue extends RequestQueue {

        /**
         * The constructor accepts only an EncryptedDiskBasedCache, so every instance of this type
         * has an encrypted cache.
         */
        public EncryptedRequestQueue(EncryptedDiskBasedCache encryptedCache, Network network) {
            super(encryptedCache, network);
        }

    }

}
