/*
 * Serves binary resources by URL, checking a local cache first and falling back to the network,
 * and keeps a second name-to-name store so a binary saved under one URL can be found under
 * another. Lookups in BinaryRunner go in a fixed order: the exact URL and its recorded original
 * URL, then the same URL without its query string if the cached entry allows that, then a
 * download. Downloads are saved into the cache when caching is on and re-read from it. Expired
 * results are still returned while a refresh runs in the background. BinaryStoreAdapter exposes
 * the same cache and URL mappings through the BinaryStore interface.
 */
package com.salesforce.lmr.binary

import androidx.annotation.VisibleForTesting
import com.google.common.io.ByteStreams
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.HostApp
import com.salesforce.devsupport.ModuleType
import com.salesforce.lmr.binary.interfaces.BinaryManager
import com.salesforce.lmr.download.BinaryDownloader
import com.salesforce.lmr.download.DownloadException
import com.salesforce.lmr.download.ResourceResponse
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.storage.BinaryStore2 as BinaryCache
import com.salesforce.lmr.storage.BinaryMetaData
import com.salesforce.lmr.storage.Binary as BinaryResource
import com.salesforce.nimbus.plugins.lds.binarystore.BinaryStore
import java.io.InputStream
import java.net.URI
import java.util.UUID
import kotlin.ReplaceWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Manages binaries.
 *
 * Binary Resources will be cached if caching has been enabled.
 */
internal class CachingBinaryManager(internal val hostApp: HostApp, val instrumentedSession: InstrumentedSession) :
    BinaryManager {

    /**
     * CACHE_NAME also forms the name of the mapping store, "binaries_mappings", so the two stores
     * are named together.
     */
    companion object {

        const val CACHE_NAME = "binaries"
        private const val MAX_CONCURRENT_REQUESTS = 6
    }

    /**
     * Holds both downloaded binaries and locally created ones saved through the adapter; every
     * read and write in this class goes through it.
     */
    @VisibleForTesting
    val cache =
        BinaryCache(
            hostApp.cacheByName(CACHE_NAME)
        )

    /**
     * Maps a URL to the URL its binary was originally stored under, as recorded by `updateUrl`.
     */
    private val originalUrlMappings = hostApp.cacheByName("${CACHE_NAME}_mappings")

    /**
     * Limits the number of binary downloads running at the same time.
     */
    private val concurrentRequestSemaphore = Semaphore(MAX_CONCURRENT_REQUESTS)
    private val binaryDownloader = BinaryDownloader(hostApp, instrumentedSession)
    /**
     * Read once at construction; flipping the host setting later does not change this manager's
     * behaviour.
     */
    private val cacheEnabled = hostApp.enableOfflineImageCache
    /**
     * A single runner is shared by every getBinary call; it keeps no state of its own beyond the
     * outer instance.
     */
    private val getBinaryRunner = BinaryRunner()

    /**
     * @param url Url for the binary
     * @return The original URL mapped to [url], if any, followed by [url] itself.
     */
    private fun allUrlsFor(url: String?): List<String> {
        // The original URL comes first, so it wins when both names have entries. For example,
        // after updateUrl("a", "b"), allUrlsFor("b") is ["a", "b"]; a null url contributes nothing
        // to the list.
        return listOfNotNull(originalUrl(url), url)
    }

    private fun getBinaryFromCache(url: String?): BinaryResource? {
        // Returns the first hit in the order given by allUrlsFor, or null when neither name has a
        // binary.
        for (u in allUrlsFor(url)) {
            val binary = cache.getBinary(u)
            if (binary != null) {
                return binary
            }
        }
        return null
    }

    /**
     * @return The original URL mapped to [url], or null if there is none.
     */
    private fun originalUrl(url: String?): String? {
        // All reads and writes of the mapping store lock on the same object, so a lookup never
        // interleaves with the adapter's update or removal.
        synchronized(originalUrlMappings) {
            return originalUrlMappings.getValue(url)
        }
    }

    private fun safeDownloadBinaryInBackground(url: String, context: InstrumentationContext?) {
        // A new scope on the IO dispatcher is created for each call, so the caller does not wait
        // and the download is not tied to the caller's coroutine. Only DownloadException is caught
        // and logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The refresh uses the host's configured max age, not one supplied by the caller.
                val maxAgeSeconds: Int = hostApp.binaryDataMaxAgeSeconds

                downloadBinaryToCacheIfNeeded(url, maxAgeSeconds, context)
                AppLogger.debug("Got binary in background from server for $url", ModuleType.binary)
            } catch (e: DownloadException) {
                AppLogger.error("Failed to download binary from server for $url", ModuleType.binary, error = e)
            }
        }
    }

    /**
     * Only the binary cache is cleared; entries in the URL mapping store stay where they are.
     */
    override fun clear() {
        AppLogger.debug("Clearing binary manager", ModuleType.binary)
        cache.clear()
    }

    override suspend fun downloadBinaryToCacheIfNeeded(
        url: String,
        maxAgeSeconds: Int,
        context: InstrumentationContext?
    ) {
        // The prefix test is case-sensitive, so non-HTTP URLs such as ones made by
        // createUniqueStreamUri return here without a download.
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            AppLogger.debug(
                "Not downloading binary from $url because it's not an http url",
                ModuleType.binary,
                CacheCategory.download
            )
            return
        }

        // Nothing is downloaded when caching is off, because this method only fills the cache and
        // returns nothing to the caller.
        if (!cacheEnabled || cache.hasBinary(url, true)) {
            return
        }

        // At most six downloads through this method run at once; a seventh caller suspends until a
        // permit is released.
        concurrentRequestSemaphore.withPermit {
            val binary = binaryDownloader.downloadBinary(url, maxAgeSeconds, context)
            // use closes the downloaded binary once the save finishes, even if saveBinary throws.
            binary?.use {
                cache.saveBinary(url, it)
            }
        }
    }

    override suspend fun getBinary(url: String, context: InstrumentationContext?): ResourceResponse? =
        getBinaryRunner.getBinary(url, context)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getBinaryMetaDataFromCache(url: String): BinaryMetaData? {
        // Follows the same name order as getBinaryFromCache, so metadata and binary are looked up
        // under the same URL.
        for (u in allUrlsFor(url)) {
            val metaData: BinaryMetaData? = cache.getBinaryMetaData(u)

            if (metaData != null) {
                AppLogger.debug("Found binary metadata for $u.", ModuleType.binary, CacheCategory.cache)
                return metaData
            }
        }

        return null
    }

    override fun removeBinaries(urls: List<String>): Boolean {
        return cache.removeBinaries(urls)
    }

    override fun removeExpiredBinaries() {
        cache.removeExpiredBinaries()
    }

    internal suspend fun safeDownloadBinary(url: String, context: InstrumentationContext?): BinaryResource? {
        try {
            // Unlike the prefix check in downloadBinaryToCacheIfNeeded, this compares the parsed
            // scheme exactly with "http" and "https".
            val scheme = URI(url).scheme
            if (scheme != "https" && scheme != "http") {
                AppLogger.debug("Cannot download binary over network for non-HTTP(S) URL: $url")
                return null
            }

            val binary = binaryDownloader.downloadBinary(
                url,
                hostApp.binaryDataMaxAgeSeconds,
                context,
            )

            // With caching off, the downloaded binary is handed back as is and the caller takes
            // ownership of its stream.
            return if (!cacheEnabled) {
                binary
            } else {
                binary?.use {
                    cache.saveBinary(url, it)
                }

                // The binary saved above has been consumed by the save, so the response is re-read
                // from the cache; null is returned if the save left no entry under url.
                getBinaryFromCache(url)
            }
        } catch (e: DownloadException) {
            AppLogger.error(
                "Failed to download binary from server for $url",
                ModuleType.binary,
                error = e
            )
        }
        return null
    }

    /**
     * resolvedUrl is the URL the response is reported under and refreshed against, which can
     * differ from the requested URL when the query string was dropped.
     */
    private data class BinaryWithResolvedUrl(
        val binary: BinaryResource,
        val resolvedUrl: String,
        val isFromCache: Boolean
    )

    inner class BinaryRunner {
        suspend fun getBinary(url: String, context: InstrumentationContext? = null): ResourceResponse? {
            // Covers the requested URL and any original URL recorded for it.
            val binaryInCache = getBinaryFromCache(url)

            val binaryAndResolvedUrl = when {
                binaryInCache != null -> {
                    AppLogger.debug(
                        "Found binary in cache for URL '$url'",
                        ModuleType.binary,
                        CacheCategory.cache
                    )

                    BinaryWithResolvedUrl(binaryInCache, url, true)
                }

                else -> {
                    // The query-less cache lookup runs before the network, so a suitable cached
                    // binary is served without a download even when the device is online.
                    getCachedBinaryIgnoringQueryOrNull(url, context)
                        ?: getBinaryFromNetworkOrNull(url, context)
                }
            }

            return binaryAndResolvedUrl?.let {
                // If the binary has expired, attempt to force a refresh in the background.
                if (hostApp.isNetworkAvailable() && binaryAndResolvedUrl.binary.metaData.hasExpired()) {
                    AppLogger.debug(
                        "Device is online and binary has expired. Attempting to refresh '${binaryAndResolvedUrl.resolvedUrl}' in the background.",
                        ModuleType.binary,
                        CacheCategory.download
                    )
                    safeDownloadBinaryInBackground(binaryAndResolvedUrl.resolvedUrl, context)
                }
                // The response carries the binary's open stream, which the receiver must read and
                // close.
                ResourceResponse(
                    binaryAndResolvedUrl.binary.stream,
                    binaryAndResolvedUrl.isFromCache,
                    binaryAndResolvedUrl.resolvedUrl,
                    binaryAndResolvedUrl.binary.metaData.mimeType
                )
            }
        }

        private suspend fun getBinaryFromNetworkOrNull(
            url: String,
            context: InstrumentationContext?
        ): BinaryWithResolvedUrl? {
            // Returns null while offline without trying a download, so an offline cache miss
            // yields a null response.
            if (!hostApp.isNetworkAvailable()) {
                AppLogger.debug("Cannot get binary for $url while offline", ModuleType.binary, CacheCategory.download)
                return null
            }
            return safeDownloadBinary(url, context)?.let {
                AppLogger.debug(
                    "Got binary from server for $url (${it.metaData})",
                    ModuleType.binary,
                    CacheCategory.download
                )
                BinaryWithResolvedUrl(it, url, false)
            }
        }

        private fun getCachedBinaryIgnoringQueryOrNull(
            url: String,
            context: InstrumentationContext?
        ): BinaryWithResolvedUrl? {
            AppLogger.debug(
                "Attempting to find an eligible cached binary by ignoring query parameters of URL '$url'",
                ModuleType.binary,
                CacheCategory.cache
            )

            val parsedUrl = url.indexOf('?')
                .takeIf { it >= 0 }
                ?.let { url.substring(0, it) }
                ?: url

            // Metadata is read first so the binary is only opened once the entry is known to allow
            // query-less matching.
            val binaryMetadata = getBinaryMetaDataFromCache(parsedUrl)
                ?: run {
                    AppLogger.debug(
                        "No cached binary was found when ignoring query parameters for URL '$url'",
                        ModuleType.binary,
                        CacheCategory.cache
                    )
                    return null
                }

            // Entries saved through saveBinaryStream allow query-less matching; downloaded entries
            // depend on whatever metadata the downloader produced.
            if (!binaryMetadata.supportsIgnoreQuery) {
                AppLogger.debug(
                    "Found cached binary ignoring query parameters for '$url', but the binary is only allowed a full URL match. Returning nothing.",
                    ModuleType.binary,
                    CacheCategory.cache
                )
                return null
            }

            val binaryFromCache = getBinaryFromCache(parsedUrl)

            if (binaryFromCache != null) {
                AppLogger.debug(
                    "Found binary in cache that supports ignoring query parameters. Original URL was '$url', but we are returning cached binary for URL '$parsedUrl'",
                    ModuleType.binary,
                    CacheCategory.cache
                )
                // The cached copy is served now, and a background download is started for the full
                // URL, query included, so a later request can hit it exactly.
                if (hostApp.isNetworkAvailable()) {
                    AppLogger.debug(
                        "Device is online. Attempting to fetch binary for original URL '$url' in the background.",
                        ModuleType.binary,
                        CacheCategory.download
                    )
                    safeDownloadBinaryInBackground(url, context)
                }
                return BinaryWithResolvedUrl(binaryFromCache, parsedUrl, true)
            } else {
                // Metadata and binary are read separately, so an entry removed between the two
                // reads ends up here. The method then returns null and the caller falls back to
                // the network.
                AppLogger.debug(
                    "Binary metadata was present for URL '$parsedUrl', but cache failed to retrieve the associated binary. " +
                            "This is an unusual case, and is likely due to highly-concurrent access to the cache.",
                    ModuleType.binary,
                    CacheCategory.cache
                )
            }
            return null
        }
    }

    private inner class BinaryStoreAdapter : BinaryStore {
        /**
         * Returns the same URL it was given because the binary is cached under that key; a
         * non-HTTP URL or disabled caching leaves the cache unchanged.
         */
        override suspend fun cacheBinary(httpUrl: String, maxAgeSeconds: Int): String {
            downloadBinaryToCacheIfNeeded(httpUrl, maxAgeSeconds)

            return httpUrl
        }

        override fun cachedBinary(url: String): ByteArray? {
            val stream = cachedBinaryStream(url) ?: return null
            // Reads the whole binary into memory and closes the stream afterwards.
            return stream.use { ByteStreams.toByteArray(it) }
        }

        override fun cachedBinaryStream(url: String): InputStream? {
            return getBinaryFromCache(url)?.stream
        }

        override fun createUniqueStreamUri(): String {
            // A random UUID keeps each URI distinct. The non-HTTP scheme means these keys are
            // never sent to the downloader.
            return "locallycreated://ldsbinarystore/${UUID.randomUUID()}"
        }

        override fun removeBinary(url: String): Boolean {
            val urls = synchronized(originalUrlMappings) {
                // The mapping for the original URL is deleted as well as the one for url, so
                // neither name resolves afterwards; the binaries under both URLs are removed below.
                val originalUrl = originalUrlMappings.getValue(url)
                originalUrlMappings.deleteValue(originalUrl)
                originalUrlMappings.deleteValue(url)
                // Only one level of mapping is followed; the binaries under both names are
                // removed.
                listOfNotNull(originalUrl, url)
            }

            return removeBinaries(urls)
        }

        override fun saveBinaryStream(streamUri: String, stream: InputStream, mimeType: String) {
            val binaryResource = BinaryResource(
                stream,
                BinaryMetaData(mimeType, Long.MAX_VALUE, true)
            )
            cache.saveBinary(streamUri, binaryResource)
        }

        @Suppress("DEPRECATION")
        @Deprecated(
            "This is very inefficient on memory.",
            ReplaceWith("saveBinaryStream(stream, name, type, size)")
        )
        override fun storeBinary(data: ByteArray, mimeType: String, maxAgeSeconds: Int): String {
            // Wraps the byte array in a stream and stores it under a fresh unique URI, which is
            // returned as the binary's key.
            val binaryUrl = createUniqueStreamUri()
            saveBinaryStream(binaryUrl, data.inputStream(), mimeType)
            return binaryUrl
        }

        override fun updateUrl(currentUrl: String, newUrl: String, maxAgeSeconds: Int) {
            synchronized(originalUrlMappings) {
                // newUrl is the key and currentUrl the value, so lookups by the new URL find the
                // binary still stored under the old one. Saving a second mapping for the same
                // newUrl replaces the first.
                originalUrlMappings.saveValue(newUrl, currentUrl)
            }
        }
    }

    /**
     * Created once per manager, so the adapter and the manager share one cache and one mapping
     * store.
     */
    override val binaryStore: BinaryStore = BinaryStoreAdapter()
}
