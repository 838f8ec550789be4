package com.salesforce.android.common.io;

import android.content.Context;

import java.security.GeneralSecurityException;

/**
 * Abstract class that can be extended in order to help facilitate loading of images
 * using Volley net library.  Unlike {@link VolleyImageMgr} it allows you to define an
 * encryption key to be used with {@link EncryptedDiskBasedCache} in order to ensure that
 * images are only ever stored to disk in an encrypted state.
 */
public abstract class EncryptedVolleyImageMgr extends VolleyImageMgr {

    /**
     * Creates a new {@link EncryptedVolleyImageMgr} object backed by a new request queue
     * created through {@link EncryptedVolley#newRequestQueue(Context, String)}.
     *
     * @param context The context used to create the image cache.
     * @param encryptionKey The encryption key used for encrypting data at rest on disk
     * @throws GeneralSecurityException
     */
    protected EncryptedVolleyImageMgr(Context context, String encryptionKey) throws GeneralSecurityException {
        // The queue is created and started before the superclass constructor runs. A failure in
        // cipher setup surfaces here as GeneralSecurityException.
        this(context, EncryptedVolley.newRequestQueue(context, encryptionKey));
    }

    /**
     * Creates a new {@link EncryptedVolleyImageMgr} object with a supplied instance
     * of {@link EncryptedVolley.EncryptedRequestQueue}.
     *
     * @param context The context used to create the image cache.
     * @param queue The network queue to use for loading images
     */
    protected EncryptedVolleyImageMgr(Context context, EncryptedVolley.EncryptedRequestQueue queue) {
        // The typed queue parameter ensures that images written to disk go through the encrypting
        // cache.
        super(context, queue);
    }
}
