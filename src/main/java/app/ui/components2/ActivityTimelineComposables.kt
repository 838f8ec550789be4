/*
 * Renders an activity timeline from a view's string parameters. It resolves the record id,
 * swapping an event id for the id of its related record, then gets a view model keyed by that id
 * and starts or refreshes the fetch. It then draws error, empty, loading or list content from the
 * view model's page state. For a loaded state, open and closed items are cut to an optional shared
 * size limit and built into UI items, with a ViewMoreButton footer that calls viewMore. Each
 * terminal state marks the load marker loaded and logs a component event alongside it.
 */
@file:JvmName("ActivityTimelineComposables")

package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose3.LocalPlatformAPI
import app.contacts.AltLabelRes
import app.contacts.EmptyResult
import app.contacts.ErrorDialogs
import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.ui.components2.StateViews.showEmpty
import app.ui.components2.StateViews.showError
import app.ui.components2.StateViews.showLoading
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import app.home3.ActivityTimelineUiModel
import app.renbevex.list.resolveString
import com.salesforce.android.salescloudmobile.components.viewmodel.ActivityTimelineViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.EventRelatedToViewModel
import com.salesforce.android.salescloudmobile.model.ActivityTimelineResponse
import records.RecordWithObjectInfos
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.uemservice.models.UVMView
import theme.tokens.AppTheme
import ui.modifiers.ifNotNull
import ui.modifiers.testTag
import kotlin.math.min
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

// ═══════════════════════════════════════════════════════════════════════════
// ACTIVITY TIMELINE
// ═══════════════════════════════════════════════════════════════════════════

@Composable
fun ActivityTimeline(view: UVMView) {
    // The marker is reported loaded only when a terminal state is drawn (error, empty, loaded or
    // the early return below), so the loading state leaves it pending.
    val loadMarker = rememberLoadMarker()

    val initialRecordId = view.resolveString("recordId")
    val objectApiName = view.resolveString("objectApiName")
    // A null size means no limit, so every open and closed item is shown further down.
    val size = view.resolveString("size")?.toInt()

    // An event id is replaced by the id of the record the event relates to
    val recordId = if (initialRecordId != null && initialRecordId.startsWith("00U")) {
        // Keyed by the event id, so each event gets its own view model; until its current filter
        // yields a record, recordId is null and the early return below is taken.
        val relatedToViewModel = componentViewModel(EventRelatedToViewModel::class.java, "RelatedTo_$initialRecordId")
        (relatedToViewModel.currentFilter.value.valueOrNull() as RecordWithObjectInfos?)?.record?.id
    } else {
        initialRecordId
    }

    // Without a record id, a missing size is reported as an error, while a given size ends the
    // component with nothing drawn but still marks it loaded.
    if (recordId == null) {
        if (size == null) {
            showError(AltLabelRes())
            loadMarker.loaded("Missing parameters")
        } else {
            loadMarker.loaded()
        }
        return
    }

    // Keying by recordId gives each record its own view model instance.
    val viewModel = componentViewModel(ActivityTimelineViewModel::class.java, "ActivityTimeline_$recordId")

    // Kept across recreation and reset whenever recordId changes; it makes a refresh run once per
    // true phase of LocalDataRefresh.
    val didFetch = rememberSaveable(recordId, key = recordId) { mutableStateOf(false) }

    // An empty current user id is taken to mean nothing was fetched yet, so the first fetch runs
    // once when this enters composition.
    if (viewModel.currentUserId.isEmpty()) {
        // The colour is read during composition and handed to the coroutine by capture.
        val themeColors = AppTheme.colors.secondaryText
        LaunchedEffect(Unit) {
            viewModel.fetch(recordId, themeColors, size)
        }
    } else {
        val localDataRefresh = LocalDataRefresh.current
        if (localDataRefresh) {
            // Trace: the signal turns true while didFetch is false, so refresh runs and didFetch
            // becomes true; later recompositions skip the refresh; when the signal turns false,
            // didFetch resets, so the next true refreshes again.
            remember(didFetch.value) {
                if (!didFetch.value) {
                    viewModel.refresh()
                    didFetch.value = true
                }
                true
            }
        } else {
            didFetch.value = false
        }
    }

    Box(
        modifier = Modifier
            .testTag("sales_activity_timeline")
            .padding(top = AppTheme.spacing.padding.medium)
            .fillMaxWidth(1f)
    ) {
        when (val timelineState = viewModel.pageState.value) {
            is ErrorResult -> {
                val message = timelineState.error?.message
                // Hostname errors are not shown while the view model has a fallback
                if (viewModel.fallback == null || message == null || !message.contains("hostname")) {
                    // The dialog's retry action calls refresh on the same view model.
                    showError(ErrorDialogs.fromThrowable(timelineState.error) { viewModel.refresh() })
                }
                // Logged with false for failure, whereas the empty and loaded cases pass true.
                viewModel.logComponentEventDefaults(view, objectApiName, false, "Error loading activity timeline")
                loadMarker.loaded("Error loading activity timeline")
            }

            is EmptyResult -> {
                showEmpty()
                viewModel.logComponentEventDefaults(view, objectApiName, true)
                loadMarker.loaded()
            }

            is LoadState.Empty -> {
                // LoadState.Empty shows a spinner and leaves the marker pending, unlike
                // EmptyResult, which is treated as a finished empty answer.
                showLoading()
            }

            is LoadedResult -> {
                val context = LocalContext.current
                // Rebuilt only when the page state object changes, not on every recomposition.
                val uiModel = remember(timelineState) {
                    val itemsAndStatus = timelineState.data as ActivityTimelineResponse
                    val openActivities = itemsAndStatus.open
                    val closedActivities = itemsAndStatus.closed
                    // With a size limit, half of it goes to open items, the rest to closed ones
                    val openItems = if (size != null) {
                        val openSize = openActivities.items.size
                        val closedSize = closedActivities.items.size
                        // Open items get half the limit, plus whatever closed items cannot use.
                        // With size 10, 3 open and 20 closed, the nested mins give 3 open, leaving
                        // 7 for closed. With 20 open and 2 closed they give 8 open. With size 5
                        // and plenty of both, open gets 2 and closed gets 3.
                        openActivities.items.take(
                            min(size - min(size - min(size / 2, openSize), closedSize), openSize)
                        )
                    } else {
                        openActivities.items
                    }
                    val openUiList = openItems.map { viewModel.buildTimelineItem(context, it, false) }
                    // The failure flag is set when any status in the group reports no success,
                    // regardless of how many items were cut.
                    val openHasFailure = openActivities.statuses.any { !it.success }
                    val closedItems = if (size != null) {
                        // Closed items fill what open items left, so with size 10 and 8 open items
                        // taken, at most 2 closed items are shown.
                        closedActivities.items.take(size - openItems.size)
                    } else {
                        closedActivities.items
                    }
                    val closedUiList = closedItems.map { viewModel.buildTimelineItem(context, it, true) }
                    val closedHasFailure = closedActivities.statuses.any { !it.success }
                    ActivityTimelineUiModel(openUiList, closedUiList, openHasFailure, closedHasFailure)
                }
                val platformApi = LocalPlatformAPI.current
                val openLabel = stringResource(R.string.activity_timeline_open_label)
                ActivityTimelineList(
                    openLabel,
                    uiModel.openItems,
                    uiModel.closedItems,
                    {},
                    {
                        // Only a click handler is passed, so the button draws neither the primary
                        // nor the secondary text.
                        ViewMoreButton(
                            onClick = { viewModel.viewMore(platformApi, timelineState, recordId, objectApiName) }
                        )
                    }
                )
                viewModel.logComponentEventDefaults(view, objectApiName, true)
                loadMarker.loaded()
            }

            else -> {}
        }
    }
}

// ═══════════════════════════════════════════════════════════════════════════
// VIEW MORE BUTTON
// ═══════════════════════════════════════════════════════════════════════════

@Composable
fun ViewMoreButton(
    primary: String? = null,
    secondary: String? = null,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .defaultMinSize(minHeight = AppTheme.spacing.sizes.minRowHeight)
            .testTag("activity_timeline_view_more")
            .ifNotNull(onClick) { clickable(onClick = it) }
            .padding(AppTheme.spacing.padding.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (primary != null) {
            val bodyLarge = AppTheme.typography.bodyLarge
            val accentColor = AppTheme.colors.accent
            // The 2dp gap under the primary line is added only when a secondary line follows it.
            val modifier6 = Modifier.ifNotNull(secondary) { padding(bottom = 2.dp) }
            val buttonLabel = primary
            Text(
                buttonLabel,
                modifier = modifier6,
                color = accentColor,
                textAlign = TextAlign.Center,
                style = bodyLarge
            )
        }
        if (secondary != null) {
            val labelText = secondary
            val bodySmall = AppTheme.typography.bodySmall
            val disabledColor = AppTheme.colors.secondaryText
            Text(labelText, color = disabledColor, style = bodySmall)
        }
    }
}

/**
 * "View more" under the timeline: a compact timeline (one with a page size) opens the record's
 * full timeline page, the full timeline loads its next page (SwitchLambda2 kind 7 is the compiled
 * form of this footer).
 */
private fun ActivityTimelineViewModel.viewMore(
    platformApi: PlatformAPI,
    timelineState: LoadedResult,
    recordId: String,
    objectApiName: String?,
) {
    // recordId and objectApiName are used only by the navigation branch, and timelineState only by
    // the other branch.
    if (pageSize != null) {
        NavigationAction(platformApi, recordId, objectApiName).invoke()
    } else {
        OpenActivityTimelineAction(this, timelineState, 1).invoke()
    }
}
