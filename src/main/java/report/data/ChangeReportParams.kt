package report.data

import app.di5.RestComponentProvider
import app.home.assets.ClientLazyInit
import app.listdata.CallbackAdapter
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.mobile.extension.sdk.api.network.Network
import com.salesforce.report.models.NativeReport
import stream.Observable2
import app.expiry.CacheExpiryPolicy
import app.http.NetworkResponse
import com.salesforce.nitro.data.model.ReportListItem
import io.reactivex.ObservableOnSubscribe

/**
 * Class to aide in network and cache operations to report APIs
 */
class ChangeReportParams(
    cache: Cache?,
    network: Network?,
    logger: Logger?
) {
    /**
     * [Cache] if present.
     */
    val cache: Cache?

    /**
     * [Logger] if present.
     */
    val logger: Logger?

    /**
     * [Network] if present.
     */
    val network: Network?

    /**
     * [ObjectMapper] used to marshall data between transports.
     */
    val mapper: ObjectMapper

    /**
     * Lazily create of cache and network hook enabled layer.
     */
    val lazyClient: Lazy<Any?> = lazy(ClientLazyInit(this, 9))

    /**
     * Create cache and network utility for report api layer.
     *
     * @param cache   [Cache] if present.
     * @param network [Network] if present.
     * @param logger  [Logger] if present.
     */
    init {
        this.cache = cache
        this.network = network
        this.logger = logger
        // Taken from the REST component at construction, so that component must be available
        // before this class is built.
        mapper = RestComponentProvider.getRestComponent().rest().newDataService().mapper
    }

    /**
     * Attempt to retrieve report data from the cache. An empty [Observable2] will be returned
     * if no cache data can be retrieved.
     *
     * @param reportId id of the report.
     * @return [NativeReport] if present in [Observable2].
     */
    fun getCachedSummary(reportId: String): Observable2<NativeReport> {
        // An empty id throws at call time rather than yielding an empty stream. Any non-empty id,
        // including whitespace, passes.
        if (reportId.length == 0) {
            throw IllegalStateException("reportId cannot be null or empty to get cache")
        }
        // Nothing is read until subscription; this constructor selects the cache branch.
        return Observable2.create(ReportRequestSubscriber(this, reportId))
    }

    /**
     * @return recently viewed reports from the network, saved to the cache on success.
     */
    fun getRecentReportList(): Observable2<Any?> {
        // Map converts the response and caches the list. ActionWrapper kind 0 forwards any error
        // to ReportCallbacks kind 3, which logs it.
        return Observable2
            .create(RecentReportListLoader(this, 0))
            .map(CallbackAdapter(ReportCallbacks(this, 2), 29))
            .doOnError(ActionWrapper(ReportCallbacks(this, 3), 0))
    }

    /**
     * @return the id of the report viewed last, from the recently viewed reports; an error when
     * there is none or the list can't be had.
     */
    fun getMostRecentReportId(): Observable2<String> {
        return getRecentReportList()
            .map { reports -> (reports as List<ReportListItem>).first().id as String }
            .doOnError(ActionWrapper(ReportCallbacks(this, 0), 0))
    }

    /**
     * Fetches the report from the network and saves it to the cache that [getCachedSummary] reads.
     *
     * @param reportId id of the report.
     * @return [NativeReport] in [Observable2].
     */
    fun getReportFromNetwork(reportId: String): Observable2<NativeReport> {
        return Observable2
            .create(ReportRequestSubscriber(reportId, this, 3) as ObservableOnSubscribe<Any>)
            .map { response ->
                val body = (response as NetworkResponse).body
                val report = NativeReportConverter().convert(mapper, mapper.readTree(body))!!
                (lazyClient.value as CacheExpiryPolicy?)?.save(mapper.writeValueAsBytes(report), cacheKey(reportId))
                report
            }
            .doOnError(ActionWrapper(ReportCallbacks(this, 4), 0))
    }

    companion object {
        /**
         * Creates the cache key for a report summary.
         *
         * @param reportId id of the report.
         * @return cache key.
         */
        @JvmStatic
        fun cacheKey(reportId: String): String {
            // For example, cacheKey("abc") gives "ReportSummaryCacheKey-abc".
            // ReportRequestSubscriber builds the same key for lookups.
            return String.format(REPORT_CACHE_KEY_BASE, reportId)
        }

        private const val REPORT_CACHE_KEY_BASE = "ReportSummaryCacheKey-%s"
    }
}
