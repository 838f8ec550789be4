/*
 * Generates an insights summary for the followed submetrics and publishes it on metricsSummary. It
 * asks the API for a batch id and waits on pollInsightsBatch for the result. It throws if the id
 * or summary is missing or if an error is reported. Otherwise it formats the timestamp against the
 * current time in the user's zone and locale and emits a FollowedMetricsSummary wrapped in
 * MetricSuccess; exceptions reach the caller.
 */
package app.metrics

import android.text.format.DateUtils
import app.encoders.dateFormat
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.data.model.FollowedMetricsSummary
import com.salesforce.tesdk.data.model.InsightsSummaryError
import com.salesforce.tesdk.network.metrics.FollowedSubmetricResponse
import com.salesforce.tesdk.network.metrics.InsightsBatchRequest
import com.salesforce.tesdk.network.metrics.UserInfoResponse
import java.time.Instant
import kotlin.math.abs

suspend fun MetricsRepositoryImpl.fetchInsightsSummary(
    metrics: List<FollowedSubmetricResponse>,
    userInfo: UserInfoResponse
) {
    // Get batchId from API
    val batchRequest = InsightsBatchRequest(
        InsightsBatchRequest.BatchInput(metrics),
        userInfo
    )
    val batchResponse = api.generateInsightsBatch(batchRequest)
    // An empty or absent batchId counts as a failure, so polling never starts with a blank id.
    val batchId = batchResponse.path("batchId").asText()?.takeIf(String::isNotEmpty)
        ?: throw RuntimeException("Failed to generate batch id")
    m8_2.d(logger, "fetchInsightsSummary", "batchId: $batchId")

    // Fetch insights response
    val insightsSummary = pollInsightsBatch(batchId)?.summary
        ?: throw RuntimeException("Reached maximum attempts fetching insights summary")
    val (summary, error) = insightsSummary
    if (error != null) {
        throw InsightsSummaryError(error.code, error.message)
    }
    if (summary == null) {
        throw NullPointerException("Missing summary in the batch response")
    }
    m8_2.d(logger, "fetchInsightsSummary", "Summary response: $summary")

    // Format timestamp
    val timestamp = summary.timestamp
    val timestampString = if (timestamp != null) {
        val timezone = userInfo.zoneinfo
        val locale = userInfo.locale
        val now = System.currentTimeMillis()
        // An unparseable timestamp falls back to EPOCH, whose epoch millis of 0 fails the check
        // below and yields an empty string.
        val instant = try {
            Instant.parse(timestamp)
        } catch (err: Throwable) {
            Instant.EPOCH
        }
        val epoch = instant.toEpochMilli()
        if (epoch > 0) {
            // abs lets future timestamps use the same ranges: 10 days away gives "MMMM d", 400
            // days adds the year, and 3 hours gives an abbreviated relative span.
            val diff = abs(now - epoch)
            if (diff > 365 * DateUtils.DAY_IN_MILLIS) {
                dateFormat(timestamp, timezone, locale, "MMMM d, yyyy")
            } else if (diff > DateUtils.WEEK_IN_MILLIS) {
                dateFormat(timestamp, timezone, locale, "MMMM d")
            } else {
                DateUtils.getRelativeTimeSpanString(
                    epoch,
                    now,
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_ABBREV_RELATIVE
                ).toString()
            }
        } else {
            ""
        }
    } else {
        // A missing timestamp becomes an empty timeStamp through orEmpty, the same as an
        // unparseable one.
        null
    }

    // Build the summary
    val markdown = FollowedMetricsSummary(
        timeStamp = timestampString.orEmpty(),
        markup = summary.markup.orEmpty(),
        strategy = summary.strategy,
        generationId = summary.generationId.orEmpty()
    )

    // Update flow with the insights summary
    metricsSummary.tryEmit(MetricSuccess(markdown))
}
