/*
 * Draws a record's home screen: an action row, the record's HTML Description turned into styled
 * Compose text with link annotations, and for Task records a summary built from task object and
 * layout state. Content reads several MutableState<LoadState> fields by casting their values to
 * ObjectRepresentation, and refresh starts a RecordDetailLoader with a cache policy that depends
 * on pull-to-refresh. The companion's updateTaskStatus patches the record locally through
 * updateRecord before handing the change to recordLoader. updateRecord swaps the record into
 * dataState only when dataState already holds a SingleRecordUi.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import com.salesforce.chatter.R
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.uemservice.models.UVMView
import kotlinx.coroutines.launch
import actions2.ActivityComposerAction as ActionItem
import app.home3.RecordActionHandler
import actions.RecordActions
import actions.TaskActions
import actions2.TaskStatusPicker
import destinations.NavigationTarget
import destinations.RecordDestination
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.contacts.BaseRepository as RepositoryScope
import app.contacts.SalesRecordCache
import app.contacts.StampedFlag
import theme.tokens.AppTheme
import app.ui.components2.ActionRow
import app.ui.components2.LinkifiedText
import app.ui.components2.recordSummary as RecordSummary
import app.handlers.RecordNavigationCallback
import app.home3.RecordDetailLoader
import app.instrumentation2.SingleRecordUi
import app.compose.lambdas2.DispatchLambda

class GraphQLRecordHomeViewModel(api: PlatformAPI) : RecordHomeViewModel(api) {

    @Composable
    override fun Content(
        view: UVMView,
        record: UIAPIRecord,
        isDataLoading: Boolean,
        onRefreshed: () -> Unit,
    ) {
        val modalViewModel: ModalViewModel = viewModel()
        val context = LocalContext.current

        // The action row is emitted before the description, so in composition order it comes
        // first.
        renderActions(record, context, modalViewModel)

        // The state value must be null or an ObjectRepresentation; a null value, or a missing
        // Description field or label, falls back to the string resource.
        val objectInfo = objectState.value.value as ObjectRepresentation?
        val fieldLabel = objectInfo?.fields?.get("Description")?.label ?: stringResource(R.string.graph_ql_record_home_view_model_text)

        val htmlDescription = record.getDisplayValue("Description")
        // A null or blank Description emits nothing, not even the label.
        if (!htmlDescription.isNullOrBlank()) {
            // Compact mode separates block elements with single line breaks, and the resulting
            // Spanned keeps the bold, italic, underline and link markup as spans.
            val spanned = Html.fromHtml(htmlDescription, Html.FROM_HTML_MODE_COMPACT)
            Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
                Text(
                    text = fieldLabel,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimensions.spacing.contentHorizontal)
                        .padding(bottom = AppTheme.dimensions.spacing.labelBottom),
                    color = AppTheme.colors.labelText,
                    style = AppTheme.typography.label,
                )
                val linkColor = AppTheme.colors.link
                val annotatedString = buildAnnotatedString {
                    // The plain text of the Spanned is appended unchanged, so every span's start
                    // and end offsets index straight into the annotated string.
                    append(spanned.toString())
                    // All spans are fetched, but only the kinds matched below are carried over;
                    // any other span, and a StyleSpan with a style other than bold, italic or
                    // bold-italic, is dropped.
                    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
                        val start = spanned.getSpanStart(span)
                        val end = spanned.getSpanEnd(span)
                        when (span) {
                            is StyleSpan -> when (span.style) {
                                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                                Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                            }
                            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                            is URLSpan -> {
                                addStyle(SpanStyle(color = linkColor), start, end)
                                // The tag includes the start offset, so two links get distinct
                                // tags; a link spanning offsets 12 to 20 is tagged "hyperlink12"
                                // and carries its URL as the annotation value.
                                addStringAnnotation("hyperlink$start", span.url, start, end)
                            }
                        }
                    }
                }
                LinkifiedText(annotatedString)
            }
        }

        // Only Task records get the summary, built from the separate task object and layout
        // states.
        if (record.apiName == "Task") {
            val taskInfo = taskObjectState.value.value as ObjectRepresentation?
            val taskLayout = taskLayoutState.value.value as ObjectRepresentation?

            RecordSummary(
                record,
                taskInfo,
                taskLayout,
                RecordNavigationCallback(this, 16),
            )
        }
    }

    /**
     * Always false for this view model.
     */
    override val isBuilderEnabled: Boolean get() = false

    override fun refresh(isPullToRefresh: Boolean) {
        // Pull-to-refresh picks NetworkOnly; any other refresh picks StaleWhileRevalidate.
        val cachePolicy = if (isPullToRefresh) DataProvider.CachePolicy2.NetworkOnly else DataProvider.CachePolicy2.StaleWhileRevalidate
        RepositoryScope.scope.launch {
            RecordDetailLoader(this@GraphQLRecordHomeViewModel, cachePolicy).load()
        }
    }

    @Composable
    fun renderActions(record: UIAPIRecord, context: Context, modalViewModel: ModalViewModel) {
        // Task-specific actions are added first and the generic record actions are appended after
        // them, so the task actions lead the list.
        var actions: List<ActionItem> = emptyList()

        if (record.apiName == "Task") {
            // String.toBoolean yields true only for "true" in any letter case, so a missing or
            // other value counts as open.
            val isClosed = record.getDisplayValue("IsClosed")?.toBoolean() ?: false
            actions = TaskActions.taskActions(isClosed, RecordActionHandler(this, modalViewModel, context, record))
        }

        // This handler is built with record placed before modalViewModel, unlike the one used for
        // task actions.
        actions = actions + RecordActions.recordActions(record.apiName) { action ->
            RecordActionHandler(this, record, modalViewModel, context).invoke(action)
        }

        ActionRow(Modifier.padding(vertical = AppTheme.dimensions.spacing.actionBarVertical), actions) {
            Row(verticalAlignment = Alignment.CenterVertically) { Text(text = record.apiName) }
        }
    }

    companion object Updater {
        fun updateTaskStatus(
            viewModel: GraphQLRecordHomeViewModel,
            record: UIAPIRecord,
            newStatusId: String,
            newStatusName: String,
            isClosed: Boolean,
        ) {
            // Each new value is wrapped in a map under the key "value"; Status takes the id, while
            // the name goes to recordLoader below.
            val updates = mapOf(
                "Status" to mapOf("value" to newStatusId),
                "IsClosed" to mapOf("value" to isClosed),
            )
            // The fields are copied into a new mutable map, so the passed record is left
            // untouched; putAll then overwrites any existing Status and IsClosed entries.
            val updatedFields = record.fields.toMutableMap()
            updatedFields.putAll(updates)
            // The screen is updated before the change is handed to recordLoader, so the new status
            // shows at once.
            viewModel.updateRecord(record.copy(fields = updatedFields))

            // On failure the original record is shown again.
            viewModel.recordLoader.updateRecord(
                record,
                mapOf("Status" to newStatusName),
                StampedFlag(0L, isClosed),
                DispatchLambda(17, viewModel, record),
            )
        }

        fun navigateToRoute(viewModel: GraphQLRecordHomeViewModel, baseRecordId: String, baseRecordType: String, baseRecordName: String?) {
            val destination = RecordDestination(
                baseRecordId,
                NavigationTarget(
                    baseRecordType,
                    baseRecordName,
                )
            )
            // If navigation is null, the call is skipped and nothing happens.
            viewModel.api.navigation?.goto(destination)
        }

        /**
         * Walks value, fields, Type, value in turn; a missing key or a non-map at any level gives
         * null. For {"value": {"fields": {"Type": {"value": "Call"}}}} it returns "Call".
         */
        fun extractRecordType(recordType: Any?): String? {
            return (((recordType as? Map<*, *>)?.get("value") as? Map<*, *>)?.get("fields") as? Map<*, *>)
                ?.get("Type")
                ?.let { typeMap -> (typeMap as? Map<*, *>)?.get("value")?.toString() }
        }
    }

    private val recordLoader = SalesRecordCache(repository)
    /**
     * These states start as LoadState.Empty, whose value Content must be able to cast to
     * ObjectRepresentation or null.
     */
    val taskObjectState: MutableState<LoadState> = mutableStateOf(LoadState.Empty)
    val taskLayoutState: MutableState<LoadState> = mutableStateOf(LoadState.Empty)
    val objectState: MutableState<LoadState> = mutableStateOf(LoadState.Empty)
    val contentState: MutableState<LoadState> = mutableStateOf(LoadState.Empty)

    fun updateRecord(record: UIAPIRecord) {
        // Returns without change while dataState holds no SingleRecordUi value.
        val currentData = dataState.valueOrNull() as SingleRecordUi? ?: return
        val updatedContentData = currentData.copy(record = record)
        // The existing source of dataState is carried over, so only the record changes.
        dataState = LoadedResult(updatedContentData, dataState.sourceOrDefault())
    }

}
