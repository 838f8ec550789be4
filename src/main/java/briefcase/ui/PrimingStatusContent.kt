/*
 * Shows a priming status card for the object type supplied by LocalObjectType. primingStatusCard
 * looks up that type in the briefcase view model's priming state and hands the matching
 * BriefcaseObjectStatus to primingStatusContent. primingStatusContent draws either a progress
 * indicator with a primed-of-total label or an error icon with an error label. statusText styles
 * both texts.
 */
package briefcase.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.salesforce.briefcase.components.BriefcaseViewModel
import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus
import com.salesforce.mobilecustomization.components.base.SalesforceCard
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import app.priming3.SyncState
import app.compose.LocalObjectType
import androidx.compose.runtime.currentComposer

/**
 * Emits nothing when there is no object type in scope, no priming state yet, or no state for that
 * type, since each of these returns early.
 */
@Composable
fun primingStatusCard(modifier: Modifier) {
    // shows the card only while priming is in progress or has failed
    val objectApiName = LocalObjectType.current ?: return
    // Uses the same key as the view model lookup in briefcaseSummary.
    val briefcaseViewModel =
        componentViewModel<BriefcaseViewModel>(constantTestTag = "briefcase_summary")
    val primingState =
        briefcaseViewModel.primingState.collectAsState().value ?: return
    // find returns the first matching state, so a later duplicate objectType entry is ignored.
    val objectState =
        primingState.objectStates.find { it.objectType == objectApiName } ?: return
    if (objectState.status in listOf(SyncState.InProgress, SyncState.Error)) {
        SalesforceCard(modifier = modifier) { primingStatusContent(objectPrimingStatus = objectState) }
    }
}

@Composable
fun primingStatusContent(objectPrimingStatus: BriefcaseObjectStatus) {
    Row(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.sldsSpacingSmall),
                top = dimensionResource(R.dimen.sldsSpacingXSmall),
                end = dimensionResource(R.dimen.viewBriefcaseItemViewPadding),
                bottom = dimensionResource(R.dimen.sldsSpacingXSmall)
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (objectPrimingStatus.status) {
            SyncState.InProgress -> {
                // Same offset-by-one ratio as objectRow: primedCount 4 of 9 gives 0.5, and zero or
                // any negative count yields NaN instead.
                val syncProgress = objectPrimingStatus.primedCount.let {
                    if (it > 0) (it + 1f) / (objectPrimingStatus.totalToPrimeCount + 1f) else Float.NaN
                }
                // The label shows the raw counts, 4 and 9 in that example, while the indicator
                // shows 0.5.
                val progressLabel = stringResource(id = R.string.primingProgressLabel,
                    objectPrimingStatus.primedCount,
                    objectPrimingStatus.totalToPrimeCount)
                SpacerComposable.render(syncProgress, currentComposer, 0)
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding4)))
                statusText(progressLabel, colorResource(id = R.color.briefcaseTextColor))
            }
            // Draws the sync error icon and a fixed error label in the error text color. Other
            // states leave the row empty, though primingStatusCard only passes InProgress or
            // Error.
            SyncState.Error -> {
                SyncErrorIcon.render(currentComposer, 0)
                Spacer(modifier = Modifier.size(dimensionResource(R.dimen.padding4)))
                statusText(stringResource(id = R.string.errorSyncLabel),
                    colorResource(id = R.color.errorTextColor))
            }
            else -> {}
        }
    }
}

/**
 * Bold text whose size and line height come from dimension resources converted to sp, tagged
 * "status_text" for tests.
 */
@Composable
fun statusText(text: String, color: Color) {
    Text(modifier = Modifier.testTag("status_text"),
        text = text,
        fontSize = dimensionResource(R.dimen.viewLabelTextSize).value.sp,
        color = color,
        fontWeight = FontWeight.Bold,
        lineHeight = dimensionResource(R.dimen.viewLabelLineHeight).value.sp)
}
