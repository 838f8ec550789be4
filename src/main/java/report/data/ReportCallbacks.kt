/*
 * Maps stream values for ChangeReportParams, chosen by kind. Kinds 1 and 2 parse a
 * NetworkResponse2 body into ReportListItem lists, from suggestion results or query records. Kind
 * 2 also saves its list to the cache. Kinds 0 and 3, and any other kind, log the received
 * Throwable as a warning and return Unit.
 */
package report.data

import app.http.NetworkResponse2
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.nitro.data.model.ReportListItem

/**
 * Function implementations serving as callbacks from stream operations
 */
class ReportCallbacks : Function1<Any?, Any?> {
    val ownerInstance: ChangeReportParams
    val kind: Int

    constructor(ownerInstance: ChangeReportParams, kind: Int) {
        this.kind = kind
        this.ownerInstance = ownerInstance
    }

    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // With a logger present, a null error fails at the !! below.
                val error = p1 as Throwable?
                ownerInstance.logger?.let { logger: Logger ->
                    logger.w(
                        "getMostRecentReportId failed network call",
                        error!!
                    )
                }
                // Returned only so the function has a value; as a doOnError callback the result is
                // unused.
                Unit
            }

            1 -> {
                val response = p1 as NetworkResponse2
                // Reads the autoSuggestResults array.
                ReportSuggestionConverter()
                    .convertList(ownerInstance.mapper, ownerInstance.mapper.readTree(response.body))
            }

            2 -> {
                val response = p1 as NetworkResponse2
                val res: List<ReportListItem> =
                    ReportListConverter().convertList(
                        ownerInstance.mapper,
                        ownerInstance.mapper.readTree(response.body)
                    )
                // Serialized so RecentReportListLoader's cache branch can read it back as an
                // ArrayList of ReportListItem.
                val data = ownerInstance.mapper.writeValueAsBytes(res)
                ownerInstance.cache?.let { cache: Cache ->
                    cache.save(
                        data!!,
                        "ReportListCacheKey"
                    )
                }
                // The list goes downstream whether or not a cache was there to save it.
                res
            }

            3 -> {
                // This kind handles errors from getRecentReportList.
                val error2 = p1 as Throwable?
                ownerInstance.logger?.let { logger: Logger ->
                    logger.w(
                        "getRecentReportListNetwork failed network call",
                        error2!!
                    )
                }
                Unit
            }

            else -> {
                // Used with kind 4, for errors from getReportFromNetwork.
                val error3 = p1 as Throwable?
                ownerInstance.logger?.let { logger: Logger ->
                    logger.w(
                        "fromNetwork failed NativeReportCache",
                        error3!!
                    )
                }
                Unit
            }
        }
    }
}
