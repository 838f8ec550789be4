/*
 * Shows one of three views for an InsightUIState: an error message, a column of placeholder bars
 * while loading, or the metric insights on success. The error and success branches also report to
 * the LoadMarker that loading has finished, while the loading branch does not report.
 */
package breakdown.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.galrinex.InsightsSuccess
import app.ui.showErrorMessage
import app.ui.showLoadingBar
import com.salesforce.mobilecustomization.framework.instrumentation.LoadMarker
import com.salesforce.tesdk.detail.InsightUIState
import theme.tokens.AppTheme

@Composable
fun InsightStateContent(
    insightUIState: InsightUIState,
    instrumentation: LoadMarker,
    onAction: (Any?) -> Unit,
) {
    when (insightUIState) {
        is InsightUIState.InsightErrorState -> {
            // This same resolved string is shown to the user and passed to the load marker below,
            // so both always carry the same text.
            val insightErrorStatus = stringResource(id = R.string.metric_detail_failed)
            Box(
                modifier =
                Modifier
                    .padding(vertical = AppTheme.space().spacing.none),
            ) {
                showErrorMessage(
                    error = insightErrorStatus
                )
            }
            // Passing the error text marks the load as finished with that message; the success
            // branch calls loaded with no argument.
            instrumentation.loaded(insightErrorStatus)
        }

        is InsightUIState.InsightLoadingState -> {
            // Placeholder bars shown while the insights load
            Column {
                showLoadingBar(Modifier.width(100.dp).height(60.dp))
                Spacer(Modifier.height(AppTheme.space().spacing.small))
                showLoadingBar(Modifier.width(180.dp).height(18.dp))
                Spacer(Modifier.height(AppTheme.space().spacing.medium))
                showLoadingBar(Modifier.fillMaxWidth().height(100.dp))
                Spacer(Modifier.height(AppTheme.space().spacing.medium))
                showLoadingBar(Modifier.fillMaxWidth().height(30.dp))
            }
        }

        is InsightsSuccess -> {
            // The caller's onAction is passed through unchanged, so MetricInsights' ask-agent
            // events reach the same handler.
            MetricInsights(
                insights = insightUIState.metricInsights,
                onAskAgent = onAction
            )
            instrumentation.loaded()
        }
    }
}
