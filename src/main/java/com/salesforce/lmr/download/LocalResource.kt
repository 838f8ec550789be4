/*
 * Serves JavaScript bundled in the app's assets for URLs whose path starts with the jslocalhost
 * prefix: remapUri turns such a path into an asset URI, and getResource opens that asset.
 */
package com.salesforce.lmr.download

import android.content.Context
import android.net.Uri
import com.salesforce.nimbus.plugins.lds.network.MimeTypeConstants

/**
 * Allows loading previously bundled offline javascript.
 */
internal class LocalResource {

    companion object {
        const val PREFIX = "/jslocalhost/"
        private const val ASSET_PATH = "file:///android_asset/"
    }

    fun getResource(context: Context, url: String): ResourceResponse? {
        val originalUri = Uri.parse(url)
        val assetUri = remapUri(originalUri)
        if (originalUri != assetUri && assetUri != null) {
            // Only the last path segment names the asset, so "/jslocalhost/a/b.js" opens "b.js".
            return ResourceResponse(context.assets.open(assetUri.lastPathSegment!!), false, url, MimeTypeConstants.JS)
        }
        return null
    }

    fun isLocalResourceUrl(url: String?): Boolean {
        val uri = Uri.parse(url ?: return false)
        val path = uri.path
        return path != null && path.startsWith(PREFIX)
    }

    fun remapUri(uri: Uri): Uri? {
        val path = uri.path
        return if (path != null && path.startsWith(PREFIX)) {
            Uri.parse(ASSET_PATH + path.substring(path.indexOf(PREFIX) + PREFIX.length))
        } else null
    }
}
