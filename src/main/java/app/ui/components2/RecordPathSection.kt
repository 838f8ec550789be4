/*
 * Shows a record's path: the values of its path field as a row of stages, with the current one
 * picked out. The code reads the record id from the view and takes the record from a keyed record
 * view model, then picks the path field and has a keyed path view model load that field's picklist
 * values. It builds the stage list from the open values plus one final closed or pending stage. It
 * then draws a title, paging buttons and the progress bar, which share one LazyListState, and a
 * button that opens the record's edit page.
 */
package app.ui.components2

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.components2.StateViews.showError
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordHomeViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordPathViewModel
import com.salesforce.mobilecustomization.components.compose.onClick
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.components.data.models.PicklistValue
import com.salesforce.mobilecustomization.components.data.models.PicklistValues
import records.RecordWithObjectInfos
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Shape
import app.encoders.DateUtils2
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.components.data.models.PicklistValueAttributes
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.uemservice.models.UVMView
import app.compose3.LocalPlatformAPI
import app.contacts.AltLabelRes
import app.contacts.LoadState
import app.contacts.ErrorResult
import app.ui.components.LabelButton
import app.ui.components.Icon
import app.renbevex.list.resolveString
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel as keyedViewModel
import icons.glyph.UtilityIcon
import kotlinx.coroutines.launch
import theme.tokens.AppTheme
import ui.modifiers.testTag

@Composable
fun RecordPath(
    view: UVMView
) {
    val loadMarker = rememberLoadMarker()
    val platformAPI = LocalPlatformAPI.current
    val recordId = view.resolveString("recordId")
    if (recordId == null) {
        showError(AltLabelRes())
        loadMarker.loaded("Missing parameters")
        return
    }
    // Saved flag per record id: it notes that a refresh load has already been sent during the
    // current data refresh, so recomposing while the refresh lasts does not load again.
    val requestedPath = rememberSaveable(recordId, key = recordId) { mutableStateOf(false) }

    // The record comes from the record view model keyed "RecordHighlights_$recordId". Until that
    // holds data the function returns without drawing anything or reporting the load marker.
    val updatedRecord = (componentViewModel(RecordHomeViewModel::class.java, "RecordHighlights_$recordId").dataState.value as RecordWithObjectInfos?)?.record
    if (updatedRecord == null)
        return


    // Only Opportunity and Lead have a default path field, so any other object needs a "pathField"
    // property or nothing is shown.
    val defaultField = when (updatedRecord.apiName) {
        "Opportunity" -> "StageName"
        "Lead" -> "Status"
        else -> null
    }
    val pathFieldName = (view.properties["pathField"] as? String) ?: defaultField
    if (pathFieldName == null)
        return
    val pathViewModel = keyedViewModel(RecordPathViewModel::class.java, "RecordPath_$recordId")
    val picklistData by pathViewModel.pathState
    val picklistDataState by pathViewModel.dataState

    // First load, when the view model has no record id and its state is still Empty. The refresh
    // load below passes true where this one passes false.
    if (pathViewModel.recordId.isEmpty() && picklistDataState is LoadState.Empty) {
        LaunchedEffect(Unit) { pathViewModel.loadPath(recordId, updatedRecord.recordTypeId, updatedRecord.apiName, false, pathFieldName) }
    } else if (LocalDataRefresh.current) {
        val updatedRequestedPath = requestedPath.value
        remember(updatedRequestedPath) {
            if (!requestedPath.value) {
                pathViewModel.loadPath(recordId, updatedRecord.recordTypeId, updatedRecord.apiName, true, pathFieldName)
                requestedPath.value = true
            }
        }
    } else {
        // Once the refresh ends the flag is cleared, so the next refresh loads again.
        requestedPath.value = false
    }

    // With no picklist values yet, nothing is drawn and no load is reported; a later state change
    // recomposes.
    val pickLists = (picklistDataState.value as PicklistValues?)?.values
        ?: return

    // A failed load logs an unsuccessful component event with its reason and reports the load
    // marker with that reason instead of drawing the path.
    if (picklistDataState is ErrorResult) {
        pathViewModel.logComponentEventDefaults(
            view, updatedRecord.apiName, success = false, reason = "Could not determine path"
        )
        loadMarker.loaded("Could not determine path")
        return
    }

    // Get the selected picklist value and the stage and status values.
    val selectedFieldValue = pickLists.firstOrNull { it.value == picklistData }
    // Open values, meaning Lead values not converted and Opportunity values not closed, keep their
    // picklist order and are recomputed only when the list changes.
    val activeFieldValueLabels = remember(pickLists) {
        pickLists.filter { picklistValue -> !picklistValue.isClosed() }
    }
    val context = LocalContext.current

    // Add the final member selected in the list. Closed won/lost for Opp, Converted for Lead.
    val fieldValueLabels = remember(activeFieldValueLabels, selectedFieldValue) {
        activeFieldValueLabels.map { PathItem(it.label.stripHtml(), StageStatus.NORMAL) }.toMutableList().apply {
            val lastElement: PathItem? = when (updatedRecord.apiName) {
                "Opportunity" -> {
                    val oppAttributes = selectedFieldValue?.attributes as? PicklistValueAttributes.OpportunityStageAttributes
                    if (oppAttributes?.closed == true)
                        PathItem(selectedFieldValue!!.label.stripHtml(), if (oppAttributes.won) StageStatus.WON else StageStatus.LOST)
                    else PathItem(context.getString(R.string.in_progress), StageStatus.NORMAL)

                }
                "Lead" -> {
                    val leadAttributes = selectedFieldValue?.attributes as? PicklistValueAttributes.LeadStatusAttributes
                    if (leadAttributes?.converted == true)
                        PathItem(selectedFieldValue!!.label.stripHtml(), StageStatus.WON)
                    else PathItem(context.getString(R.string.not_converted), StageStatus.NORMAL)

                }
                else -> null
            }
            lastElement?.let { add(lastElement) }
        }
    }
    // An open selection's index in the active list is also its index in fieldValueLabels, since
    // both keep the same order. It is -1 when no value matches picklistData. A closed selection
    // points at the final stage: with two open values plus the final one, the index is 2.
    val selectedIndex =
        if (!selectedFieldValue.isClosed()) activeFieldValueLabels.indexOfFirst { it.value == picklistData } else fieldValueLabels.size -1

    // This state is shared by the paging buttons and the progress bar, so the buttons scroll the
    // stage row.
    val scrollState = rememberLazyListState()

    Column(
        modifier = Modifier.fillMaxWidth().testTag("sales_path")
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.path_title),
                Modifier.weight(1f).padding(vertical = AppTheme.dimens.spacing.medium),
                color = AppTheme.colors.textTitle,
                style = AppTheme.typography.title
            )

            PathScrollButtons(scrollState)

        }

        Row(
            Modifier.fillMaxWidth().padding(
                horizontal = AppTheme.dimens.spacing.medium,
                vertical = AppTheme.dimens.spacing.small
            ),
            horizontalArrangement = Arrangement.Center
        ) {
            // The progress bar gets the stages, the selected index, the shared scroll state and a
            // flag. A Lead's attributes always give false for that flag.
            StageProgressBar(
                fieldValueLabels,
                selectedIndex,
                scrollState,
                // Closed without a win, or no selected value at all.
                when (val attributes = selectedFieldValue?.attributes) {
                    is PicklistValueAttributes.OpportunityStageAttributes -> attributes.closed && !attributes.won
                    null -> true
                    else -> false
                }, currentComposer, 0
            )
        }
        // Mark as complete gets the id and record captured in this composition.
        LabelButton(
            label = stringResource(R.string.header_mark_complete),
            onClick = { markAsComplete(recordId, updatedRecord, platformAPI) }
        )
    }

    // Reruns whenever the selected value changes and brings that stage into view. An index of -1
    // skips the scroll.
    LaunchedEffect(picklistData) {
        if (selectedIndex >= 0) scrollState.animateScrollToItem(selectedIndex)
    }
    // Success is logged and the load reported on every composition that reaches here, not only the
    // first.
    pathViewModel.logComponentEventDefaults(view, updatedRecord.apiName, success = true)
    loadMarker.loaded()

}

/**
 * Two buttons page the shared list back or forward by one viewport width each. Their outline and
 * tint are dimmed when the list cannot scroll further that way.
 */
@Composable
fun PathScrollButtons(scrollState: LazyListState) {
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier.size(AppTheme.dimens.sizes.touchTarget).onClick(false) {
            fun animateScroll(pixels: Int) {
                scope.launch { scrollState.animateScrollBy(pixels.toFloat()) }
            }
            // Scrolling by the negative viewport width moves back one full visible page.
            animateScroll(-scrollState.layoutInfo.viewportSize.width)
        },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            modifier = Modifier.outlined(scrollButtonColor(scrollState.canScrollBackward), AppTheme.shapes.button)
                .padding(AppTheme.dimens.spacing.small),
            icon = UtilityIcon.UtilityChevronleft,
            size = AppTheme.dimens.sizes.icon,
            tint = scrollButtonColor(scrollState.canScrollBackward),
            contentDescription = stringResource(R.string.previous)
        )
    }
    Box(
        modifier = Modifier.size(AppTheme.dimens.sizes.touchTarget).onClick(false) {
            fun animateScroll(pixels: Int) {
                scope.launch { scrollState.animateScrollBy(pixels.toFloat()) }
            }
            // The positive viewport width moves forward one page.
            animateScroll(scrollState.layoutInfo.viewportSize.width)
        },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            modifier = Modifier.outlined(scrollButtonColor(scrollState.canScrollForward), AppTheme.shapes.button)
                .padding(AppTheme.dimens.spacing.small),
            icon = UtilityIcon.UtilityChevronright,
            size = AppTheme.dimens.sizes.icon,
            tint = scrollButtonColor(scrollState.canScrollForward),
            contentDescription = stringResource(R.string.next)
        )
    }
}

/**
 * Maps a scroll direction's availability to the enabled or disabled control color.
 */
@Composable
fun scrollButtonColor(enabled: Boolean): Color
    = if (enabled) AppTheme.colors.controlEnabled else AppTheme.colors.controlDisabled


/**
 * A null receiver, or attributes of any other kind, counts as not closed. This is why a missing
 * selection falls into the open-value branch of the selected-index calculation.
 */
fun PicklistValue?.isClosed() =
    when(val attr = this?.attributes) {
        is PicklistValueAttributes.LeadStatusAttributes -> attr.converted
        is PicklistValueAttributes.OpportunityStageAttributes -> attr.closed
        else -> false
    }

/**
 * "Mark as complete" under the path: opens the record's edit page, where the path field is moved
 * on to its next value.
 */
private fun markAsComplete(recordId: String, record: UIAPIRecord, platformAPI: PlatformAPI?) {
    // Builds a standard__recordPage reference for the record's id and object with the edit action.
    val reference = DateUtils2.createPageReference(
        4,
        mapOf("recordId" to recordId, "objectApiName" to record.apiName, "actionName" to "edit"),
        "standard__recordPage"
    )
    // With no platform API or no navigation on it, the click does nothing.
    platformAPI?.navigation?.goto(reference)
}

/** Outlines the content in [color] at the border width, following [shape]. */
private fun Modifier.outlined(color: Color, shape: Shape): Modifier =
    border(AppTheme.dimens.borderWidth, color, shape)
