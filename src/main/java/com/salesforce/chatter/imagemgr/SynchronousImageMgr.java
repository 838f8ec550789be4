package com.salesforce.chatter.imagemgr;

import com.salesforce.android.common.io.SalesforceImageLoader;

/**
 * Provides an additional way of getting an image synchronously.
 */
interface SynchronousImageMgr {

    /**
     * Get an image for a given url synchronously.
     *
     * @param imageUrl The url for the given image
     * @param cb The callback instance to execute after the image is loaded or returned from cache.
     * @param roundCorners Whether to apply rounded corners to the given image
     */
    void getImageSynchronous(final String imageUrl, final SalesforceImageLoader.ImageListener cb, final boolean roundCorners);
}
