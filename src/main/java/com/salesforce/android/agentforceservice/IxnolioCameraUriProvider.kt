/*
 * Gives a Uri for camera images and a call to clear cached images.
 */
package com.salesforce.android.agentforceservice

import android.net.Uri

interface IxnolioCameraUriProvider {

    fun getUri(): Uri

    fun clearCachedImages()
}
