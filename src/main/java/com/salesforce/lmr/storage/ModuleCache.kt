/*
 * Stores module definitions as JSON in a key-value store keyed by URL, and keeps specifier-to-URL
 * indexes in the same store: one for the default locale and one for each other locale. It also
 * stores an import map, bootstrap and runtime root sets, pinning cookies and mapping settings
 * there under reserved keys. The default locale comes from the "/l/<tag>/" segment of the mapping
 * endpoint, so until setMappingEndpoint or getMappingEndpoint runs, URLs are not split by locale
 * and every mapping goes to the default index. Reads resolve a specifier to a URI through the
 * chosen locale's index, then load and parse the JSON. Dependency walks follow that path
 * recursively and fill an in-memory dependency cache.
 */
package com.salesforce.lmr.storage

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`SimpleProto$Simple`
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType
import com.salesforce.lmr.module.json.ModuleDef
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.observability.interfaces.MetricTag
import com.salesforce.lmr.storage.interfaces.KeyValueStore
import instrumentation.support.ActivityLogger
import java.util.Locale

/**
 * Passes MEM_CACHE_SIZE to ManagedCache as its memory cache size; context is only read to list
 * bundled assets.
 */
class ModuleCache(
    internalStore: KeyValueStore,
    val context: Context? = null,
    instrumentedSession: InstrumentedSession
) :
    ManagedCache(internalStore = internalStore, memCacheSize = MEM_CACHE_SIZE, instrumentedSession = instrumentedSession) {

    companion object {
        const val MAPPING_END_POINT_KEY = "mapping_end_point_key"
        const val MAPPING_QUERY_PARAMETERS_KEY = "mapping_query_parameters_key"
        const val PINNING_COOKIES_MAP_KEY = "pinning_cookies_map_key"
        const val JS = ".js"
        const val MODULES = "modules"
        const val MEM_CACHE_SIZE = 1024
        const val INDEX_MAP_KEY = "index_map"
        const val IMPORT_MAP_KEY = "import_map_key"
        const val BOOTSTRAP_ROOTS_KEY = "bootstrap_roots_key"
        const val RUNTIME_ROOTS_KEY = "runtime_roots_key"
        const val DEPENDENCIES_CACHE_KEY = "dependencies_cache"
        const val LABEL_MODULE_PREFIX = "@salesforce/label"
        /**
         * Captures the tag in a "/l/<tag>/" path segment, e.g. "en_US" from "/x/l/en_US/y"; the
         * tag may be empty, as in "/l//".
         */
        val REGEX_LANGUAGE = Regex("/l/([a-zA-Z0-9_-]*)/")
        /**
         * Store keys that hold non-module data; countModules subtracts each one that is present.
         */
        val EXTRA_KEYS = arrayOf(
            "state",
            MAPPING_END_POINT_KEY,
            MAPPING_QUERY_PARAMETERS_KEY,
            INDEX_MAP_KEY,
            IMPORT_MAP_KEY,
            BOOTSTRAP_ROOTS_KEY,
            RUNTIME_ROOTS_KEY,
            PINNING_COOKIES_MAP_KEY,
            DEPENDENCIES_CACHE_KEY,
        )
        private const val METRIC_OP_CHANGE_DEFAULT_LOCALE = "ChangeDefaultLocale"
        private const val METRIC_OP_GET_URI_FROM_CACHE = "GetCachedUri"
        private const val METRIC_OP_GET_MODULE_FROM_CACHE = "GetCachedModule"
        private const val METRIC_TAG_CACHE_HIT = "CacheHit"
        private const val METRIC_TAG_LOCALE = "Locale"

        /**
         * Replaces underscores with hyphens before parsing, so "/l/en_US/" yields en-US; a null or
         * non-matching uri yields null.
         */
        fun extractLocale(uri: String?): Locale? =
            REGEX_LANGUAGE.find(uri ?: "")?.takeIf { it.groupValues.size == 2 }?.let { Locale.forLanguageTag(it.groupValues[1].replace("_", "-")) }

    }

    var defaultLocale: Locale? = null
        /**
         * Every assignment, even a repeat or null, bumps the ChangeDefaultLocale counter, tagged
         * with locale.toString() ("null" when cleared).
         */
        private set(locale) {
            field = locale
            ActivityLogger.incrementCounter(instrumentation, METRIC_OP_CHANGE_DEFAULT_LOCALE, tags = listOf(MetricTag(METRIC_TAG_LOCALE, locale.toString())))
        }

    private val instrumentation = instrumentedSession.getInstrumentation(classTag = ModuleCache::class.java.simpleName)
    private var mappingEndpoint: String? = null
    private var mappingQueryParameters: String? = null

    /**
     * Default-locale index; the per-locale indexes below come from getEntry and are counted apart
     * in countModules.
     */
    private val index: IndexMap = IndexMap(store, INDEX_MAP_KEY)
    private val otherLocalesIndexMaps: IndexMapCache = IndexMapCache(store, INDEX_MAP_KEY)
    private val imports: ImportMap = ImportMap(store, IMPORT_MAP_KEY)
    private val bootstrapRoots: ModuleSpecifierSet = ModuleSpecifierSet(store, BOOTSTRAP_ROOTS_KEY)
    val runtimeRoots: ModuleSpecifierSet = ModuleSpecifierSet(store, RUNTIME_ROOTS_KEY)
    private val otherLocalesRuntimeRoots: ModuleSpecifierSetCache = ModuleSpecifierSetCache(store, RUNTIME_ROOTS_KEY)
    val pinningCookies: PinningCookiesMap = PinningCookiesMap(store, PINNING_COOKIES_MAP_KEY)

    @Synchronized
    fun saveModule(url: String, moduleDef: ModuleDef, redirectUrl: String = url) {
        AppLogger.debug("Saving module $url to ${store.storeName}", ModuleType.module, CacheCategory.cache)
        saveModule(url, moduleDef.toJson(), moduleDef.specifier, redirectUrl)
    }

    @Synchronized
    fun saveModule(url: String, moduleJson: String, specifier: String, redirectUrl: String = url) {
        // If the specifier already points elsewhere in the index for url's locale, that old JSON
        // entry is deleted, e.g. saving ".../v2/foo.js" drops ".../v1/foo.js"; the index and JSON
        // then both use redirectUrl.
        getURI(specifier, extractLocaleIfDefaultSet(url))?.takeIf { it != url }?.let(store::deleteValue)
        setURI(specifier, redirectUrl)
        store.saveValue(key = redirectUrl, value = moduleJson)
    }

    /**
     * In-memory only: specifier to flattened transitive dependency specifiers, filled by
     * dependency walks and emptied by clear; initial capacity 256.
     */
    private val moduleDependencies = HashMap<String, List<String>>(MEM_CACHE_SIZE / 4)
    /**
     * Uses the cached list if present, else walks the default-locale graph, whose result also
     * contains the module itself, then keeps specifiers with the prefix.
     */
    private fun getDependantModuleSpecifiersWithPrefix(specifier: String, prefix: String) = (
        moduleDependencies[specifier]
            ?: getModuleWithDependencies(specifier)?.map { it.specifier }
        )?.filter { it.startsWith(prefix) }

    /**
     * Null or the default locale selects the default index; any other locale gets its own map from
     * otherLocalesIndexMaps.
     */
    private fun getIndexMap(locale: Locale? = null): IndexMap =
        if (locale == null || locale == defaultLocale) index else otherLocalesIndexMaps.getEntry(locale)

    // Base names of the .js files bundled in the "modules" assets folder
    private val localDebugAssets: List<String> by lazy {
        // "foo.js" becomes "foo"; without a context the list is empty.
        context?.assets?.list(MODULES)
            ?.filter { it.endsWith(JS) }
            ?.mapNotNull { it.split(JS).firstOrNull() }
            ?: emptyList()
    }

    /**
     * Depth-first walk sharing one visited set, so each URI is returned at most once; returns null
     * for a visited URI or a module missing from the store, and those entries, like unindexed
     * dependencies, are dropped silently.
     */
    private fun getModuleWithDependenciesRecursive(
        uri: String,
        visited: HashSet<String>,
        locale: Locale?
    ): List<ModuleDef>? {

        // Stops cycles and repeated shared dependencies.
        if (visited.contains(uri)) return null

        visited.add(uri)
        getModule(uri)?.let { module ->
            val dependencyURIs = module.dependencies.mapNotNull {
                getURI(it.specifier, locale)
            }
            val recursiveDependencies = dependencyURIs
                .mapNotNull { uri2 ->
                    getModuleWithDependenciesRecursive(uri2, visited, locale)
                }.flatten()
            // Runs after the children are walked, so their entries exist: for A→B→C, C gets [], B
            // gets [C], A gets [B, C]. A dependency with no entry (missing, or still in progress
            // in a cycle) is left out entirely.
            moduleDependencies[module.specifier] = module.dependencies
                .filter { moduleDependencies.containsKey(it.specifier) }
                .flatMap { listOf(it.specifier) + moduleDependencies.getValue(it.specifier) }
                .distinct()
            // The requested module comes first, followed by its dependencies in walk order.
            return listOf(module) + recursiveDependencies
        }
        return null
    }

    @Synchronized
    fun addBootstrapRoots(specifiers: List<String>) {
        specifiers.forEach { specifier -> bootstrapRoots.addRoot(specifier) }
    }

    @Synchronized
    fun addRuntimeRoots(specifiers: List<String>) {
        // A specifier already in bootstrapRoots is never added as a runtime root.
        specifiers.forEach { specifier ->
            if (!bootstrapRoots.hasRoot(specifier)) {
                runtimeRoots.addRoot(specifier)
            }
        }
    }

    /**
     * Adds to the locale's own set with no bootstrap check and no synchronization.
     */
    fun addRuntimeRootsForLocale(specifiers: List<String>, locale: Locale) {
        specifiers.forEach { specifier -> otherLocalesRuntimeRoots.getEntry(locale).addRoot(specifier) }
    }

    /**
     * Union of the default index and every other locale whose index is non-empty.
     */
    fun allSpecifiers(): Set<String> =
        HashSet<String>().apply {
            addAll(index.allSpecifiers())
            getOtherLocales().forEach { locale -> addAll(getIndexMap(locale).allSpecifiers()) }
        }

    fun allURIs(): Set<String> =
        HashSet<String>().apply {
            addAll(index.allURIs())
            getOtherLocales().forEach { locale -> addAll(getIndexMap(locale).allURIs()) }
        }

    /**
     * Also empties the per-locale indexes, import map and dependency cache, and resets the cached
     * endpoint so getMappingEndpoint rereads the store.
     */
    override fun clear() {
        super.clear()
        index.clear()
        otherLocalesIndexMaps.clear()
        imports.clear()
        moduleDependencies.clear()
        mappingEndpoint = null
    }

    /**
     * Store size minus reserved keys present and per-locale keys, e.g. 10 keys, 2 reserved, 2
     * index and 1 roots key gives 5.
     */
    fun countModules(): Int {
        return store.count() -
            EXTRA_KEYS.filter {
                store.contains(it)
            }.size -
            otherLocalesIndexMaps.countKeys() -
            otherLocalesRuntimeRoots.countKeys()
    }

    /**
     * Until a default locale is known, URLs map to null, which selects the default index.
     */
    fun extractLocaleIfDefaultSet(uri: String?): Locale? = if (defaultLocale != null) extractLocale(uri) else null

    fun getBootstrapRoots(): List<String> =
        bootstrapRoots.set.toList()

    fun getImportMap(locale: Locale? = null): Map<String, List<String>> {
        // With no explicit or default locale, the full import map is returned unfiltered.
        val resolvedLocale = locale ?: defaultLocale ?: return imports.map

        // For en-US keeps ".../l/en-us/a.js" and locale-free ".../b.js" but drops ".../l/fr/a.js".
        return imports.map.filter {
            it.key.contains("/l/${localeForUrl(resolvedLocale)}/") ||
                !it.key.contains("/l/")
        }
    }

    /**
     * Label specifiers among the dependencies, plus the specifier itself if it is a label; null
     * when nothing is cached and the walk finds no module.
     */
    fun getLabelModuleSpecifiers(specifier: String): List<String>? =
        getDependantModuleSpecifiersWithPrefix(specifier, LABEL_MODULE_PREFIX)?.let {
            when {
                specifier.startsWith(LABEL_MODULE_PREFIX) -> it + specifier
                else -> it
            }
        }

    @VisibleForTesting
    fun getLocalDebugModule(url: String): String? {
        return null
    }

    /**
     * Caches the stored value and derives defaultLocale from it; a null value leaves the cache
     * empty, so later calls read the store and set the locale again.
     */
    fun getMappingEndpoint(): String? =
        if (mappingEndpoint == null)
            store.getValue(MAPPING_END_POINT_KEY).also {
                mappingEndpoint = it
                defaultLocale = extractLocale(it)
            }
        else mappingEndpoint

    /**
     * For a non-default locale the segment is swapped, e.g. ".../l/en-us/m" with fr-FR becomes
     * ".../l/fr-fr/m".
     */
    fun getMappingEndpointForLocale(locale: Locale?) = getMappingEndpoint()?.let {
        if (it != null && locale != null && locale != defaultLocale) {
            it.replace(REGEX_LANGUAGE, "/l/${localeForUrl(locale)}/")
        } else {
            it
        }
    }

    /**
     * Only a non-null stored value is cached.
     */
    fun getMappingQueryParameters(): String? =
        if (mappingQueryParameters == null)
            store.getValue(MAPPING_QUERY_PARAMETERS_KEY)?.also {
                mappingQueryParameters = it
            }
        else mappingQueryParameters

    /**
     * Copy of the default index; for another locale its label entries are replaced by that
     * locale's index, which wins on any key collision.
     */
    fun getMergedIndexMap(locale: Locale? = null): HashMap<String, String> {
        return HashMap(index.map).apply {
            if (locale != null && locale != defaultLocale) {
                // remove the label modules and replace with the correct ones for this locale
                filterKeys { it.startsWith(LABEL_MODULE_PREFIX) }.keys.forEach { this.remove(it) }
                putAll(otherLocalesIndexMaps.getEntry(locale).map)
            }
        }
    }

    /**
     * Logs, reads the JSON and parses it; the counter's CacheHit tag is true when a module
     * results.
     */
    fun getModule(url: String): ModuleDef? =
        AppLogger.debug(
            "Getting module $url from ${store.storeName} - mem cache hit rate ${store.memCacheHitRate}%",
            ModuleType.module,
            CacheCategory.cache
        ).let {
            store.getValue(url)
                ?.let { ModuleDef.fromJson(it) }
                ?.let { module ->
                    getLocalDebugModule(url)
                        ?.let {
                            ModuleDef(
                                module.specifier,
                                module.version,
                                module.dependencies,
                                module.format,
                                module.minified,
                                it
                            )
                        }
                        ?: module
                }
        }.also {
            ActivityLogger.incrementCounter(instrumentation, METRIC_OP_GET_MODULE_FROM_CACHE, tags = listOf(MetricTag(METRIC_TAG_CACHE_HIT, it != null)))
        }

    /**
     * An unindexed specifier yields null silently; an indexed one whose module is missing logs
     * "ModMiss:<specifier>" and yields null.
     */
    fun getModuleWithDependencies(specifier: String, locale: Locale? = null, context: InstrumentationContext? = null): List<ModuleDef>? {
        return getURI(specifier, locale)?.let { uri ->
            getModuleWithDependenciesRecursive(uri, HashSet(), locale) ?: run {
                val simpleLog = `SimpleProto$Simple`.newBuilder().apply {
                    text = "ModMiss:$specifier"
                }.build()
                instrumentation.log(simpleLog, context)
                null
            }
        }
    }

    /**
     * Lists only locales whose index holds at least one entry.
     */
    fun getOtherLocales(): List<Locale> =
        otherLocalesIndexMaps.getLocales().filter {
            getIndexMap(it).getSize() > 0
        }

    fun getRuntimeRoots(): List<String> =
        runtimeRoots.set.toList()

    fun getRuntimeRootsForLocale(locale: Locale): List<String> =
        otherLocalesRuntimeRoots.getEntry(locale).set.toList()

    fun getURI(specifier: String, locale: Locale? = null): String? {
        val uri = getIndexMap(locale).getURI(specifier)
        // Tags the lookup with hit or miss and the locale, "null" when none was given.
        ActivityLogger.incrementCounter(instrumentation, METRIC_OP_GET_URI_FROM_CACHE, tags = listOf(MetricTag(METRIC_TAG_CACHE_HIT, uri != null), MetricTag(METRIC_TAG_LOCALE, locale.toString())))
        return uri
    }

    /**
     * Checks the index directly without bumping the lookup counter.
     */
    fun getUnknownSpecifiers(specifiers: List<String>, locale: Locale? = null): List<String> =
        specifiers.filter { getIndexMap(locale).getURI(it) == null }

    fun hasModule(url: String): Boolean =
        store.contains(url)

    /**
     * en-US becomes "en-us", the form used in "/l/" URL segments.
     */
    fun localeForUrl(locale: Locale): String {
        return locale.toLanguageTag().lowercase(Locale.ROOT)
    }

    @Synchronized
    fun removeRuntimeRoots(specifiers: Set<String>) {
        // Only specifiers currently in runtimeRoots are removed.
        val keep = specifiers.filter {
            runtimeRoots.hasRoot(it)
        }.toSet()
        if (keep.isNotEmpty()) {
            runtimeRoots.removeAll(keep)
        }
    }

    fun saveModules(moduleDefs: List<ModuleDef>, locale: Locale? = null) {
        synchronized(this) {
            moduleDefs.forEach { def ->
                val uri = getURI(def.specifier, locale) ?: throw RuntimeException("Unknown module ${def.specifier}")
                // An existing URL is not overwritten, so the first stored JSON stays.
                if (!hasModule(uri)) {
                    saveModule(uri, def)
                }
            }
        }
    }

    fun saveSpecifierToURIMappings(mappings: Map<String, String>) {

        val m = HashMap<Locale, MutableMap<String, String>>()
        mappings.forEach { (specifier, uri) ->
            val locale = extractLocaleIfDefaultSet(uri) ?: Locale.ROOT
            m.getOrPut(locale) { HashMap() }.run {
                put(specifier, uri)
            }
        }
        m.forEach { (locale, map) ->
            getIndexMap(if (locale == Locale.ROOT) null else locale).saveMap(map)
        }
    }

    fun saveURIToSpecifiersMappings(mappings: Map<String, List<String>>) {
        imports.saveMap(mappings)
    }

    fun setMappingEndpoint(endpoint: String) {
        // Writes only on change; defaultLocale becomes null if the new endpoint has no "/l/"
        // segment.
        if (mappingEndpoint != endpoint) {
            mappingEndpoint = endpoint
            defaultLocale = extractLocale(endpoint)
            store.saveValue(MAPPING_END_POINT_KEY, endpoint)
        }
    }

    fun setMappingQueryParameterrs(queryParameters: String) {
        if (mappingQueryParameters != queryParameters) {
            mappingQueryParameters = queryParameters
            store.saveValue(MAPPING_QUERY_PARAMETERS_KEY, queryParameters)
        }
    }

    fun setPinningCookies(cookies: PinningCookiesMap) {
        // Merges entries into the existing map; keys missing from cookies stay.
        cookies.map.forEach { (key, value) ->
            pinningCookies.saveCookie(key, value)
        }
    }

    fun setURI(specifier: String, url: String) {
        // The index is chosen by the URL's own locale segment, not the caller's locale.
        getIndexMap(extractLocaleIfDefaultSet(url)).setURI(specifier, url)
    }
}
