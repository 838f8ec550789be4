/*
 * Keeps two module caches, one active and one passive, and serves module URLs, module definitions
 * and specifier-to-URI mappings from the active one. On a miss it downloads modules through
 * ModuleDownloader into the active cache. Bundling and evaluation walk a module's static
 * dependencies out of the active cache, and both get the root module through getModule. A refresh
 * fills the passive cache as staging and marks it staged. promoteStagedToActive then swaps the two
 * caches, so it only has an effect after downloadAppModulesCopyingFromActiveCache has finished.
 * Two mutexes serialize the lookups that may download.
 */
package com.salesforce.lmr.module

import app.encoders.utf8Size
import com.google.common.collect.Sets
import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`ModuleLoadProto$ModuleLoad` as ModuleLoad
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.HostApp
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.download.DownloadException
import com.salesforce.lmr.download.ModuleDownloader
import com.salesforce.lmr.download.UrlUtils
import com.salesforce.lmr.module.json.ModuleDef
import com.salesforce.lmr.module.json.ModuleMappings
import com.salesforce.lmr.module.json.ModuleRef
import com.salesforce.lmr.module.json.ModuleType
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.observability.interfaces.MetricTag
import com.salesforce.lmr.storage.DualCacheManager
import com.salesforce.lmr.storage.ManagedCache
import com.salesforce.lmr.storage.ModuleCache
import com.salesforce.lmr.storage.PinningCookiesMap
import com.salesforce.lmr.workers.interfaces.NativeEvalDelegate
import instrumentation.support.ActivityLogger
import java.io.UnsupportedEncodingException
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Owns the cache pair and the downloader. Every public lookup reads whichever cache is active at
 * the moment of the call.
 */
class ModuleManager(internal val hostApp: HostApp,
                    val instrumentedSession: InstrumentedSession,
                    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * Held by both getModuleURL and getMappings, so their downloads into the active cache never
     * overlap. Kotlin's Mutex is not reentrant, so neither of those methods may call the other
     * while holding it.
     */
    val mutexForGetModuleURL = Mutex()
    /**
     * Held only by getModule. concatenateDependencies and evalModuleAndDependencies take it
     * through getModule for the root lookup alone, not while they walk dependencies.
     */
    val mutexForGetModule = Mutex()

    private val instrumentation: Instrumentation = instrumentedSession.getInstrumentation("ModuleManager")

    /**
     * Read again from cachePair on every access. After setPassiveCacheToActive it names the other
     * cache, but a reference a caller already holds stays on the old one.
     */
    val activeCache: ModuleCache
        get() = cachePair.activeCache as ModuleCache

    val passiveCache: ModuleCache
        get() = cachePair.passiveCache as ModuleCache


    /**
     * The getters above have no backing field, so declaring them before this property is fine.
     * They are first evaluated on use, after construction.
     */
    val cachePair =
        DualCacheManager(
            ModuleCache(hostApp.cacheByName(FIRST_CACHE_NAME), hostApp.context, instrumentedSession),
            ModuleCache(hostApp.cacheByName(SECOND_CACHE_NAME), hostApp.context, instrumentedSession)
        )

    val moduleDownloader = ModuleDownloader(hostApp, instrumentedSession)

    /**
     * Recomputed from the current active cache on each read, so it follows a promotion.
     */
    val runtimeRoots: List<String>
        get() : List<String>{
            return activeCache.getRuntimeRoots()
    }

    companion object {
        private const val METRIC_OP_MODULE_CACHE_PROMOTE_STAGED_TO_ACTIVE: String = "ModuleCachePromoteStagedToActive"
        /**
         * Both names go to hostApp.cacheByName to back the two ModuleCache instances.
         */
        internal const val FIRST_CACHE_NAME: String = "module1"
        internal const val SECOND_CACHE_NAME: String = "module2"
    }

    /**
     * A URI present only in the passive cache is logged with "+ ", and one present only in the
     * active cache with "- ". For example, active {a, b} and passive {b, c} log "- a" and "+ c",
     * while b is not logged.
     */
    fun logModuleCacheContentDiff() {
        // log active and passive cache differences
        val passiveURIs = passiveCache.allURIs()
        val activeURIs = activeCache.allURIs()

        // The difference holds URIs that are in exactly one of the two caches.
        val difference = Sets.symmetricDifference(activeURIs, passiveURIs)

        AppLogger.debug("Module cache content change set:", ModuleType2.module, CacheCategory.cache)
        for (cacheUri: String in difference) {
            AppLogger.debug(
                (if (passiveURIs.contains(cacheUri)) "+ " else "- ") + cacheUri,
                ModuleType2.module, CacheCategory.cache
            )
        }
    }

    fun clear() {
        AppLogger.debug("Clearing module manager", ModuleType2.module)
        _clear()
    }

    private fun _clear() {
        activeCache.clear()
        passiveCache.clear()
    }


    private fun findUriForModuleAndLocale(
        cache: ModuleCache,
        specifier: String,
        locale: Locale?
    ): String? {
        var uri = cache.getURI(specifier, locale)
        if (uri == null) {
            // module may have been found preceding without locale
            uri = if (!specifier.startsWith("@salesforce/label")) {
                // When locale is null, this repeats the lookup that has just missed, so the result
                // stays null.
                cache.getURI(specifier, null)
            } else {
                null
            }
        }
        return uri
    }

    suspend fun getModuleURL(
        specifier: String,
        parentCtx: InstrumentationContext? = null,
        locale: Locale? = null
    ): String? {

        // The activity is started before the lock is taken, so it also spans any wait on
        // mutexForGetModuleURL.
        val activity = instrumentation.startActivity("ModuleURLLoad", parentCtx)

        mutexForGetModuleURL.withLock {
            run {
                var uri: String? = activeCache.getURI(
                    specifier,
                    locale
                )  // loads labels specifically with locale passed in

                // isInCache records only whether the first, locale-aware lookup hit. A download
                // that follows does not change it.
                val moduleLoad = ModuleLoad.newBuilder()
                    .setSpecifier(specifier)
                    .setIsInCache(uri != null)
                    .build()

                if (uri == null) {

                    // module was not in cache, fetch from server
                    if (activeCache.getURI(specifier) == null) {
                        // Downloads only when the locale-less lookup also misses. A module that is
                        // cached but lacks this locale is not downloaded again; only its labels
                        // may be fetched below.
                        moduleDownloader.fetchModules(
                            listOf(specifier),
                            activeCache,
                            null,
                            parentCtx
                        )
                    }

                    // label unknown locale
                    if (locale != null && activeCache.getRuntimeRoots().contains(specifier)
                        && !activeCache.getRuntimeRootsForLocale(locale).contains(specifier)
                    ) {
                        // Reached only when the specifier is a runtime root that is not yet
                        // registered for this locale, so labels for a given locale are requested
                        // once per root.
                        fetchLabelsForAlternateLocale(
                            listOf(specifier),
                            locale,
                            activeCache,
                            null,
                            parentCtx
                        )
                    }
                    // Stops the activity with the record built before the download, so a module
                    // fetched here is still reported as not in cache.
                    activity.stop(moduleLoad)
                    // Uses the same fallback as findUriForModuleAndLocale. The result is still
                    // null if the download did not add an entry for the specifier.
                    return findUriForModuleAndLocale(
                        activeCache,
                        specifier,
                        locale
                    )
                } else {
                    activity.stop(moduleLoad)
                    return uri
                }
            }
        }

    }

    /**
     * The cache key is the relative URL with its query kept. On a miss the first returned
     * definition is taken as the root, registered as a runtime root, and then all of its
     * dependencies are downloaded, whatever their type.
     */
    suspend fun getModule(
        specifier: String,
        parentCtx: InstrumentationContext? = null
    ): ModuleDef {
        mutexForGetModule.withLock {
            run {
                val specifierWithQuery = UrlUtils.computeRelativeUrlWithQuery(specifier)
                val cachedModule = activeCache.getModule(
                    specifierWithQuery
                )
                if (cachedModule != null) {
                    return cachedModule
                } else {
                    val fetchedModuleDefs = moduleDownloader.getModulesFromServer(
                        specifierWithQuery,
                        activeCache,
                        null,
                        parentCtx
                    )
                    // first() throws NoSuchElementException when the server returns no
                    // definitions. The exception leaves withLock, which still releases the mutex.
                    val rootDef = fetchedModuleDefs.first()
                    activeCache.addRuntimeRoots(listOf(rootDef.specifier))

                    // use locale from query param or default locale if not specified
                    val locale = activeCache.extractLocaleIfDefaultSet(specifierWithQuery)
                    // The locale comes from the URL's query, or is the cache's default when the
                    // query names none. It applies to every dependency fetched here.
                    moduleDownloader.fetchModules(
                        rootDef.dependencies.map { x -> x.specifier },
                        activeCache,
                        null,
                        parentCtx,
                        locale
                    )

                    return rootDef
                }
            }
        }

    }

    /**
     * The code of the module at url, loaded as [getModule] loads it (from the active cache, or
     * fetched with its dependencies). The url was looked up for the locale ([getModuleURL]) and
     * carries it in its query, so the locale picks nothing more here.
     */
    suspend fun loadModule(url: String, parentCtx: InstrumentationContext? = null, locale: Locale? = null): String? =
        getModule(url, parentCtx).code

    /**
     * Runtime roots for the locale lead to their label specifiers, which are deduplicated across
     * roots, then to their URIs for the locale, then to their definitions. mapNotNull drops any
     * step that finds nothing, so the list holds only modules already cached for that locale.
     */
    fun getCachedLabelModulesForAlternateLocale(locale: Locale): List<ModuleDef> {
        // based on locale
        val labelModulesForLocale =
            activeCache.getRuntimeRootsForLocale(locale).mapNotNull { r -> activeCache.getLabelModuleSpecifiers(r) }
                .flatten()
                .distinct()
        val labelModuleUris =
            labelModulesForLocale.mapNotNull { m -> activeCache.getURI(m, locale) }
        val labelModules = labelModuleUris.mapNotNull { u -> activeCache.getModule(u) }
        return labelModules
    }

    /**
     * Does no download; the result depends only on what the active cache already holds.
     */
    fun getCachedModuleWithDependencies(
        specifier: String,
        locale: Locale? = null,
        parentCtx: InstrumentationContext? = null
    ): List<ModuleDef>? {
        // locale specified or default locale assumed if null
        return activeCache.getModuleWithDependencies(specifier, locale, parentCtx)
    }

    /**
     * Builds a specifier-to-URI index and inverts it. The map is fetched again after each
     * download, because a snapshot taken earlier lacks the new entries.
     */
    suspend fun getMappings(
        specifier: String,
        coreModuleSpecifiers: List<String>,
        parentCtx: InstrumentationContext? = null,
        locale: Locale? = null
    ): ModuleMappings {
        mutexForGetModuleURL.withLock {
            run {
                var mergedIndexMap = activeCache.getMergedIndexMap(locale)
                val entryPoint = mergedIndexMap[specifier]

                // if the uri was never fetched we don't have it in the merged index map and are proxying labels or odd URIs
                if (entryPoint == null) {
                    moduleDownloader.fetchModules(listOf(specifier), activeCache, null, parentCtx, null)

                    mergedIndexMap = activeCache.getMergedIndexMap(locale)
                }

                // label unknown locale
                if (locale != null && !activeCache.getRuntimeRootsForLocale(locale)
                        .contains(specifier)
                ) {
                    fetchLabelsForAlternateLocale(
                        listOf(specifier),
                        locale,
                        activeCache,
                        null,
                        parentCtx
                    )
                    mergedIndexMap = activeCache.getMergedIndexMap(locale)
                }

                // dedupe discovered core modules list
                coreModuleSpecifiers.forEach { x -> mergedIndexMap.remove(x) }

                // The result is keyed by URI. If two specifiers share a URI, all of them are kept
                // in that URI's list.
                val mapByUri =
                    mergedIndexMap.asSequence().groupBy({ it.value }, { it.key }).toMutableMap()

                return ModuleMappings(mapByUri)
            }
        }
    }

    /**
     * Builds one script from the root's static dependencies, each one appended before its own
     * dependencies, with the root's code last. Sizes are counted in UTF-8 bytes. The walk stops at
     * the first module that would push the total past bundleStopSize. The root is appended even if
     * that exceeds the limit.
     */
    suspend fun concatenateDependencies(
        specifier: String,
        skipDeps: Set<String>,
        bundleStopSize: Long,
        o11yMessageBuilder: ModuleLoad.ModuleLoadBuilder,
        locale: Locale? = null
    ): String {
        // Runs on ioDispatcher because the walk reads many modules from the cache.
        return withContext(ioDispatcher) {
            var bundle = StringBuilder()
            var size = 0L
            var modulesFound = 0
            var didReachBundleSizeLimit = false

            // need inner function for recursive call
            suspend fun recursivelyConcatenateDependencies(skipDeps: MutableSet<String>, mDef: ModuleDef) {
                // pick out only static modules and ignore others
                val staticModules =
                    mDef.dependencies.filter {
                        (it.type == ModuleType.static_
                                && !skipDeps.contains(it.specifier))
                    }
                for (mRef in staticModules) {
                    // pull out module from blob and recursively grab deps

                    currentCoroutineContext().ensureActive()
                    // The return below leaves only the current level of recursion. This check
                    // makes every outer level stop too once the limit is hit.
                    if (didReachBundleSizeLimit) {
                        break
                    }
                    // A dependency with no URI or no cached definition is skipped silently,
                    // together with its subtree.
                    val uri = findUriForModuleAndLocale(
                        activeCache,
                        mRef.specifier,
                        locale
                    )
                    uri?.let {
                        var dependency = activeCache.getModule(it)
                        dependency?.let { dep ->

                            skipDeps.add(dep.specifier)
                            // Worked example with a limit of 100: A is 60 bytes, so the total
                            // becomes 60. B is 50 bytes, so the candidate is 110, which is over
                            // 100. B is left out, the flag is set, and only the root is added
                            // after that.
                            val candidateSize = size + dep.code.utf8Size()
                            if (candidateSize> bundleStopSize) {
                                didReachBundleSizeLimit = true
                                return
                            }
                            bundle.append(dep.code)
                            size = candidateSize
                            modulesFound += 1
                            recursivelyConcatenateDependencies(skipDeps, dep)
                        }
                    }
                }
            }

            // Checked before getModule, which may download the module and so change the answer.
            val isInCache = activeCache.hasModule(specifier)
            o11yMessageBuilder.isInCache = isInCache

            // Errors from getModule or its download propagate to the caller here.
            // evalModuleAndDependencies catches them instead.
            val module = getModule(specifier)
            o11yMessageBuilder.specifier = module.specifier
            o11yMessageBuilder.version = module.version
            // Puts the root in the skip set, so a dependency cycle back to it does not append its
            // code twice.
            val newSkipDeps = skipDeps + module.specifier

            recursivelyConcatenateDependencies(newSkipDeps.toMutableSet(), module)

            bundle.append(module.code)
            size += module.code.utf8Size()
            modulesFound += 1

            o11yMessageBuilder.moduleCount = modulesFound
            // Reported in whole KiB, rounded down, so a bundle under 1024 bytes reports 0.
            o11yMessageBuilder.size = (size / 1024).toInt()
            o11yMessageBuilder.isTrunc = didReachBundleSizeLimit

            return@withContext bundle.toString()
        }
    }

    /**
     * Evaluates all of a level's static references, then recurses into each one's dependency list
     * in turn. Dependencies are therefore evaluated before the root. Returns only the root's
     * evaluation result, while moduleCount counts every successful evaluation.
     */
    suspend fun evalModuleAndDependencies(
        specifier: String,
        skipDeps: Set<String>,
        nativeEvalDelegate: NativeEvalDelegate,
        o11yMessageBuilder: ModuleLoad.ModuleLoadBuilder,
        locale: Locale? = null
    ): Boolean {
        return withContext(ioDispatcher) {

            var modulesEvaluated = 0

            // evaluates one level of dependencies, then descends into the next level
            suspend fun recursivelyEvalModules(skipDeps: MutableSet<String>,
                                               moduleRefs: List<ModuleRef>,
                                               depth: UInt) {
                // References at a depth above 500 are dropped. The root's direct dependencies are
                // at depth 1.
                if (moduleRefs.isEmpty()) {
                    return
                }
                // stop descending past a fixed nesting depth
                if (depth > 500u) {
                    return
                }

                // Holds one dependency list per module evaluated at this level. Each list is
                // walked only after the whole level has run.
                val nextLevelDependencies = ArrayList<List<ModuleRef>>()
                // pick out only static modules and ignore others
                val staticModules =
                    moduleRefs.filter { x -> (x.type == ModuleType.static_ && !skipDeps.contains(x.specifier)) }
                for (mRef: ModuleRef in staticModules) {
                    currentCoroutineContext().ensureActive()
                    val m: ModuleDef
                    try {
                        val uri = findUriForModuleAndLocale(
                            activeCache,
                            mRef.specifier,
                            locale
                        )
                        // A missing URI or definition throws NullPointerException from the !!
                        // operators. The catch logs it and skips that reference and its subtree.
                        m = activeCache.getModule(uri!!)!!
                    } catch (e: java.lang.Exception) {
                        AppLogger.warning(
                            "Failed to load a module definition while eagerly loading module dependencies.",
                            ModuleType2.module
                        )
                        continue
                    }
                    // The module is marked as seen even when evalCodeBlob returns false, so it is
                    // not tried again elsewhere in the walk.
                    skipDeps.add(m.specifier)
                    nextLevelDependencies.add(m.dependencies)
                    if (nativeEvalDelegate.evalCodeBlob(m.code)) {
                        modulesEvaluated += 1
                    }
                }

                for (dependencies in nextLevelDependencies) {
                    recursivelyEvalModules(skipDeps, dependencies, depth + 1u)
                }
            }

            val isInCache = activeCache.hasModule(specifier)
            o11yMessageBuilder.isInCache = isInCache

            val module = try {
                getModule(specifier)
            }
            catch (e: java.lang.Exception){
                // Returns false without setting moduleCount on the builder.
                AppLogger.error("Failed to load a module definition: " + specifier, ModuleType2.module, CacheCategory.download, e)
                return@withContext false
            }
            o11yMessageBuilder.specifier = module.specifier
            o11yMessageBuilder.version = module.version
            val newSkipDeps = skipDeps + module.specifier

            recursivelyEvalModules(newSkipDeps.toMutableSet(), module.dependencies, 1u)

            val result = nativeEvalDelegate.evalCodeBlob(module.code)
            if (result) {
                modulesEvaluated += 1
            }

            o11yMessageBuilder.moduleCount = modulesEvaluated

            // The root's result; failed dependency evaluations do not change it.
            result
        }
    }

    // augments the active metadata in the active cache
    // active or passive cache may be targeted for a download ad hoc in the case of labels which dont belong to app modules
    suspend fun fetchLabelsForAlternateLocale(
        uriList: List<String>,
        locale: Locale,
        targetCache: ModuleCache = activeCache,
        lookupCache: ModuleCache? = null,
        parentCtx: InstrumentationContext?
    ) {

        // Collects the label module specifiers of every root URI and deduplicates them. A URI with
        // no label list adds nothing.
        val labelModuleSpecifiers =
            uriList.mapNotNull { u -> targetCache.getLabelModuleSpecifiers(u) }.flatten().distinct()
        // only fetch what hasn't been found for this specific locale
        val unknownSpecifiers = targetCache.getUnknownSpecifiers(labelModuleSpecifiers, locale)
        // If at least one label is unknown for the locale, the whole label list is requested and
        // the roots are recorded for that locale. If every label is already known, nothing is
        // downloaded or recorded.
        if (unknownSpecifiers.isNotEmpty()) {
            moduleDownloader.fetchModules(
                labelModuleSpecifiers,
                targetCache,
                lookupCache,
                locale = locale,
                context = parentCtx
            )
            targetCache.addRuntimeRootsForLocale(uriList, locale)
        }
    }

    /**
     * Delegates to the downloader against the active cache. Download and encoding errors
     * propagate.
     */
    @Throws(DownloadException::class, UnsupportedEncodingException::class)
    suspend fun haveModulesChangedOnServer(specifiers: List<String>, parentCtx: InstrumentationContext?): Boolean {
        return moduleDownloader.haveModulesChangedOnServer(activeCache, specifiers, parentCtx)
    }

    /**
     * Both states are read before the swap, so the metric tags describe the caches as they were.
     * The counter is incremented whether or not a promotion happens.
     */
    fun promoteStagedToActive(): Boolean {
        val activeState = activeCache.state
        val stagedState = passiveCache.state
        val stagedToActive = stagedState == ManagedCache.CacheState.STAGED
        if (stagedToActive) {
            // Swaps only when the passive cache is STAGED. Any other state leaves the active cache
            // in place.
            cachePair.setPassiveCacheToActive()
        }

        ActivityLogger.incrementCounter(instrumentation,
            METRIC_OP_MODULE_CACHE_PROMOTE_STAGED_TO_ACTIVE,tags = listOf(MetricTag("ActiveCacheState", activeState.toString()),
                MetricTag("PassiveCacheState", stagedState.toString())))

        return stagedToActive
    }

    /**
     * Rebuilds the passive cache from the server, with the active cache passed in as the old
     * cache. If any fetch throws, setPassiveCacheToStaged is never reached, so
     * promoteStagedToActive will not swap.
     */
    suspend fun downloadAppModulesCopyingFromActiveCache(
        mapEndpoint: String,
        queryParams: String,
        bootstrapRefs: List<ModuleRef>,
        pinningCookies: PinningCookiesMap?,
        parentCtx: InstrumentationContext?
    ) {

        // we try to run downloads from staging
        val bootstrapSpecifiers = bootstrapRefs.map{ it.specifier}

        // Captured once, so both roles stay fixed for the whole download even if the active cache
        // changes meanwhile.
        val activeContentCache = this.activeCache
        val stagedContentCache = this.passiveCache

        // Marks the passive cache as staging before it is configured and filled.
        cachePair.setPassiveCacheToStaging()

        stagedContentCache.setMappingEndpoint(mapEndpoint)
        stagedContentCache.setMappingQueryParameterrs(queryParams)
        // When pinningCookies is null, the staged cache keeps whatever cookies it already has.
        if (pinningCookies != null) {
            stagedContentCache.setPinningCookies(pinningCookies)
        }
        stagedContentCache.addBootstrapRoots(bootstrapSpecifiers)

        // Downloads the bootstrap roots together with every runtime root of the current active
        // cache.
        moduleDownloader.fetchModules(
            bootstrapSpecifiers + activeContentCache.getRuntimeRoots(),
            newCache = stagedContentCache,
            oldCache = activeContentCache,
            context = parentCtx
        )

        // fetch singletons for alternate locales
        for (locale: Locale in activeContentCache.getOtherLocales()) {
            // For each other locale the active cache holds, its runtime roots are used to fetch
            // that locale's labels into the staged cache.
            val uris: List<String> = activeContentCache.getRuntimeRootsForLocale(locale)
            fetchLabelsForAlternateLocale(uris, locale, stagedContentCache, activeContentCache, parentCtx)
        }

        // Runs only after every download above has returned, which makes the cache eligible for
        // promoteStagedToActive.
        cachePair.setPassiveCacheToStaged()
    }

}
