/*
 * Renders a record's highlights from a view's objectApiName and recordId: it picks a view model
 * class by object type, loads or refreshes the record, and draws a loading, error or loaded state
 * from the view model's dataState. The loaded branch builds a compact header from the record, its
 * object info and the view model's items, then, outside builder mode, the view model's own Content
 * and stacked tabs. Two saveable flags keyed on recordId persist across recompositions: one stops
 * an external refresh signal from refreshing more than once, the other is handed to Content. The
 * load marker is reported loaded on missing parameters, on error and on loaded content.
 */
package app.ui.components2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.contacts.AltLabelRes
import app.contacts.EmptyResult
import app.contacts.ErrorDialogs
import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.contacts.RetryableError
import app.encoders.ViewModelHelper
import app.home3.RecordDetailField
import app.renbevex.list.resolveString
import app.status.RecordFieldsHelper
import records.RecordWithObjectInfos
import copilot.ui.SwitchLambda
import app.ui.components.StateLambda
import app.handlers.RecordNavigationCallback
import com.salesforce.android.salescloudmobile.components.viewmodel.GraphQLRecordHomeViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordHomeViewModel
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.uemservice.models.UVMView
import contracts.FileChooserContract
import theme.tokens.AppTheme

/**
 * Record highlights component.
 *
 * Resolves the view's objectApiName and recordId, loads the record and shows
 * either a loading view, an error view or the record header followed by the
 * view model's content.
 */
object RecordHomeScreen {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun RecordHome(view: UVMView) {
        // The marker is only reported loaded in three places: missing parameters, the error state
        // and the loaded state; Empty and EmptyResult never report it.
        val marker = rememberLoadMarker()
        val objectApiName = view.resolveString("objectApiName")
        val recordId = view.resolveString("recordId")
        // Both parameters are required; if either is null an error view is shown and the
        // composable returns before any view model is obtained.
        if (recordId == null || objectApiName == null) {
            StateViews.showError(AltLabelRes())
            marker.loaded("Missing parameters")
            return
        }
        // Tasks and Events are loaded through GraphQL
        val viewModel: RecordHomeViewModel = ViewModelHelper.viewModel(
            if (objectApiName != "Task" && objectApiName != "Event") RecordHomeViewModel::class.java else GraphQLRecordHomeViewModel::class.java,
            "RecordHighlights_$recordId"
        )
        // Keyed on recordId, so a different record starts with a fresh false flag, while the same
        // record keeps its flag across recomposition and saved state.
        val loadTriggeredState = rememberSaveable(recordId, key = recordId) { mutableStateOf(false) }
        // Read on each loaded composition and passed to Content as loadHighlights; the StateLambda
        // built over it below is passed as the onLoadAll callback.
        val loadHighlightsState = rememberSaveable(recordId, key = recordId) { mutableStateOf(false) }

        // Contacts register an activity result launcher on the view model
        if (objectApiName == "Contact") {
            // Only Contacts register a launcher; its results go to RecordNavigationCallback built
            // from the view model and 5.
            val launcher = rememberLauncherForActivityResult(
                contract = FileChooserContract(),
                onResult = RecordNavigationCallback(viewModel, 5) as (androidx.activity.result.ActivityResult) -> Unit
            )
            // Reassigned on every recomposition, so the view model always holds the launcher from
            // the current composition.
            viewModel.listener = launcher
        }
        // First load: with no query and an Empty state, the record is loaded once when this effect
        // enters composition.
        if (viewModel.query.isNullOrEmpty() && viewModel.dataState == LoadState.Empty) {
            LaunchedEffect(Unit) { viewModel.loadRecord(recordId) }
        } else if (LocalDataRefresh.current) {
            // The block reruns only when the flag's value changes. With the flag false it resets
            // dataState to Empty so the loading view shows, refreshes, and sets the flag true;
            // that change reruns the block, which then does nothing, so a refresh signal that
            // stays true refreshes once.
            remember(loadTriggeredState.value) {
                if (!loadTriggeredState.value) {
                    viewModel.dataState = LoadState.Empty
                    viewModel.startTracking(true)
                    viewModel.refresh(true)
                    loadTriggeredState.value = true
                }
                true
            }
        } else {
            // Clearing the flag whenever the refresh signal is off lets the next true signal
            // trigger one more refresh.
            loadTriggeredState.value = false
        }
        val isBuilderMode = viewModel.isBuilderEnabled
        // Bottom padding is zero unless builder mode is on or the object is an Event, e.g. a
        // Contact outside builder mode gets 0.dp and an Event gets sectionPadding.
        val bottomPadding = if (!isBuilderMode && objectApiName != "Event") 0.dp else AppTheme.current.colors.sectionPadding
        // testTagsAsResourceId exposes the test tags below as resource IDs to UI automation.
        Box(
            modifier = Modifier
                .testTag("record_highlights")
                .padding(top = AppTheme.current.colors.sectionPadding, bottom = bottomPadding)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
        ) {
            // EmptyResult returns without drawing or reporting the marker; any state not matched
            // here draws nothing.
            when (val st = viewModel.dataState) {
                is LoadState.Empty -> StateViews.showLoading(false)
                is ErrorResult -> {
                    // The error view's retry forces a refresh of the record.
                    StateViews.showError(ErrorDialogs.fromThrowable(st.error) { viewModel.refresh(true) })
                    // Runs on every recomposition while in the error state, logging a failed
                    // component event with this message.
                    viewModel.logComponentEventDefaults(
                        view,
                        objectApiName,
                        false,
                        "Error loading record with its layout"
                    )
                    marker.loaded("Error loading record with its layout")
                }

                is EmptyResult -> return
                is LoadedResult -> {
                    // Assumes loaded data is a RecordWithObjectInfos; any other type throws a
                    // ClassCastException here.
                    val record = (st.data as RecordWithObjectInfos).record
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(AppTheme.current.colors.itemSpacing),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Hero card
                        val objectInfo = (st.data as RecordWithObjectInfos).objectInfos[objectApiName]
                        // Unchecked cast of the view model's items to the field list the header
                        // needs.
                        val fields = viewModel.items as List<RecordDetailField>
                        // An empty field list makes the header show a retryable error instead of
                        // the record.
                        RecordCompactHeader(record, objectInfo, fields) { viewModel.refresh(true) }

                        // View model content, skipped in builder mode
                        if (!viewModel.isBuilderEnabled) {
                            // Reading the value here makes this composition recompose when the
                            // flag changes.
                            val loadHighlights = loadHighlightsState.value
                            // Remembered per state object so Content receives the same callback
                            // across recompositions.
                            val onLoadAll = remember(loadHighlightsState) {
                                StateLambda(loadHighlightsState as MutableState<Any?>, 18)
                            }
                            viewModel.Content(view, record, loadHighlights, onLoadAll as () -> Unit)

                            // Not shown for Events
                            if (objectApiName != "Event") {
                                renderStackedTabs(view)
                            }
                        }
                        // Success is logged and the marker reported after the header and content,
                        // in builder mode as well.
                        viewModel.logComponentEventDefaults(
                            view,
                            objectApiName,
                            true
                        )
                        marker.loaded()
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Uses the first field as the title and the remaining fields as compact fields; with an empty
     * list it shows a retryable error that calls refresh and draws nothing else.
     */
    @Composable
    fun RecordCompactHeader(
        record: UIAPIRecord,
        objectInfo: ObjectRepresentation?,
        fieldList: List<RecordDetailField>,
        refresh: () -> Unit
    ) {
        val firstField = fieldList.firstOrNull()
        if (firstField == null) {
            // Remembered per refresh lambda so the retry callback keeps its identity across
            // recompositions.
            StateViews.showError(RetryableError(onRetry = remember(refresh) {
                SwitchLambda(refresh, 4) as () -> Unit
            }))
            return
        }
        // A view of every field after the first; empty when the list has one field.
        val remainingFields = fieldList.subList(1, fieldList.size)
        val primaryName = RecordFieldsHelper.formatCompactItem(record, objectInfo, firstField)
        // Salutation surfaced as subtext and removed from the front of the name
        val subtext =
            if (firstField.apiNames.contains("Salutation")) record.getDisplayValue("Salutation")?.stripHtml() else null
        // When the first field includes Salutation, its display value with HTML stripped becomes
        // the subtitle and is removed from the front of the title, e.g. "Ms. Example" with
        // salutation "Ms." gives title "Example"; otherwise the prefix removed is empty and only
        // trimming applies.
        RecordHeader(
            title = primaryName.removePrefix(subtext ?: "").trim(),
            apiName = record.apiName,
            recordFields = ArrayList(RecordFieldsHelper.buildCompactFields(record, objectInfo, remainingFields)),
            representation = objectInfo?.themeInfo,
            subtitle = subtext
        )
    }
}
