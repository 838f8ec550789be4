package breakdown.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.galrinex.BreakdownsSuccess
import app.ui.showErrorMessage
import app.ui.showLoadingBar
import com.salesforce.mobilecustomization.framework.instrumentation.LoadMarker
import com.salesforce.tesdk.R
import com.salesforce.tesdk.detail.BreakdownUIState
import theme.tokens.AppTheme

/**
 * The breakdown card's body for one state, as InsightStateContent is the insight card's: the
 * error text, placeholder bars while loading, or the breakdown selector with the selected
 * breakdown's chart and markup. The load marker is closed on error and on success.
 */
@Composable
internal fun BreakdownContent(breakdownUIState: BreakdownUIState, loadMarker: LoadMarker) {
    when (breakdownUIState) {
        is BreakdownsSuccess -> {
            val list = breakdownUIState.breakdowns.filterNotNull()
            // The first breakdown is shown until another is picked from the dropdown; a new list
            // starts again from its first entry.
            if (list.isNotEmpty()) {
                var selected by remember(list) { mutableStateOf(list.first()) }
                breakdownCardContent(list, selected) { selected = it }
            }
            loadMarker.loaded()
        }

        BreakdownUIState.BreakdownErrorState -> {
            val error = stringResource(R.string.metric_detail_failed)
            showErrorMessage(error = error)
            loadMarker.loaded(error)
        }

        else -> {
            // Placeholders for the dropdown label and the chart.
            Column {
                showLoadingBar(Modifier.width(180.dp).height(18.dp))
                Spacer(Modifier.height(AppTheme.dimensions.spacing.medium))
                showLoadingBar(Modifier.fillMaxWidth().height(dropDownMaxHeight))
            }
        }
    }
}
