package report.data

import app.expiry.CacheExpiryPolicy
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.recentrecord.NetworkCallback
import com.salesforce.report.models.NativeReport
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * [ObservableOnSubscribe] for handling cache and network requests
 */
class ReportRequestSubscriber : ObservableOnSubscribe<NativeReport> {
    val ownerInstance: ChangeReportParams
    val query: String
    val kind: Int

    /**
     * This constructor always selects kind 0, the cache lookup, and treats reportId as the query.
     */
    constructor(ownerInstance: ChangeReportParams, reportId: String) {
        kind = 0
        this.ownerInstance = ownerInstance
        query = reportId
    }

    constructor(query: String, ownerInstance: ChangeReportParams, kind: Int) {
        this.kind = kind
        this.query = query
        this.ownerInstance = ownerInstance
    }

    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<NativeReport>) {
        // Kind 0 reads the cache and completes itself. Kind 1 runs a suggestion search. Any other
        // kind fetches a report by id. The network branches hand the emitter to NetworkCallback
        // rather than completing it here, unless there is no network.
        when (kind) {
            0 -> {
                val key: String = ChangeReportParams.cacheKey(query)
                // With no cache layer the stream completes empty instead of failing.
                val nativeReportCache = ownerInstance.lazyClient.value as CacheExpiryPolicy?
                if (nativeReportCache != null) {

                    nativeReportCache.load(key)?.let {
                        val nativeReport = ownerInstance.mapper.readValue(it, NativeReport::class.java)
                        emitter.onNext(nativeReport)

                        ownerInstance.logger?.i("Found cached report summary")
                    }
                }
                // Completes on a hit, a miss or an absent cache, so a miss yields an empty stream.
                emitter.onComplete()
            }

            1 -> {
                // Encodes before formatting, so "a b&c" becomes "a+b%26c" and cannot add query
                // parameters.
                val encodedQuery: String = URLEncoder.encode(query, StandardCharsets.UTF_8.name())
                val request = NetworkRequest2(
                    HttpMethod.GET,
                    SUGGEST_TEMPLATE.format(encodedQuery)
                )

                // Without a network there is nothing to request, so the stream ends empty.
                ownerInstance.network?.perform(request, NetworkCallback(emitter as ObservableEmitter<Any?>, 1))
                    ?: emitter.onComplete()
            }

            else -> {
                // The report id is appended as given, without the encoding the suggestion branch
                // applies.
                val request = NetworkRequest2(
                    HttpMethod.GET,
                    BASE_REPORT_PATH + query
                )

                // Without a network there is nothing to request, so the stream ends empty.
                ownerInstance.network?.perform(request, NetworkCallback(emitter as ObservableEmitter<Any?>, 3))
                    ?: emitter.onComplete()
            }
        }
    }

    companion object {
        private const val BASE_REPORT_PATH = "services/data/v62.0/analytics/reports/"

        private const val SUGGEST_TEMPLATE =
            "services/data/v62.0/search/suggestions?q=%s&sobject=Report&useSearchScope=false&limit=25"
    }
}
