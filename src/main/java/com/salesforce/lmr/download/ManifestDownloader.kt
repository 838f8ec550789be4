package com.salesforce.lmr.download

import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.HostApp
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.bootstrap.json.BootstrapManifest
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.storage.BootstrapCache
import com.salesforce.nimbus.plugins.lds.network.MimeTypeConstants

/**
 * A class for managing download of a bootstrap manifest
 */
internal class ManifestDownloader(
    hostApp: HostApp,
    instrumentedSession: InstrumentedSession,
) : ResourceDownloader2(hostApp, instrumentedSession) {

    /**
     * Fetch a manifest from the url provided.
     *
     * @return The manifest that was found at the given URL
     *
     * @throws DownloadException A subclass of [DownloadException] is thrown on failure to fetch, parse, or save the
     * manifest corresponding to the requested bootstrap data.
     */
    suspend fun fetchManifest(
        url: String,
        cache: BootstrapCache,
        context: InstrumentationContext?,
    ): BootstrapManifest {
        AppLogger.debug("Fetching manifest", ModuleType2.bootstrap, CacheCategory.download)
        val response = getResource(
            url = url,
            mimeType = MimeTypeConstants.JSON,
            jsBundle = cache,
            forceRefresh = true,
            activityContext = context,
        )

        val manifestJson = try {
            // A null body from asString() fails the non-null assertion, and that
            // NullPointerException is reported as an empty response.
            response.asString()!!
        } catch (e: NullPointerException) {
            throw DownloadException.InvalidResponseException("Manifest response was empty")
        }
        // Only IllegalArgumentException from parsing is wrapped; any other exception propagates
        // unchanged.
        val manifest = try {
            BootstrapManifest.fromJson(manifestJson)
        } catch (e: IllegalArgumentException) {
            throw DownloadException.InvalidResponseException("Manifest was malformed", e)
        }

        // setManifest is called only after parsing succeeds, so a malformed manifest is never
        // passed to it; any failure while saving is rethrown as ResourceSaveException.
        try {
            cache.manifest = manifest
        } catch (e: Exception) {
            throw DownloadException.ResourceSaveException("Error saving manifest to disk", e)
        }
        return manifest
    }
}
