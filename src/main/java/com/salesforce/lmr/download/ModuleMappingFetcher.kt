/*
 * Fetches module mapping data from the host app's server and stores it in a module cache.
 * fetchMappings reads the locale's endpoint and query parameters from the cache and passes them to
 * getMappingsFromServer. That method sends one combined request, which downloadAppPersistMappings
 * sends, parses through getMappingsFromResponse and saves to the cache in both directions. If the
 * combined request fails with HTTP 404 or 500 and covers several specifiers, each specifier is
 * fetched alone, and those answered with 404 are returned as invalid instead of failing the batch.
 */
package com.salesforce.lmr.download

import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.HostApp
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.module.json.ModuleMappings
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.storage.ModuleCache
import com.salesforce.lmr.storage.PinningCookiesMap
import com.salesforce.nimbus.plugins.lds.network.MimeTypeConstants
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale

class ModuleMappingFetcher(val hostApp: HostApp) {

    /**
     * invalidSpecifiers is empty whenever the combined request succeeded; it is filled only by the
     * one-by-one fallback.
     */
    data class ModuleMappingsWithInvalidSpecifiers(
        val mappings: ModuleMappings,
        val invalidSpecifiers: Set<String>
    )

    private fun buildMappingRequest(
        mappingEndpoint: String,
        mappingQueryParams: String,
        specifiers: List<String>,
        pinningCookies: PinningCookiesMap?
    ): Request {
        val pathParameters = buildCompositeKey(specifiers)
        val baseUrl = hostApp.baseUrl.trimEnd('/')
        /**
         * Query parameters are appended with no separator, so base "host/", endpoint "/m",
         * specifiers ["b","a"] and params "?x=1" give "host/m/a,b?x=1".
         */
        val requestUrl = "${baseUrl}$mappingEndpoint/$pathParameters$mappingQueryParams"
        return RequestBuilder.makeRequest(requestUrl, MimeTypeConstants.JSON, pinningCookies)
    }

    private suspend fun downloadAppPersistMappings(
        request: Request,
        moduleCache: ModuleCache?,
        instrumentationContext: InstrumentationContext?
    ): ModuleMappings {
        val response = try {
            hostApp.sendRequest(request, instrumentationContext)
        } catch (throwable: Exception) {
            // Any failure while sending becomes a NetworkException, which the fallback in
            // getMappingsFromServer rethrows rather than retrying.
            throw DownloadException.NetworkException("Error fetching mappings", throwable)
        }
        val mappings = getMappingsFromResponse(response)
        // Saving runs only after parsing succeeds, and storage errors become ResourceSaveException
        // so callers can tell them apart from network errors; a null cache skips saving.
        try {
            moduleCache?.saveSpecifierToURIMappings(mappings.getSpecifierToURIMappings())
            moduleCache?.saveURIToSpecifiersMappings(mappings.imports)
        } catch (throwable: Exception) {
            throw DownloadException.ResourceSaveException(cause = throwable)
        }
        return mappings
    }

    /**
     * use closes the response on every path, including the thrown ones.
     */
    private fun getMappingsFromResponse(response: Response) = response.use {
        val mappingsJson = try {
            // The body is read before the status check so that an error body's text goes into
            // HttpStatusException; a missing body reads as an empty string.
            response.body?.string() ?: ""
        } catch (ex: IOException) {
            throw DownloadException.NetworkException(
                "Error fetching mappings. Status code = ${response.code}", ex
            )
        }

        if (!response.isSuccessful) throw DownloadException.HttpStatusException(
            response.code, mappingsJson
        )

        try {
            ModuleMappings.fromJson(mappingsJson)
        } catch (ex: IllegalArgumentException) {
            throw DownloadException.InvalidResponseException(cause = ex)
        }
    }

    suspend fun fetchMappings(
        locators: List<String>,
        moduleCache: ModuleCache,
        instrumentationContext: InstrumentationContext? = null,
        locale: Locale? = null
    ): ModuleMappingsWithInvalidSpecifiers {
        // An empty list returns early, before the cache is asked for an endpoint, so it succeeds
        // even when no endpoint was set.
        if (locators.isEmpty()) return ModuleMappingsWithInvalidSpecifiers(
            ModuleMappings(emptyMap(), emptyMap()),
            emptySet()
        )

        val localeString = if (locale == null) "" else " for locale ${locale.toLanguageTag()}"
        // The cache must hold a mapping endpoint for this locale before this call; otherwise this
        // is treated as a calling-order error.
        val mappingEndPoint = moduleCache.getMappingEndpointForLocale(locale) ?: throw IllegalStateException(
            "fetchMappings called for $locators$localeString before mapping end point was set"
        )

        val mappingQueryParams = try {
            // A null result means no query parameters.
            moduleCache.getMappingQueryParameters() ?: ""
        } catch (ex: Exception) {
            throw DownloadException.ResourceSaveException(cause = ex)
        }

        AppLogger.debug("Fetching mappings for $localeString$locators", ModuleType2.module, CacheCategory.download)
        return getMappingsFromServer(
            mappingEndPoint, mappingQueryParams, locators, moduleCache, instrumentationContext
        )
    }

    suspend fun getMappingsFromServer(
        mappingEndpoint: String,
        mappingQueryParams: String,
        specifiers: List<String>,
        moduleCache: ModuleCache?,
        instrumentationContext: InstrumentationContext?
    ): ModuleMappingsWithInvalidSpecifiers {

        if (specifiers.isEmpty()) return ModuleMappingsWithInvalidSpecifiers(
            ModuleMappings(mapOf()),
            emptySet()
        )

        return try {
            val request = buildMappingRequest(
                mappingEndpoint,
                mappingQueryParams,
                specifiers,
                moduleCache?.pinningCookies
            )
            val mappings = downloadAppPersistMappings(request, moduleCache, instrumentationContext)
            ModuleMappingsWithInvalidSpecifiers(mappings, emptySet())
        } catch (ex: DownloadException) {
            AppLogger.error(
                "Got error getting mappings for $specifiers from server: ${ex.message}",
                ModuleType2.module,
                CacheCategory.download
            )

            // Only HTTP 404 or 500 on a request with more than one specifier triggers the
            // fallback; every other failure is rethrown.
            if (ex !is DownloadException.HttpStatusException) throw ex

            if (ex.statusCode != 404 && ex.statusCode != 500) throw ex

            if (specifiers.size <= 1) throw ex

            // Request each specifier on its own; specifiers answered with 404
            // are collected as invalid, the rest are merged.

            val importMap: MutableMap<String, List<String>> = mutableMapOf()
            val indexMap: MutableMap<String, String> = mutableMapOf()
            val invalidSpecifiers: MutableSet<String> = mutableSetOf()

            // Specifiers are fetched in order. A non-404 failure for any one aborts the whole
            // call, though earlier ones were already saved to the cache.
            for (specifier in specifiers) {
                try {
                    val request = buildMappingRequest(
                        mappingEndpoint,
                        mappingQueryParams,
                        listOf(specifier),
                        moduleCache?.pinningCookies
                    )
                    val mappings = downloadAppPersistMappings(request, moduleCache, instrumentationContext)
                    // On duplicate keys, later specifiers overwrite earlier entries.
                    importMap.putAll(mappings.imports)
                    mappings.index?.let { indexMap.putAll(it) }
                } catch (ex: DownloadException) {
                    AppLogger.error(
                        "Got error getting mappings for $specifier from server: ${ex.message}",
                        ModuleType2.module,
                        CacheCategory.download,
                        ex
                    )

                    if (ex !is DownloadException.HttpStatusException) throw ex

                    if (ex.statusCode != 404) throw ex

                    invalidSpecifiers.add(specifier)
                }
            }
            val mappings = ModuleMappings(importMap, indexMap)
            ModuleMappingsWithInvalidSpecifiers(mappings, invalidSpecifiers)
        }
    }

    companion object {
        /**
         * The key does not depend on input order because specifiers are encoded before sorting:
         * ["b","a/x"] gives "a%2Fx,b". Duplicates are kept.
         */
        fun buildCompositeKey(specifiers: List<String>): String {
            return specifiers.map {
                specifier -> URLEncoder.encode(specifier, "utf-8")
            }.toMutableList().apply { sort() }.joinToString(",")
        }
    }
}
