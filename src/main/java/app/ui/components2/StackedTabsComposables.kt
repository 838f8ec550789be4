/*
 * Renders a record's stacked tabs. renderStackedTabs reads the record id and object API name from
 * the view, drives a StackedTabsViewModel for that record, and picks what to draw from its
 * tabsState. Skeleton rows show while the tabs load, and an error dialog shows on failure. Once
 * the tabs load, renderTabList draws an optional activity tab, one row per tab model and a closing
 * timeline entry, with a divider after every row except the last. Success and failure are both
 * logged through the view model and reported to the load marker.
 */
package app.ui.components2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.encoders.ViewModelHelper
import app.compose3.LocalPlatformAPI
import app.contacts.EmptyResult
import app.contacts.ErrorDialogs
import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.contacts.AltLabelRes as MissingRecordError
import app.ui.components2.StateViews.showError
import androidx.compose.ui.platform.LocalView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.renbevex.list.resolveString
import app.compose.lambdas.ActionDispatcher as ViewContentLambda
import app.support3.StateHolder
import theme.tokens.AppTheme
import com.salesforce.android.salescloudmobile.R
import com.salesforce.android.salescloudmobile.components.viewmodel.StackedTabsViewModel
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.recordhomeservice.StackedTabModel
import com.salesforce.uemservice.models.UVMView

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun renderStackedTabs(
    view: UVMView
) {
    val loadMarker = rememberLoadMarker()
    val objectApiName = view.resolveString("objectApiName")
    val recordId = view.resolveString("recordId")

    if (recordId != null && objectApiName != null) {
        // Keying the view model by record id gives each record its own model, so one record never
        // shows another's tabs.
        val model = ViewModelHelper.viewModel(StackedTabsViewModel::class.java, "StackedTabs_$recordId")
        // Records whether the current data refresh has already been served. The value survives
        // recreation and resets when recordId changes.
        val loadedRecordUId = rememberSaveable(recordId, key = recordId) {
            mutableStateOf(false)
        }
        val tabsState = model.tabsState

        // An empty model recordId means the tabs were never loaded, so the first load runs once in
        // an effect keyed on Unit.
        if (model.recordId.isEmpty()) {
            LaunchedEffect(Unit) {
                model.loadTabsForRecord(recordId)
            }
        } else if (LocalDataRefresh.current) {
            // The flag limits each refresh to one reload. The first pass resets tabs to Empty so
            // skeletons show, reloads them and sets the flag, and later passes do nothing.
            remember(loadedRecordUId.value) {
                if (!loadedRecordUId.value) {
                    tabsState.value = LoadState.Empty
                    model.setLoaded(true)
                    model.loadTabs()
                    loadedRecordUId.value = true
                }
                true
            }
        } else {
            // When no refresh is signalled the flag is cleared, so the next refresh triggers one
            // more reload.
            loadedRecordUId.value = false
        }

        Column(
            modifier = Modifier.testTag("stacked_tabs").semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each branch runs on every composition in that state, so the logging and load-marker
            // calls repeat if the column recomposes. EmptyResult returns early and draws nothing.
            when (val state = tabsState.value) {
                is LoadState.Empty -> {
                    // Events show two skeleton rows, every other object the default count
                    var itemCount = if (objectApiName == "Event") 2 else DEFAULT_ITEM_COUNT
                    renderSkeletonRows(itemCount = itemCount)
                }
                is ErrorResult -> {
                    // The callback handed to the error dialog calls setLoaded(false) on the model.
                    showError(error = ErrorDialogs.fromThrowable(state.error) {
                        model.setLoaded(false)
                    })
                    model.logComponentEvent(view, objectApiName, false, "Error loading record with its layout")
                    loadMarker.loaded("Error loading record with its layout")
                }
                is EmptyResult -> return
                is LoadedResult -> {
                    renderTabList(objectApiName, recordId, tabsState.value)
                    model.logComponentEvent(view, objectApiName, true)
                    loadMarker.loaded()
                }
                else -> {} /* do nothing */
            }
        }
    } else {
        // Shown when the view lacks either the record id or the object API name.
        showError(error = MissingRecordError())
    }
}

@Composable
fun renderTabList(
    objectApiName: String,
    recordId: String,
    tabsState: LoadState
) {
    val platformAPI = LocalPlatformAPI.current

    // Task records get no activity tab. Other records get one that opens in mode 1 with the object
    // name first, so an Event goes to its record page and anything else to the native related
    // lists.
    if (objectApiName != "Task") {
        StackedTabs(
            null,
            title = stringResource(id = R.string.contact_tab_activity),
            onClick = NavigationAction(objectApiName, recordId, platformAPI, 1)
        )
        Divider(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacing.medium),
            color = AppTheme.colors.border,
            thickness = AppTheme.dimensions.sizes.divider
        )
    }
    (tabsState.value as List<StackedTabModel>?)?.forEach { stackedTabModel ->
        StackedTabs(
            null,
            title = stackedTabModel.title,
            onClick = ViewContentLambda(20, recordId, objectApiName, stackedTabModel, platformAPI) as () -> Unit
        )
        // Every tab row, the last one included, is followed by a divider, which separates it from
        // the timeline entry. A null tab list adds no rows.
        Divider(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacing.medium),
            color = AppTheme.colors.border,
            thickness = AppTheme.dimensions.sizes.divider
        )
    }
    // The timeline entry is always last, after all tabs and their dividers.
    // The entry carries the view-all-activities tip.
    StateHolder.defaultState.current.showViewAllActivitiesTip(LocalView.current) {
        ActivityTimelineEntry(recordId, objectApiName, platformAPI)
    }
}

@Composable
fun renderSkeletonRows(
    itemCount: Int
) {
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dividers go only between rows. An itemCount of 4 gives 4 skeletons and 3 dividers, 1
        // gives a single skeleton, and 0 or less draws nothing.
        for (i in 0 until itemCount) {
            StackedTabSkeleton()
            if (i < (itemCount - 1)) {
                Divider(
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacing.small),
                    color = AppTheme.colors.border,
                    thickness = AppTheme.dimensions.sizes.divider
                )
            }
        }
    }
}

/**
 * Number of skeleton rows shown while tabs load for any object other than Event.
 */
private const val DEFAULT_ITEM_COUNT: Int = 4

/** The last row: opens the record's full activity timeline. */
@Composable
private fun ActivityTimelineEntry(recordId: String, objectApiName: String, platformAPI: PlatformAPI) {
    // The secondary constructor sets mode 0, so the native activity timeline page gets recordId
    // and the non-null objectApiName.
    StackedTabs(
        null,
        title = stringResource(id = R.string.view_all_activity_records),
        onClick = NavigationAction(platformAPI, recordId, objectApiName)
    )
}

/** A tab row's placeholder while the tabs load. */
@Composable
private fun StackedTabSkeleton() {
    // A full-width bar whose height is the theme's small size, filled with the border colour in
    // the small shape and inset by medium padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimensions.spacing.medium)
            .height(AppTheme.dimensions.sizes.small)
            .background(AppTheme.colors.border, AppTheme.shapes.small)
    )
}
