/*
 * Full-screen placeholders for the loading, empty and error states of the booking summary. Each
 * one centers a single Placeholder in a Box that fills its parent. The error variant also picks a
 * title from the thrown error and passes a retry action back to the caller.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.salesforce.tesdk.network.metrics.SemanticAuthoringError

import app.ui.components.Placeholder
import app.ui.components.PlaceholderSize
import app.ui.components.PlaceholderStyle

/*
 * Result state components for insights display
 */

@Composable
fun showLoadingState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Placeholder(
            title = stringResource(R.string.generating_booking_summary),
            style = PlaceholderStyle.LOADING,
            size = PlaceholderSize.LARGE,
            body = ""
        )
    }
}

@Composable
fun showEmptyState() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The empty state is the only one with body text; the loading and error states pass an
        // empty body.
        Placeholder(
            style = PlaceholderStyle.EMPTY,
            size = PlaceholderSize.LARGE,
            title = stringResource(R.string.booking_no_records_found),
            body = stringResource(R.string.booking_analysis_not_available)
        )
    }
}

@Composable
fun showErrorState(error: Throwable, event: Function0<Unit>) {
    // Only a SemanticAuthoringError with status 404 and category ENTITY_NOT_FOUND gets the
    // analysis-error title. Any other throwable, including a 404 with another category, falls back
    // to the generation-failed title.
    val title = when {
        error is SemanticAuthoringError && error.statusCode == 404 &&
            error.output.errorCategory == "ENTITY_NOT_FOUND" -> stringResource(R.string.booking_analysis_error)

        else -> stringResource(R.string.booking_summary_generation_failed)
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The retry lambda is remembered keyed on event, so it is rebuilt only when the caller
        // passes a different callback.
        Placeholder(
            style = PlaceholderStyle.ERROR,
            size = PlaceholderSize.SMALL,
            title = title,
            body = "",
            actionLabel = stringResource(id = R.string.ai_result_retry),
            onAction = remember(event) { { event() } }
        )
    }
}
