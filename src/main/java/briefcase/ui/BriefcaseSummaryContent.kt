/*
 * Renders the briefcase summary card and single object rows from the briefcase view model's
 * priming state. briefcaseSummary collects the priming state, priming count and draft queue items.
 * It shows the real card only once the draft items cover every primed object type. Until then it
 * shows a stencil placeholder and asks the model to prime those types. objectRow maps one object's
 * SyncState to a progress indicator or a status icon, and once completed shows completedLabel,
 * which crossfades whenever syncing is paused.
 */
package briefcase.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.salesforce.briefcase.components.BriefcaseViewModel
import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus
import com.salesforce.mobilecustomization.components.base.SalesforceCard
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import platform.LocalPlatformAPI
import app.priming3.SyncState

@Composable
fun briefcaseSummary(modifier: Modifier) {
    // The key "briefcase_summary" is the same one primingStatusCard passes when it looks up its
    // view model.
    val model = componentViewModel<BriefcaseViewModel>("briefcase_summary")
    // Keyed on a constant, so this runs once when the composable enters composition, not on each
    // recomposition; priming of pending permission-missing objects is attempted only if the
    // network is connected at that moment.
    LaunchedEffect(true) {
        if (model.isNetworkConnected()) {
            model.primePendingPermissionMissingObjects()
        }
    }
    val primingState = model.primingState.collectAsState()
    // Until the model publishes a priming state, nothing is emitted at all, not even the
    // placeholder.
    val primingStateValue = primingState.value ?: return
    val primingCount = model.primingCount.collectAsState()
    // A null count becomes an empty string, which skips the toast below.
    val primingCountValue = primingCount.value ?: ""
    if (primingCountValue.isNotEmpty()) {
        // Keyed on the count text, so the toast is shown when a new non-empty value arrives and
        // not again while that value stays the same; if feedbackCpApi is null no toast appears.
        LaunchedEffect(primingCountValue) {
            model.feedbackCpApi?.displayToast(primingCountValue, FeedbackPresentation.SHORT)
        }
    }
    val draftItems = model.draftQueueItems.collectAsState()
    // These object types, in priming-state order, are both the set required by the check below and
    // the list handed to primeObjects.
    val prefetchObjectTypes = primingStateValue.objectStates.map { it.objectType }
    // The real card appears only when every primed object type has a draft item with that apiName.
    // A null draft list fails the check, while an empty objectStates passes it whenever the draft
    // list is non-null, since containsAll of an empty list is true. Example: types [A, B] with
    // draft apiNames [A] falls to the placeholder.
    if (draftItems.value?.map { it.apiName }?.containsAll(prefetchObjectTypes) == true) {
        SalesforceCard(modifier = Modifier) {
            briefcaseSummaryCompose(
                primingStateValue,
                draftItems.value,
                primingCountValue
            )
        }
    } else {
        // The placeholder is given the number of object states.
        summaryPlaceholder(Modifier, primingStateValue.objectStates.size)
        // Called directly in composition, so it runs again on every recomposition that takes this
        // branch, not just once.
        model.primeObjects(prefetchObjectTypes)
    }
}

/**
 * Showing placeholder when the real data is not ready
 */
@Composable
fun summaryPlaceholder(modifier: Modifier, contactNumber: Int) {
    // contactNumber is handed to RowStencilsComposable unchanged; briefcaseSummary passes the
    // object state count.
    SalesforceCard(modifier = modifier) { RowStencilsComposable(modifier, contactNumber) }
}

/**
 * One tappable row holding an icon, a single-line plural label that takes the remaining width, a
 * status slot driven by objectData.status, then a drill-in icon. A tap anywhere opens the object
 * home through the platform API, with a bounded ripple.
 */
@Composable
fun objectRow(
    objectData: BriefcaseObjectStatus,
    objectRepresentation: ObjectRepresentation,
    syncPaused: Boolean,
) {
    val platformApi = LocalPlatformAPI.current
    // Remembered so the same interaction source survives recomposition and the ripple state is not
    // lost.
    val swipeableInteractions = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .locator("briefcase_object_row")
            .fillMaxWidth()
            .clickable(
                interactionSource = swipeableInteractions,
                indication = ripple(bounded = true),
                onClick = {
                    openObjectHome(
                        platformApi, objectRepresentation
                    )
                }
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.viewBriefcaseItemViewPadding),
                vertical = dimensionResource(id = R.dimen.viewBriefcaseItemViewVerticalPadding)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        renderObjectIcon(objectRepresentation)
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.viewBriefcaseItemViewMargin)))
        Text(
            modifier = Modifier
                .weight(1f)
                .locator("briefcase_object_row_label/title"),
            text = objectRepresentation.labelPlural,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = colorResource(id = R.color.black),
                fontSize = dimensionResource(id = R.dimen.baseFontSize).value.sp,
                letterSpacing = dimensionResource(id = R.dimen.viewLabelLetterSpacing).value.sp,
            ),
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.viewBriefcaseItemViewMargin)))
        // Only one status widget is drawn; any state outside the five handled leaves the slot
        // empty.
        when (objectData.status) {
            SyncState.NotStarted ->
                // When priming or supported object not start, we show no data
                SpacerComposable.render(0f, currentComposer, 0)
            // Progress is (primedCount + 1) / (totalToPrimeCount + 1): 4 of 9 gives 5/10 = 0.5,
            // and 9 of 9 gives 1.0.
            SyncState.InProgress -> {
                // With nothing primed yet, NaN is passed instead of a fraction.
                if (objectData.primedCount == 0)
                    SpacerComposable.render(Float.NaN, currentComposer, 0)
                else
                    SpacerComposable.render((objectData.primedCount + 1f) / (objectData.totalToPrimeCount + 1f), currentComposer, 0)
            }
            SyncState.Completed -> {
                completedLabel(
                    objectData = objectData,
                    objectRepresentation = objectRepresentation,
                    syncPaused = syncPaused,
                )
            }
            SyncState.Paused -> BriefcasePauseIcon.render(currentComposer, 0)
            SyncState.Error -> SyncErrorIcon.render(currentComposer, 0)
            else -> {}
        }
        // The drill-in icon follows every status, including the empty else case.
        BriefcaseDrillInIcon.render(null, currentComposer, 0)
    }
}

/**
 * Shows a plural count label with the modified icon. It crossfades over one second whenever
 * syncPaused changes, and Show receives the paused value of each faded layer.
 */
@Composable
fun completedLabel(
    objectData: BriefcaseObjectStatus,
    objectRepresentation: ObjectRepresentation,
    syncPaused: Boolean,
) {
    // totalCount picks the plural form while formatCount(totalCount) fills its placeholder, so
    // grammar follows the raw number and the text shows the formatted one.
    val detailLabel = LocalContext.current.resources.run {
        getQuantityString(
            R.plurals.briefcaseHomeConfigPrepareButtonText,
            objectData.totalCount,
            formatCount(objectData.totalCount)
        )
    }
    Crossfade(
        targetState = syncPaused,
        modifier = Modifier.size(dimensionResource(R.dimen.viewSmallSize)),
        animationSpec = tween(durationMillis = 1000),
    ) { paused ->
        Show(
            label = detailLabel,
            image = R.drawable.ic_modified,
            syncPaused = paused
        )
    }
}
