/*
 * Tracks one prefetch run for a list of page references, driven by a JavaScript prefetch service
 * in a V8 runtime, and finishes the run with Kotlin-side downloads. JS callbacks reach this class
 * through prefetchConfig. onStateChangedInternal routes each reported state according to the
 * current state. Entering running starts a URL collector and, when an alternate locale is set,
 * specifier resolution. A done report from JS is held back until the collected static resources
 * and alternate-locale labels are downloaded, and only then is done or error published. The
 * lateinit fields must be assigned before the transitions that read them run, and any terminal
 * state closes the request.
 */
package com.salesforce.lmr.priming

import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.google.common.io.Closer
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory.download
import com.salesforce.devsupport.CacheCategory.js
import com.salesforce.devsupport.ModuleType2.worker
import com.salesforce.lmr.console.ConsoleTask
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.priming.json.AddressStatus
import com.salesforce.lmr.priming.json.State
import com.salesforce.lmr.priming.json.State.done
import com.salesforce.lmr.priming.json.State.error
import com.salesforce.lmr.priming.json.State.running
import com.salesforce.lmr.priming.json.State.sent
import com.salesforce.lmr.priming.json.State.stopped
import com.salesforce.lmr.priming.json.State.waiting
import com.salesforce.lmr.priming.json.StateStatus
import com.salesforce.lmr.workers.interfaces.PageRefResolver
import com.salesforce.prioritycoroutine.PriorityLevel
import java.net.URL
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * maxBatchSize, highVolumePriming, checkAndSetLocale and validAtTimestamp only feed
 * V8PrefetchConfig. onStateChanged hears each real state change together with the current
 * abandoned list.
 */
class PrefetchRequest(
    val pageRefs: List<PageReference>,
    val maxBatchSize: Int = 10,
    val onPageRefProcessed: (AddressStatus) -> Unit = { _ -> },
    val onStateChanged: (StateStatus) -> Unit = { _ -> },
    val instrumentationContext: InstrumentationContext? = null,
    val highVolumePriming: Boolean = false,
    val alternateLocale: Locale? = null,
    checkAndSetLocale: ((String) -> Boolean)? = null,
    val validAtTimestamp: Double? = null
) {
    companion object {
        const val JS_STOP = "stop"
    }

    // Scope that owns the URL collector, the specifier-resolution deferred and the post-done
    // download job; it must be set before a running or done report arrives.
    internal lateinit var parentScope: CoroutineScope

    // Replaced from every StateStatus applied, and reported with each state change; a cancel while
    // waiting sets it to every page reference.
    internal var abandoned = listOf<PageReference>()

    internal lateinit var pageRefResolver: PageRefResolver

    internal lateinit var runtime: V8
    internal var prefetchTask: ConsoleTask? = null
    // Created only on entering running with an alternate locale; when null, label downloading is
    // skipped entirely.
    private var resolvedPageRefsDeferred: Deferred<Map<PageReference, PageRefResolver.Result>>? = null
    // Filled by StaticResourceUrlCollector while running and read once after JS reports done.
    internal val staticResourceUrlsToDownload = ArrayList<URL>()
    internal lateinit var staticResourceUrlPublisher: SharedFlow<URL>
    private var staticResourceUrlCollector: Job? = null
    private var postKomaciDownloadsJob: Job? = null
    // URLs already handed to downloadImage by the JS content callback, so that path requests each
    // URL at most once.
    private val prefetchedDownloads = Collections.synchronizedList(ArrayList<String>())

    // Acts only on a real change, in this order: hook with old and new state, store, close on a
    // terminal state, then notify. Example: running to done calls onRequestStateChanged(running,
    // done), close() cancels child jobs and releases JS objects, then
    // onStateChanged(StateStatus(done, abandoned)).
    var state: State = waiting
        internal set(value) {
            if (field != value) {
                AppLogger.debug("Prefetch request state changing from $field to $value", subSystem = worker)
                onRequestStateChanged?.invoke(field, value)
                field = value
                if (field == stopped || field == error || field == done) {
                    close()
                }
                onStateChanged(StateStatus(field,abandoned))
            }
        }

    // Three JS callbacks in order: address status goes straight to onPageRefProcessed; state
    // status goes through onStateChangedInternal rather than the setter, so done can be deferred;
    // a content URL is downloaded immediately.
    internal val prefetchConfig = V8PrefetchConfig(
        maxBatchSize,
        highVolumePriming,
        {
            AppLogger.debug("Received address status $it", subSystem = worker, category = js)
            onPageRefProcessed(it)
        },
        {
            AppLogger.debug("Received state status $it", subSystem = worker, category = js)
            onStateChangedInternal(it)
        },
        {
            // Before downloadImage is assigned a URL is neither downloaded nor recorded, so a
            // later report of the same URL can still download it.
            if (::downloadImage.isInitialized) {
                if (!prefetchedDownloads.contains(it)) {
                    //download static content
                    prefetchedDownloads.add(it)
                    downloadImage(it,instrumentationContext)
                }
            }
        },
        instrumentationContext,
        checkAndSetLocale,
        validAtTimestamp
    )
    // Used both for URLs reported by the JS callback and for the collected static resources.
    internal lateinit var downloadImage: suspend (String, InstrumentationContext?) -> Unit
    internal lateinit var downloadLabels: suspend (List<String>, Locale, InstrumentationContext?) -> Unit
    // Receives (old, new) before the new state is stored.
    internal var onRequestStateChanged: ((State, State) -> Unit)? = null

    internal lateinit var prefetchServiceJS: V8Object

    // Each cancel is null-safe, so this can run before any job starts and can be repeated.
    private fun cancelAllChildCoroutines() {
        resolvedPageRefsDeferred?.cancel()
        staticResourceUrlCollector?.cancel()
        postKomaciDownloadsJob?.cancel()
    }

    // returns true if labels for all page refs were successfully .downloaded, false otherwise
    internal suspend fun downloadAlternateLocaleLabels(
        deferredSpecifierResolutions: Deferred<Map<PageReference, PageRefResolver.Result>>,
        locale: Locale) : Boolean {

        // Cancellation of the caller rethrows from ensureActive; cancellation of only the
        // deferred, for example by cancelAllChildCoroutines, becomes null and is treated as a
        // resolution failure.
        val specifierResolutions = try {
            deferredSpecifierResolutions.await()
        } catch (e: CancellationException) {
            coroutineContext.ensureActive()
            null
        }

        if (specifierResolutions == null) {
            // An error occurred while resolving page refs to specifier, so we can't download labels
            AppLogger.error("Labels for alternate locale $alternateLocale cannot be downloaded! Error occurred while resolving page refs to module specifiers.")
            return false
        }

        val specifiers = arrayListOf<String>()
        val pageRefsWithFailedSpecifierResolution: MutableMap<PageReference, PageRefResolver.Result.Failure> = mutableMapOf()
        // Successes contribute specifiers and failures are kept for logging. Example: three refs
        // with two successes download labels for two specifiers, yet the method returns false even
        // if that download works.
        specifierResolutions.forEach { (pageRef, resolverResult) ->
            when (resolverResult) {
                is PageRefResolver.Result.Success -> specifiers.add(resolverResult.specifier)
                is PageRefResolver.Result.Failure -> pageRefsWithFailedSpecifierResolution[pageRef] = resolverResult
            }
        }

        // Any Throwable from downloadLabels counts as a failed download rather than propagating.
        val didDownloadLabels = try {
            AppLogger.debug("Downloading labels for $alternateLocale", worker, download)
            downloadLabels(specifiers, locale,instrumentationContext)
            true
        } catch (t: Throwable) {
            false
        }

        if(!didDownloadLabels){
            AppLogger.error("Failed to download labels in locale $locale for specifiers $specifiers")
        }

        // Note that we will attempt to download labels for whichever page refs we *did* successfully
        // resolve to specifiers. We still output errors for the page refs we failed to resolve.
        pageRefsWithFailedSpecifierResolution.forEach { (pageRef, result) ->
            val cause = result.cause
            val message = "Failed to resolve specifier for a page reference. Cause = \"$cause\"; page reference = $pageRef"
            AppLogger.error(message, worker)
        }

        // True only when the download worked and every page reference resolved.
        return didDownloadLabels && pageRefsWithFailedSpecifierResolution.isEmpty()
    }

    // returns true if static content for all page refs was successfully .downloaded
    internal suspend fun downloadStaticResources() : Boolean {
        // All downloads start at once, and each async converts its own failure to false. The loop
        // awaits in list order and returns false at the first failure, but supervisorScope still
        // waits for the remaining children. An empty URL list yields true.
        return supervisorScope {
            val requests = staticResourceUrlsToDownload.map { url ->
                val externalForm = url.toExternalForm()
                async {
                    AppLogger.debug("Downloading Static Resources for $externalForm", worker, download)
                    try {
                        downloadImage(externalForm,instrumentationContext)
                    } catch (t: Throwable) {
                        AppLogger.error("Failed to download static resource at URL: $externalForm", worker, download, t)
                        return@async false
                    }
                    return@async true
                }
            }

            // Returns the overall result: true if all static resources were successfully downloaded, false otherwise.
            for (request in requests) {
                if (!request.await()) {
                    return@supervisorScope false
                }
            }
            true
        }
    }

    private fun notifyCallbacksOfStateUpdate(stateStatus: StateStatus) {
        // Assigned before state so the notification fired from the setter carries the new list.
        abandoned = stateStatus.abandoned
        state = stateStatus.state
    }

    // Set once by the first call of runPostKomaciDownloadsAndFinalizeRequest.
    private val hasLaunchedPostKomaciDownloads = AtomicBoolean(false)

    private suspend fun runPostKomaciDownloadsAndFinalizeRequest() {
        supervisorScope {

            // A second call returns without downloading or changing state.
            if (!hasLaunchedPostKomaciDownloads.compareAndSet(false, true)) {
                // We launch these downloads when we receive a "done" state from V8.
                // The atomic boolean ensures we don't do the downloads twice.
                return@supervisorScope
            }

            val didDownloadStaticResources = async {
                downloadStaticResources()
            }

            val specifierResolutions = resolvedPageRefsDeferred
            // Labels are fetched only when both an alternate locale and a resolution deferred
            // exist.
            val didDownloadAltLocaleLabels = if (alternateLocale != null && specifierResolutions != null) {
                async { downloadAlternateLocaleLabels(specifierResolutions, alternateLocale) }
            } else {
                null
            }

            // This suspends until the child coroutines have finished. We can't finalize the request can send a done state
            // until all the static content downloads and label downloads have completed.
            val wereStaticResourcesDownloaded = didDownloadStaticResources.await()
            // No label job counts as success. Example: resources true and labels false give error.
            val wereAltLocaleLabelsDownloaded = didDownloadAltLocaleLabels?.await() ?: true

            // Both downloads must succeed
            val wasSuccessful = wereStaticResourcesDownloaded && wereAltLocaleLabelsDownloaded

            // Setting done or error here runs close through the state setter.
            notifyCallbacksOfStateUpdate(StateStatus(if(wasSuccessful) done else error,abandoned))
        }
    }

    // Reached only while waiting or sent; a running report starts the collector and resolution,
    // and every report is then applied.
    private fun transitionFromInitState(stateStatus: StateStatus) {
        if (stateStatus.state == running) {
            staticResourceUrlCollector = parentScope.launch {
                // Collects until cancelled, on done, stop, error or close.
                staticResourceUrlPublisher.collect(StaticResourceUrlCollector(this@PrefetchRequest))
            }

            if (alternateLocale != null) {
                resolvedPageRefsDeferred = parentScope.async {
                    pageRefResolver.resolvePageRefsToSpecifiers(pageRefs,instrumentationContext)
                }
            }
        }

        notifyCallbacksOfStateUpdate(stateStatus)
    }

    // Reached only while running. Stop and error cancel children first; intermediate states are
    // applied directly.
    private fun transitionFromRunningState(stateStatus: StateStatus) {
        when (stateStatus.state) {
            stopped, error -> {
                cancelAllChildCoroutines()
                notifyCallbacksOfStateUpdate(stateStatus)
            }

            waiting, sent, running -> notifyCallbacksOfStateUpdate(stateStatus)

            done -> {

                // In this case, we *do* want to download static content and (perhaps) alt locale labels.
                // We also do not notify callbacks yet. The callbacks should not know that the
                // prefetch request is done until the static content and (perhaps) alt locale labels
                // have been downloaded.

                abandoned = stateStatus.abandoned

                // We just received the "done" event from the JS world.
                // Now is when we want to kick off our static content downloads

                staticResourceUrlCollector?.cancel()

                // The elvis reuses an existing job, so repeated done reports launch at most one
                // finalizer.
                postKomaciDownloadsJob = postKomaciDownloadsJob ?: parentScope.launch { runPostKomaciDownloadsAndFinalizeRequest() }
            }
        }
    }

    // Synchronized on this request. While waiting, it marks stopped with every page reference
    // abandoned. While sent or running, it asks JS to stop on a high-priority V8 task and does not
    // itself change state. Terminal states are left untouched.
    fun cancel() {
        synchronized(this) {
            AppLogger.debug("Cancelling prefetch request (current state $state)", worker)
            cancelAllChildCoroutines()
            when (state) {
                waiting -> {
                    onStateChangedInternal(StateStatus(stopped,pageRefs))
                }
                sent, running -> {
                    if (::prefetchServiceJS.isInitialized) {
                        // Fall through to JS world to call stop
                        val closer = Closer.create()
                        try {
                            val v8 = prefetchServiceJS.runtime!!
                            v8.doWork(PriorityLevel.HIGH) {
                                if (prefetchServiceJS.contains("stop")) {
                                    AppLogger.debug("Calling stop on javascript PrefetchService", subSystem = worker, category = js)
                                    val params = V8Array(v8).also { closer.register(it) }
                                    val jsPrefetchTask: V8Object = prefetchServiceJS.executeObjectFunction("stop", params)
                                        .also { closer.register(it) }
                                } else {
                                    AppLogger.error("prefetchServiceJS does not have a stop method", subSystem = worker, category = js)
                                }
                            }
                        } catch (e: Exception) {
                            AppLogger.error("Error caught during stop: ${e.message}", subSystem = worker, error = e)
                        } finally {
                            closer.close()
                        }
                    } else {
                        // Something is strange, no js prefetchServiceJS object
                        AppLogger.error("No prefetchServiceJS object to call stop on", subSystem = worker, category = js)
                        // With no JS object, it applies stopped directly through the normal
                        // routing, abandoning every page reference.
                        onStateChangedInternal(StateStatus(stopped, pageRefs))
                    }
                }
                stopped, done, error -> { /* no-op */ }
            }
        }
    }

    // Runs from the state setter on every terminal state and also from callers. The JS service and
    // config are released inside a high-priority runtime task, skipped if runtime was never
    // assigned, and only Errors are caught and logged.
    fun close() {
        AppLogger.debug("Closing prefetch request", subSystem = worker)

        cancelAllChildCoroutines()

        if (::runtime.isInitialized) {
            runtime.doWork(PriorityLevel.HIGH) {
                try {
                    if (::prefetchServiceJS.isInitialized) {
                        prefetchServiceJS.close()
                    }
                    prefetchConfig.close()
                } catch (ex: Error) {
                    AppLogger.error("Error caught closing prefetch request: ${ex.message}", subSystem = worker, error = ex)
                }
            }
        }
    }

    // Routing by the current state. After stopped every report is dropped; from done or error
    // reports are applied as given, and the setter ignores a repeat of the same state.
    internal fun onStateChangedInternal(stateStatus: StateStatus) {
        when (state) {
            stopped -> { /* no-op */ }
            waiting, sent -> transitionFromInitState(stateStatus)
            running -> transitionFromRunningState(stateStatus)
            done, error -> notifyCallbacksOfStateUpdate(stateStatus)
        }
    }
}

/**
 * Appends each emitted URL to the owner's list for download after done.
 */
private class StaticResourceUrlCollector(private val owner: PrefetchRequest) : FlowCollector<URL> {
    override suspend fun emit(value: URL) {
        // Record the URL so we can download the resource once komaci is done downloading
        owner.staticResourceUrlsToDownload.add(value)
    }
}
