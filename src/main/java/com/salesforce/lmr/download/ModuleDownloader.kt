package com.salesforce.lmr.download

import androidx.annotation.VisibleForTesting
import com.google.protobuf.MessageLite
import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`ModuleBundleDownloadProto$ModuleBundleDownload` as ModuleBundleDownload
import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`ModuleDownloadProto$ModuleDownload` as ModuleDownload
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.HostApp
import com.salesforce.devsupport.ModuleType
import com.salesforce.lmr.module.json.BundleDef
import com.salesforce.lmr.module.json.ModuleDef
import com.salesforce.lmr.module.json.ModuleMappings
import com.salesforce.lmr.observability.ObservabilityRegistry
import com.salesforce.lmr.observability.interfaces.Activity
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.storage.ModuleCache
import com.salesforce.lmr.storage.PinningCookiesMap
import com.salesforce.nimbus.plugins.lds.network.MimeTypeConstants
import java.io.IOException
import java.net.URL
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

class ModuleDownloader(
    val hostApp: HostApp,
    val instrumentedSession: InstrumentedSession,
    workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    /**
     * SupervisorJob keeps one failed emission coroutine from cancelling the scope, so later saves
     * can still launch.
     */
    private val scope = CoroutineScope(workerDispatcher + SupervisorJob())
    private val mappingDownloader  = ModuleMappingFetcher(hostApp)

    /**
     * This flow has no replay. URLs emitted while nothing is collecting are not kept for later
     * collectors.
     */
    private val mutEvaluatedStaticResourceUrls = MutableSharedFlow<URL>()
    /**
     * A [SharedFlow] that emits static resource URLs. To capture these emissions from a class that implements
     * [CoroutineScope], use the scope from the class as the coroutine context of a new scope and collect
     * from that scope.
     *
     * The first time a module with the form `@salesforce/resourceUrl/resource-name` is downloaded from the server,
     * the module will be processed to emit the static resource URL with a version. On subsequent downloads of the
     * module (if it is dropped from cache), the version will not be found. the only way to get the version in this
     * scenario is to clear the cache and redownload the module.
     */
    val evaluatedStaticResourceUrls: SharedFlow<URL> = mutEvaluatedStaticResourceUrls.asSharedFlow()

    /**
     * Download the given module specifiers from the server
     *
     * This method will recursively download all depedencies of its module specifiers
     *
     * @param specifiers list of module specifiers to download
     * @param newCache locale specific cache to save the modules to
     * @param oldCache locale independent cache with possibly pre-data downloaded. All attempts for fetching modules
     *  will be made from this cache.
     * @param context objects and info related to current execution
     * @param locale locale specific to the runtime
     * @return an unordered set of the [BundleDef] URLs that were downloaded from the server
     */
    suspend fun fetchModules(
        specifiers: List<String>,
        newCache: ModuleCache,
        oldCache: ModuleCache? = null,
        context: InstrumentationContext? = null,
        locale: Locale? = null
    ): Set<String> {
        // An empty request returns early without touching the cache or the network.
        if (specifiers.isEmpty()) {
            return emptySet()
        }

        // This set is backed by ConcurrentHashMap because every recursive call adds to it from
        // parallel coroutines. It holds every bundle URL claimed during this fetch, which keeps a
        // bundle from being requested twice even when several dependency chains reach it.
        val fetchedBundleUrls: MutableSet<String> =
            Collections.newSetFromMap(ConcurrentHashMap())

        // Duplicates are removed up front so each specifier is resolved once.
        val specifiersWithoutDupes = specifiers.distinct().toList()
        fetchModules(specifiersWithoutDupes, newCache, oldCache, fetchedBundleUrls, context, locale)

        return fetchedBundleUrls
    }

    /**
     * Runs on Dispatchers.IO because cache access and network calls below block.
     */
    private suspend fun fetchModules(
        specifiers: List<String>,
        newCache: ModuleCache,
        oldCache: ModuleCache?,
        fetchedBundleUrls: MutableSet<String>,
        context: InstrumentationContext?,
        locale: Locale? = null
    ): Unit = withContext(Dispatchers.IO) {
        if (specifiers.isEmpty()) {
            return@withContext
        }
        val validSpecifiers = specifiers.toMutableList()

        // Specifiers the cache has no mapping for must be resolved through the mapping endpoint
        // before bundles can be chosen.
        val unknownSpecifiers = try {
            newCache.getUnknownSpecifiers(specifiers, locale)
        } catch (e: Exception) {
            throw DownloadException.ResourceSaveException(cause = e)
        }

        if (unknownSpecifiers.isNotEmpty()) {
            // Only add the new run-time root if we're not using locale-based overrides.
            if (locale == null) {
                try {
                    // Runtime roots are recorded before the mapping fetch. Specifiers the server
                    // reports as invalid are then removed again.
                    newCache.addRuntimeRoots(unknownSpecifiers)
                } catch (e: Exception) {
                    throw DownloadException.ResourceSaveException("Could not update runtime roots", e)
                }
            }

            try {
                val (_, invalidSpecifiers) =
                    mappingDownloader.fetchMappings(
                        unknownSpecifiers,
                        newCache,
                        context,
                        locale
                    )

                newCache.removeRuntimeRoots(invalidSpecifiers)
                // Invalid specifiers are dropped so they are never looked up or downloaded.
                validSpecifiers.removeAll(invalidSpecifiers)
            } catch (d: DownloadException) {
                AppLogger.error("Unable to fetch mappings for $specifiers", ModuleType.module, CacheCategory.download)
                throw d
            }
        }

        // Modules already in the old cache are copied over, along with their dependencies. Only
        // specifiers still missing are left to fetch from the server.
        val specToDownload = copyKnownAndReturnUnknown(validSpecifiers, newCache, oldCache, locale)
        val bundleUrlsToMods = newCache.getImportMap(locale)
        // The import map gives each bundle URL its module list, which is used to choose the fewest
        // URLs covering what is missing.
        val bundleUrls = coveringBundles(bundleUrlsToMods, specToDownload.toSet())

        bundleUrls.mapNotNull { bundleUrl ->
            if (!fetchedBundleUrls.add(bundleUrl)) {
                AppLogger.debug(
                    "Not fetching the already fetched module $bundleUrl",
                    ModuleType.module,
                    CacheCategory.download
                )
                return@mapNotNull null
            }
            // Each bundle is downloaded in its own child coroutine under withContext. If one
            // download fails, awaitAll rethrows and the whole fetch fails.
            async {
                val mods = getModulesFromServer(
                    bundleUrl,
                    newCache,
                    oldCache,
                    context
                )
                // Each specifier in mods should be unique.
                val dependencies = mods.map { it.dependencies.map { dep -> dep.specifier } }
                    .flatten()
                    .toSet()
                    .toList()
                // Dependencies are fetched recursively with the same shared URL set. A cycle among
                // dependencies ends because its bundles are already claimed.
                fetchModules(dependencies, newCache, oldCache, fetchedBundleUrls, context, locale)
            }
        }.awaitAll()
    }

    private fun buildRequest(specifierOrPath: String, pinningCookies: PinningCookiesMap) : Request {
        return try {
            val url = UrlUtils.computeAbsoluteUrl(hostApp, specifierOrPath)
            RequestBuilder.makeRequest(url, MimeTypeConstants.JSON, pinningCookies)
        } catch (e: Exception) {
            throw DownloadException.InvalidResponseException("Malformed URL", e)
        }
    }

    /**
     * See if there is an update in progress by checking the status of entry points specified in the [moduleMappings]
     * against the cache's mappings. Entry points not known by the cache is an update.
     *
     * This method compares the URI values in the mappings against the cache. If any one doesn't match, the server
     * has reported that there is an update in progress.
     *
     * @param newCache locale specific cache to save the modules to
     * @param moduleMappings the mappings that were retrieved from the server through an endpoint
     * @param context objects and info related to current execution
     * @return true if the server is reporting that there is an update in progress
     */
    private suspend fun compareMappingsToCache(
        moduleMappings: ModuleMappings,
        newCache: ModuleCache,
        context: InstrumentationContext?,
    ): Boolean {
        // No mappings means there is nothing to compare, so no update is reported.
        val specifierToURIMappings = moduleMappings.getSpecifierToURIMappings()
        if (specifierToURIMappings.isEmpty()) {
            return false
        }

        for ((specifier, serverUri) in specifierToURIMappings) {
            // If the server reports an update is in progress, return true here.
            val cachedUri =
                try {
                    newCache.getURI(specifier)
                } catch (e: Exception) {
                    throw DownloadException.ResourceSaveException(cause = e)
                }

            // A specifier the cache has never mapped counts as an update.
            if (cachedUri == null) {
                return true
            } else if (cachedUri != serverUri) {
                // A differing URI is not enough by itself. The server URI is requested, and its
                // Location header shows where it currently resolves.
                val response = try {
                    val request = buildRequest(serverUri, newCache.pinningCookies)
                    hostApp.sendRequest(request, context)
                } catch (e: Exception) {
                    throw DownloadException.NetworkException("Error checking for module updates", e)
                }

                response.use {
                    var redirectPath = it.header("Location")

                    if (redirectPath != null) {
                        try {
                            redirectPath = UrlUtils.computeRelativeUrlWithQuery(redirectPath)
                        } catch (e: Exception) {
                            throw DownloadException.InvalidResponseException("Redirect header contained invalid URL", e)
                        }
                    }

                    // An update is reported when there is no redirect, or when the redirect target
                    // differs from the cached URI.
                    if (cachedUri != redirectPath) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Copy the [ModuleDef] for [specifier] from the old cache to the new cache.
     *
     * @param specifier the ModuleDef specifier to look for in the old cache and copy
     * @param newCache locale specific cache to save the modules to
     * @param oldCache locale independent cache with possibly pre-data downloaded
     * @return the ModuleDef that was copied
     */
    private fun copyModuleFromOldCache(
        specifier: String,
        newCache: ModuleCache,
        oldCache: ModuleCache?
    ) : ModuleDef? {
        // Module isn't in the new cache so try to copy it from the old cache, if there is one.
        if (oldCache == null) {
            // Without an old cache there is nothing to copy, and the caller treats the module as
            // unknown.
            return null
        }

        try {
            val oldModule = oldCache.getModule(specifier)

            if (oldModule != null) {
                newCache.saveModule(specifier, oldModule)
            }

            return oldModule
        } catch (e: Exception) {
            throw DownloadException.ResourceSaveException(cause = e)
        }
    }

    /**
     * Get one or more modules from the [apiPath] endpoint and save them to the cache.
     *
     * If the server responds with a 302 response, use the redirect path to
     * look for the module or to get it from the server.
     *
     * If the module already exists in the cache, use it. Otherwise, download it
     * from the server.
     *
     * If the module doesn't yet exist and needs to be downloaded, a second call
     * to [apiPath] is not made, instead a direct call is made to the redirect path.
     *
     */
    private suspend fun executeRequestForModules(
        apiPath: String,
        newCache: ModuleCache,
        oldCache: ModuleCache? = null,
        instrumentation: Activity
    ): List<ModuleDef> {

        val serverResponse = try {
            val request = buildRequest(apiPath, newCache.pinningCookies)
            hostApp.sendRequest(request, instrumentation.childContext)
        } catch (e: Exception) {
            throw DownloadException.NetworkException("Error downloading modules", e)
        }

        // Any status other than 302 goes straight to response parsing, where non-success codes
        // become HttpStatusException.
        if (serverResponse.code != 302) {
            // We didn't get a redirect, so continue on with normal response processing.
            val (isBundle, mods) = getModulesFromResponse(serverResponse)
            saveModulesFromResponse(isBundle, mods, newCache, apiPath)
            instrumentation.stop(createModuleDownloadMessage(isBundle, mods, apiPath))
            return mods
        }

        // A 302 means the module needs to be retrieved elsewhere.
        val redirectPath = serverResponse.use { it.header("Location") }
            ?: throw DownloadException.InvalidResponseException("Missing Location header in 302 response")

        // The redirect is made relative, with its query kept, because the cache keys modules by
        // that path.
        val relativeRedirectPath = try {
            UrlUtils.computeRelativeUrlWithQuery(redirectPath)
        } catch (e: Exception) {
            throw DownloadException.InvalidResponseException(cause = e)
        }

        AppLogger.debug(
            "Got redirect for $apiPath to $relativeRedirectPath",
            ModuleType.module,
            CacheCategory.download
        )

        // If the redirect URL file already exists in the cache, use it.
        try {
            // A redirect target that is already cached avoids a second download.
            if (newCache.hasModule(relativeRedirectPath)) {
                val module = newCache.getModule(relativeRedirectPath)!!
                val currentCachedURI =
                    newCache.getURI(module.specifier, newCache.extractLocaleIfDefaultSet(relativeRedirectPath))
                // The URI is updated when the cached mapping for this specifier differs from the
                // redirect just received, so later lookups resolve to the current target.
                if (currentCachedURI != relativeRedirectPath) {
                    // Override the cached results of newCache.getURI with what was just
                    // fetched from the [apiPath].
                    newCache.setURI(module.specifier, relativeRedirectPath)
                }
                return listOf(module)
            }

            // If the redirect URL file already exists in the default cache, use it.
            oldCache?.let {
                if (oldCache.hasModule(relativeRedirectPath)) {
                    val module = oldCache.getModule(relativeRedirectPath)!!
                    // The module is saved under apiPath with the redirect path as its alias, so
                    // either path finds it in the new cache.
                    newCache.saveModule(apiPath, module, relativeRedirectPath)
                    return listOf(module)
                }
            }
        } catch (e: Exception) {
            throw DownloadException.ResourceSaveException(cause = e)
        }

        AppLogger.debug(
            "Getting module(s) from server with redirect url: $relativeRedirectPath",
            ModuleType.module,
            CacheCategory.download
        )

        // The redirect path is requested directly instead of calling apiPath again.
        val redirectServerResponse = try {
            val request = buildRequest(relativeRedirectPath, newCache.pinningCookies)

            hostApp.sendRequest(request, instrumentation.childContext)
        } catch (e: Exception) {
            throw DownloadException.NetworkException("Error downloading modules following redirect", e)
        }

        val (isBundle, mods) = getModulesFromResponse(redirectServerResponse)

        // Saved with the redirect path as alias, matching the old-cache copy above.
        saveModulesFromResponse(isBundle, mods, newCache, apiPath, relativeRedirectPath)
        instrumentation.stop(createModuleDownloadMessage(isBundle, mods, apiPath))
        return mods
    }

    /**
     * use closes the response on every path, including the throws below.
     */
    private fun getModulesFromResponse(serverResponse: Response): Pair<Boolean, List<ModuleDef>> = serverResponse.use {
        val moduleSource = try {
            // The body is read before the status check. A missing body becomes an empty string.
            serverResponse.body?.string() ?: ""
        } catch (e: IOException) {
            throw DownloadException.NetworkException("Error downloading modules. Status code = ${serverResponse.code}", e)
        }

        if (!serverResponse.isSuccessful) {
            val errorMessage = "Error downloading modules"
            throw DownloadException.HttpStatusException(serverResponse.code, errorMessage)
        }
        // A parse failure as a bundle is not an error, because single-module responses are
        // expected to fail here and are tried as a ModuleDef next.
        val bundleDef = try {
            BundleDef.fromJson(moduleSource)
        } catch (e: Exception) {
            // Swallow exceptions from deserializing to BundleDef. Instead, try another way of decoding the data.
            null
        }

        // A bundle counts only when it parses and has a modules list. Otherwise the text is
        // treated as one module.
        if (bundleDef?.modules != null) {
            return Pair(true, bundleDef.modules)
        } else {
            val moduleDef = try {
                ModuleDef.fromJson(moduleSource)
            } catch (e: IllegalArgumentException) {
                throw DownloadException.InvalidResponseException("Module definition JSON is malformed", e)
            }
            return Pair(false, listOf(moduleDef))
        }
    }

    /**
     * Download a module from the server.
     *
     * As part of getting the module, call the [apiPath] endpoint and if
     * the module is not found in the cache, it will be downloaded from
     * the server.
     *
     * To get direct access to a module, call [ModuleCache.getModule(apiPath)]
     *
     * If you know the module has already been downloaded, calling this method will
     * return the module from the cache.
     *
     * @param apiPath the URL to fetch the bundle from
     * @param context objects and info related to current execution
     * @return a list of deserialized [ModuleDef]s
     * @throws DownloadException
     */
    suspend fun getModulesFromServer(apiPath: String, newCache: ModuleCache, oldCache: ModuleCache? = null, context: InstrumentationContext? = null) : List<ModuleDef> {

        AppLogger.debug("Getting module(s) from server with url: $apiPath", ModuleType.module, CacheCategory.download)
        // One telemetry activity covers the whole download, including any redirect request.
        val instrumentation = instrumentedSession.getInstrumentation(TAG).startActivity("ModuleDownload", context)

        return try {
            executeRequestForModules(apiPath, newCache, oldCache, instrumentation)
        } catch (d: DownloadException) {
            // The exception is recorded and rethrown. finally stops the activity on both success
            // and failure.
            instrumentation.error(Error(d))

            throw d
        } finally {
            instrumentation.stop()
        }
    }

    /**
     * This function allows you to check if a module that already exists in the cache has been updated on the server.
     *
     * Checking the server for ALL specifiers specified in the [specifiers] list and if any of them have different
     * URIs than what's in the cache, then the modules have been updated on the server.
     *
     * We expect [specifiers] to have unique values within the list.
     *
     * If a module exists in the cache and hasn't been updated on the server, this method does
     * not re-download it to memory or to disk cache.
     *
     * If the modules are in the cache and valid, the modules aren't downloaded to memory or to disk cache.
     *
     * If the modules are in the cache but need to be updated, the server version will be downloaded and stored in memory
     * and disk as if the module is being fetched for the first time.
     *
     * @param newCache the new module cache to access the resource URIs and the mapping URL
     * @param specifiers the module specifier to check
     * @param context objects and info related to current execution
     * @param locale the current locale for the Hybrid Runtime
     * @return true if the module has been updated on the server, otherwise, return false
     */
    internal suspend fun haveModulesChangedOnServer(
        newCache: ModuleCache,
        specifiers: List<String>,
        context: InstrumentationContext? = null,
        locale: Locale? = null
    ): Boolean {
        // Checking for changes needs a mapping endpoint, so calling before one is set is an error.
        val mappingEndpoint = newCache.getMappingEndpointForLocale(locale)
        if (mappingEndpoint != null) {
            // We expect these to be unique, so call distinct() just in case.
            val mappingQueryParameters = newCache.getMappingQueryParameters() ?: ""
            mappingEndpoint.let {
                val (moduleMappings, invalidSpecifiers) =
                    mappingDownloader.getMappingsFromServer(
                        mappingEndpoint,
                        mappingQueryParameters,
                        specifiers.distinct().toList(),
                        null,
                        context,
                    )
                // Any invalid specifier, or any URI mismatch, counts as a change.
                if ((invalidSpecifiers.isNotEmpty()) || compareMappingsToCache(moduleMappings, newCache, context) ) {
                    return true
                }
            }
        } else {
            throw IllegalStateException("Tried to fetch mappings before mapping end point was set")
        }

        return false
    }

    /**
     * Saves the downloaded module to disk, and for modules whose specifier starts with `@salesforce/resourceUrl`,
     * emits the versioned static resource URL found in the module code.
     *
     * @param isBundle flag for if the JSON response of the server contained bundle data
     * @param modules the list of module definitions to store on disk
     * @param newCache locale specific cache to save the modules to
     * @param path the module specifier used to query the server and/or find the module in the cache
     * @param aliasPath the module specifier returned from a redirect. Defaults to [path].
     */
    private fun saveModulesFromResponse(
        isBundle: Boolean,
        modules: List<ModuleDef>,
        newCache: ModuleCache,
        path: String,
        aliasPath: String? = path
    ) {
        // We've successfully deserialized the modules. Write each to the file system.

        // SAVE MODULES TO DISK AND CACHE
        val savedModules = try {
            // A non-bundle response always holds exactly one module, so first() cannot fail here.
            if (!isBundle) {
                val moduleDef = modules.first()
                newCache.saveModule(path, moduleDef, aliasPath ?: path)
                listOf(moduleDef)
            } else {
                // Bundle modules are saved under their own specifiers, with the locale taken from
                // the request path.
                newCache.saveModules(modules, newCache.extractLocaleIfDefaultSet(path))
                modules
            }
        } catch (e: Exception) {
            throw DownloadException.ResourceSaveException("Failed to save module definition to disk", e)
        }
        // EMIT EVENT WHEN MODULES INCLUDE STATIC RESOURCES
        scope.launch {
            savedModules.forEach {
                if (it.specifier.startsWith("@salesforce/resourceUrl")) {
                    // Only the first match in the module code is used. The match starts at
                    // /resource/, so it is appended to the host base URL with any trailing slash
                    // trimmed to avoid a double slash.
                    staticResUrlRegex.find(it.code)?.value?.let {
                        val url = URL("${hostApp.baseUrl.trimEnd('/') }$it")
                        mutEvaluatedStaticResourceUrls.emit(url)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun copyKnownAndReturnUnknown(
        specifiers: List<String>,
        newCache: ModuleCache,
        oldCache: ModuleCache? = null,
        locale: Locale? = null,
    ): Set<String> {
        try {
            val unknown = mutableSetOf<String>()

            for (spec in specifiers) {
                // A specifier without a URI for this locale must first be resolved by the server.
                val uri = newCache.getURI(spec, locale)
                if (uri == null) {
                    unknown.add(spec)
                    continue
                }

                // A module already present in the new cache needs no work, and its dependencies
                // are not walked again.
                if (!newCache.hasModule(uri)) {
                    val copiedModule = copyModuleFromOldCache(uri, newCache, oldCache)

                    if (copiedModule == null) {
                        unknown.add(spec)
                    } else {
                        val dependencies = copiedModule.dependencies.map {
                            it.specifier
                        }

                        // Dependencies of a copied module are copied too. Any that cannot be found
                        // are reported as unknown with their parent.
                        unknown.addAll(copyKnownAndReturnUnknown(dependencies, newCache, oldCache, locale))
                    }
                }
            }

            return unknown
        } catch (e: Exception) {
            throw DownloadException.ResourceSaveException("Error when trying to copy modules between caches", e)
        }
    }

    /**
     * Creates a module download proto message to be sent to UiTelemetry.
     */
    private fun createModuleDownloadMessage(isBundle: Boolean, modules: List<ModuleDef>, url: String): MessageLite {
        return if (!isBundle) {
            ModuleDownload.newBuilder().apply {
                // URLs are sanitized before going into telemetry.
                val scrubbedUrl = ObservabilityRegistry.gdprSanitize(url)
                setUrl(scrubbedUrl)
                // Single-module messages carry joined strings, while bundle messages below carry
                // repeated fields.
                setSpecifiers(modules.joinToString { it.specifier })
                setVersions(modules.joinToString { it.version })
            }.build()
        } else {
            ModuleBundleDownload.newBuilder().apply {
                val scrubbedUrl = ObservabilityRegistry.gdprSanitize(url)
                setUrl(scrubbedUrl)
                addAllSpecifiers(modules.map { it.specifier })
                addAllVersions(modules.map { it.version })
            }.build()
        }
    }

    companion object {
        val TAG: String = ModuleDownloader::class.java.name

        @VisibleForTesting
        internal val staticResUrlRegex by lazy { Regex("/resource/[0-9]{13}/.+?(?=['\"`])") }

        /**
         * Compute which bundles URLs to fetch to download all the specifiers.
         *
         * This function finds the minimum number of URLs to fetch to get all
         * requested specifiers, using an approximate solution to the set covering
         * problem. It considers the superset of specifiers that can be fetched by
         * a url and picks the url that has the highest number of these specifiers
         * that haven't been downloaded. Then it continues picking URLs until
         * all the requested specifiers are provided.
         */
        fun coveringBundles(
            bundleUriToSpecifiers: Map<String, List<String>>,
            specifiersToDownload: Set<String>,
            bundleUrisSelected: HashSet<String> = HashSet(),
        ): Set<String> {
            // Recursion ends once every requested specifier is covered; the set built so far is
            // the result.
            if (specifiersToDownload.isEmpty()) return bundleUrisSelected
            // Each bundle is scored by how many still-needed specifiers it carries. Bundles that
            // add nothing are dropped, so a bundle is never picked for coverage it cannot give.
            val bundleUriToCount = bundleUriToSpecifiers.map { (uri, specifiers) ->
                uri to (specifiers intersect specifiersToDownload).size
            }.filter { (_, count) -> count > 0 }
            // This is a greedy set-cover pass that takes the bundle covering the most remaining
            // specifiers. Example: needing {a,b,c} with A=[a,b], B=[b,c], C=[c], A is picked
            // first, then B or C covers c, giving two URLs. If no bundle covers anything that
            // remains, the uncovered specifiers are left out and the partial selection is
            // returned.
            val maxBundle = bundleUriToCount.maxByOrNull { (_, count) -> count }?.first ?: return bundleUrisSelected
            // The non-null assertion holds because maxBundle was taken from the keys of this same
            // map.
            val specifiersSelected = bundleUriToSpecifiers[maxBundle]!!
            val newSpecifiersToDownload = specifiersToDownload.filter { it !in specifiersSelected }.toSet()
            // The chosen bundle is removed so later passes cannot pick it again.
            val newBundleSpecifiers = bundleUriToSpecifiers - maxBundle
            bundleUrisSelected.add(maxBundle)
            return coveringBundles(newBundleSpecifiers, newSpecifiersToDownload, bundleUrisSelected)
        }
    }
}
