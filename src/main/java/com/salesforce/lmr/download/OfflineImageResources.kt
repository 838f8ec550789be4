package com.salesforce.lmr.download

import android.net.Uri
import com.salesforce.lmr.binary.interfaces.BinaryManager

/**
 * Resolves image URLs that use the offline custom schemes.
 * The [CUSTOM_SCHEME_NATIVE_IMAGE] scheme is replaced by https, and URLs pointing at localhost:8080 are
 * requested over http instead.
 */
internal class OfflineImageResources(
    val binaryManager: BinaryManager,
) {
    companion object {
        const val CUSTOM_SCHEME_NATIVE_IMAGE = "nativeimage"
        const val CUSTOM_SCHEME_LOCALLY_CREATED = "locallycreated"
    }

    suspend fun getResource(url: String): ResourceResponse? {
        // Only a leading "nativeimage" scheme becomes "https"; the rest of the URL is kept as is.
        var convertedUrl = if (url.startsWith("$CUSTOM_SCHEME_NATIVE_IMAGE:")) "https" + url.removePrefix(CUSTOM_SCHEME_NATIVE_IMAGE) else url
        // Only URLs already turned into https are switched to http here, so a localhost:8080 URL
        // gets plain http.
        if (convertedUrl.contains("localhost:8080")) {
            convertedUrl = convertedUrl.replace("https://", "http://")
        }
        return binaryManager.getBinary(convertedUrl)
    }

    /**
     * A null or unparsable URL gives a null scheme and so returns false.
     */
    fun isOfflineImageResourceUrl(url: String?): Boolean {
        return Uri.parse(url ?: return false).let {
            it.scheme == CUSTOM_SCHEME_NATIVE_IMAGE || it.scheme == CUSTOM_SCHEME_LOCALLY_CREATED
        }
    }
}
