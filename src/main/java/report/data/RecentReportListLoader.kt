/*
 * Produces the recently viewed reports stream. Kind 0 sends a query for up to 200 reports, newest
 * view first, and leaves completion to NetworkCallback. Any other kind reads the list stored under
 * ReportListCacheKey, emits it if found, and completes. ChangeReportParams uses kind 0, and
 * ReportCallbacks kind 2 writes the parsed network list to that same key.
 */
package report.data

import app.http.HttpMethod
import app.http.NetworkRequest2
import app.recentrecord.NetworkCallback
import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.ReportListItem
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * [ObservableOnSubscribe] for handling cache and network requests
 */
class RecentReportListLoader constructor(
    val ownerInstance: ChangeReportParams,
    val kind: Int
) : ObservableOnSubscribe<Any> {

    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            0 -> {
                // The query is URL-encoded before it goes into the q parameter, so its spaces and
                // "!=" reach the server intact.
                val query = String.format(
                    REPORT_LIST_BASE_QUERY,
                    URLEncoder.encode(REPORT_LIST_QUERY, StandardCharsets.UTF_8.name())
                )
                val request = NetworkRequest2(HttpMethod.GET, query)

                // Without a network there is nothing to request, so the stream ends empty.
                ownerInstance.network?.perform(request, NetworkCallback(emitter as ObservableEmitter<Any?>, 2))
                    ?: emitter.onComplete()
            }

            else -> {
                // This is null when there is no cache or no entry, and then nothing is emitted.
                val cacheData: ByteArray? = ownerInstance.cache?.load("ReportListCacheKey")
                cacheData?.let {
                    val listWrapper: ArrayList<ReportListItem> =
                        ownerInstance.mapper.readValue(
                            it,
                            object : TypeReference<ArrayList<ReportListItem>>() {}
                        )
                    emitter.onNext(listWrapper)
                    ownerInstance.logger?.i("Found cached ReportListItem")
                }
                // Completing even when nothing was found gives an empty stream rather than an
                // error.
                emitter.onComplete()
            }
        }
    }

    companion object {
        private const val REPORT_LIST_QUERY =
            "SELECT Name, Id FROM Report WHERE LastViewedDate!=NULL ORDER BY LastViewedDate DESC LIMIT 200"
        private const val REPORT_LIST_BASE_QUERY = "services/data/v62.0/query?q=%s"
    }
}
