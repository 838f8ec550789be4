/*
 * Holds record-action state for one widget presenter at a time. init resets everything, stores the
 * presenter and keeps its dimension columns that allow a link action or Salesforce actions. Most
 * lookups ask the presenter's results formatter through invokeMethod and fall back to null, false,
 * an empty value or the column name when there is no presenter or formatter.
 * getRowValuesForDimension fetches row values asynchronously and posts the outcome to a weakly
 * held listener on the main thread. parseRecordAction turns a column and its row values into
 * RecordActions with an optional link target, and getColumnLabel caches labels until reset.
 */
package com.salesforce.easdk.impl.data.recordaction

import android.os.Handler
import android.util.ArrayMap
import androidx.annotation.VisibleForTesting
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import app.runtime.JSValue
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.ui.widgets.RecordActionWidgetPresenter
import java.lang.ref.WeakReference
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Useful logic around [RecordActions] and [JSInsightsRuntimeColumn].
 */
object RecordActionManager {

    /**
     * getDefaultAction accepts this action only when the column has the link action enabled.
     */
    const val OPEN_SFDC_RECORD = "openSfdcRecord"

    const val OPEN_ACTIONS_MENU = "openActionsMenu"

    /** When true, no one-click default action is offered for a column. */
    @VisibleForTesting
    var disableOneClickAction = false

    /** Row last tapped by the user; preferred over the selected row when fetching row values. */
    var lastTappedRecord: JsonNode? = null

    /**
     * Set by init and cleared by reset; while it is null, most lookups return false, null, empty
     * or the column name.
     */
    private var currentPresenter: RecordActionWidgetPresenter? = null

    /**
     * Filled only by init and exposed read-only through recordActionColumns.
     */
    private val recordActionEnabledColumns = arrayListOf<JSInsightsRuntimeColumn>()
    /**
     * Column name to label cache filled by getColumnLabel; reset clears it so labels from an
     * earlier presenter are not reused.
     */
    private val columnLabelMap = ArrayMap<String, String>()
    /**
     * Delivers fetch results on the main looper, whatever thread fetchRowValue's callback runs on.
     */
    private val mainHandler = Handler(EaSdkManager.context.mainLooper)

    /** List of columns enabled for record action. */
    val recordActionColumns: List<JSInsightsRuntimeColumn> get() = recordActionEnabledColumns

    fun hasAction(): Boolean = recordActionColumns.isNotEmpty()

    /**
     * True only when some column has an action and a single selected row exists with at least one
     * entry; a missing row counts as size 0.
     */
    val isOpenButtonEnabled get() = hasAction() && (getSelectedRow()?.size() ?: 0) > 0

    /**
     * Initializes the record action config with the presenter for the current step.
     */
    fun init(widgetPresenter: RecordActionWidgetPresenter) {
        // Reset comes first so columns, labels and the tapped row from an earlier presenter don't
        // carry over.
        reset()
        currentPresenter = widgetPresenter
        recordActionEnabledColumns.addAll(widgetPresenter.dimensionColumns.filter {
            isLinkActionEnabled(it.name) || isSfdcActionsEnabled(it.name)
        })
    }

    /**
     * Returns without any callback when there is no presenter or row; if the listener has been
     * collected by the time results arrive, they are dropped.
     */
    fun getRowValuesForDimension(columnName: String, fieldValue: String, wrCallback: WeakReference<RowValuesListener?>) {
        val currentPresenter = currentPresenter ?: return
        // Use the last tapped row, falling back to the single selected row.
        val rowData = lastTappedRecord ?: getSelectedRow() ?: return
        val rows = L6_2.b(listOf(rowData))
        currentPresenter.fetchRowValue(columnName, fieldValue, rows, currentPresenter.getStepName(),
                currentPresenter.getComponentName()) { response ->
            if (response.size == 2) {
                val errorMessage = l8_2.b(response[1])
                // Report an error only if a message was received.
                if (errorMessage.isNotEmpty()) {
                    mainHandler.post { wrCallback.get()?.fail(l8_2.b(response[1])) }
                }
                // Error responses never reach success, even when the message is empty and fail is
                // not called.
                return@fetchRowValue Unit
            }

            val standardList = (response[0] as JSValue).asStandardList<Map<String, String>>()
            val rowValuesList: List<Map<String, String>>
            // No rows yields no display values, though the raw list is still passed to
            // success.
            if (standardList.size == 0) {
                rowValuesList = emptyList()
            } else {
                // Collect the record id field and display fields used to filter the columns.
                val recordIdField = getRecordIdField(columnName)
                // For example, display fields [Name] and id field Id keep only Name and Id from
                // each row, whose keys are then replaced by the labels from getColumnLabel.
                val recordDisplayFields = getRecordDisplayFields(columnName).toMutableList()
                if (recordIdField.isNotEmpty()) {
                    recordDisplayFields.add(recordIdField)
                }
                if (recordDisplayFields.isEmpty()) {
                    // Take all columns if none are specified.
                    recordDisplayFields.addAll(standardList.map { it.keys }.flatten())
                }
                rowValuesList = standardList.map { rowValues ->
                    rowValues.filterKeys { recordDisplayFields.contains(it) }.mapKeys { getColumnLabel(it.key) }
                }
            }
            mainHandler.post { wrCallback.get()?.success(standardList, rowValuesList) }
        }
    }

    /**
     * Null when there is no presenter or no single selected row.
     */
    fun getSelectedRow() = currentPresenter?.singleSelectedRowData

    /**
     * The record id falls back to an empty string when the id field or its value is missing; the
     * target stays null unless link actions are enabled and the formatter returns a template.
     */
    fun parseRecordAction(columnName: String, rowValues: Map<String, String>): RecordActions {
        val recordId = rowValues[getRecordIdField(columnName)] ?: ""
        val orgId = getOrgId(columnName, rowValues)
        if (!isLinkActionEnabled(columnName)) {
            return RecordActions(columnName, null, recordId, orgId)
        }

        val resultFormatter = getCurrentResultFormatter()
        val linkTemplate = resultFormatter?.invokeMethod("getLinkTemplate", columnName)?.asString
        if (linkTemplate != null) {
            // Strip a leading {{instanceUrl}} placeholder from the template.
            val actualLink = linkTemplate.removePrefix("{{instanceUrl}}")
            try {
                // Order matters: absolute http templates come first, then a non-empty record id
                // gives a record link, then relative paths get the instance URL; anything else has
                // no target.
                val target =
                    if (actualLink.startsWith("http") || actualLink.startsWith("https")) {
                        val target = parseRowValues(actualLink, rowValues)
                        EALink.UrlLink(target)
                    } else if (recordId.isNotEmpty()) {
                        EALink.SFRecordLink(recordId, orgId)
                    } else if (actualLink.startsWith("/")) {
                        // Relative path: prefix it with the instance URL.
                        val target = parseRowValues("${WaveClient.getInstance().instanceUrl.removeSuffix("/")}$actualLink", rowValues)
                        EALink.UrlLink(target)
                    } else {
                        null
                    }
                return RecordActions(columnName, target, recordId, orgId)
            } catch (ex: IllegalArgumentException) {
                // A row value referenced by the template is missing.
                return RecordActions(columnName, null, recordId, orgId)
            }
        } else {
            return RecordActions(columnName, null, recordId, orgId)
        }
    }

    @VisibleForTesting
    fun parseRowValues(linkTemplate: String, rowValues: Map<String, String>): String {
        val builder = StringBuffer()
        // Group 1 is the column name after row, limited to letters and dots, so other placeholders
        // stay as they are in the output.
        val placeholderRegex = Pattern.compile("\\{\\{row.([a-zA-Z.]+)\\}\\}")
        val matcher = placeholderRegex.matcher(linkTemplate)
        while (matcher.find()) {
            val columnName = matcher.group(1)
            // Any missing value aborts the whole template; parseRecordAction catches this and
            // leaves the target null.
            val replacementString = rowValues[columnName] ?: throw IllegalArgumentException("Row value for column: $columnName is not available")
            // quoteReplacement keeps $ and backslashes in values literal; for example,
            // a/{{row.Id}}/b with Id=7 yields a/7/b.
            matcher.appendReplacement(builder, Matcher.quoteReplacement(replacementString))
        }
        // Copies the text after the last match, or the whole template when nothing matched.
        matcher.appendTail(builder)
        return builder.toString()
    }

    /**
     * Returns OPEN_SFDC_RECORD only if the column has the link action enabled, and any other
     * non-empty action only if Salesforce actions are enabled; otherwise it returns null.
     */
    fun getDefaultAction(column: JSInsightsRuntimeColumn): String? {
        if (disableOneClickAction) {
            return null
        }
        var defaultAction = getCurrentResultFormatter()?.invokeMethod("getDefaultAction", column.jsValue)?.asString
        if (defaultAction.isNullOrEmpty()) {
            defaultAction = null
        }
        if (defaultAction != null && ((defaultAction == OPEN_SFDC_RECORD && isLinkActionEnabled(column.name))
                || (defaultAction != OPEN_SFDC_RECORD && isSfdcActionsEnabled(column.name)))) {
            return defaultAction
        }
        return null
    }

    fun getSfdcActionNames(columnName: String): List<String> {
        return getCurrentResultFormatter()?.invokeMethod("getSfdcActionNames", columnName)?.asStandardList() ?: emptyList()
    }

    /**
     * Needs both the UI provider flag and the formatter's answer for this column against the
     * results metadata; missing metadata or formatter gives false.
     */
    fun isSfdcActionsEnabled(columnName: String): Boolean {
        if (!EaSdkManager.getUiProvider().getEnableRecordAction()) {
            /* Never enable the feature if record actions are turned off by the UI provider. */
            return false
        }
        val resultsMetadata = currentPresenter?.resultMessage?.resultsMetadata?.jsValue
        return resultsMetadata?.run { getCurrentResultFormatter()?.invokeMethod("isSfdcActionsEnabled", columnName, this)?.asBoolean } ?: false
    }

    /**
     * False when there is no presenter, the column is not among its dimension columns, or the
     * column has no JS value.
     */
    private fun isLinkActionEnabled(columnName: String): Boolean {
        val presenter = currentPresenter ?: return false
        val targetColumn = presenter.dimensionColumns?.firstOrNull { col -> col.name == columnName }
                ?: return false
        val jsValue = targetColumn.jsValue ?: return false

        return getCurrentResultFormatter()?.invokeMethod("hasOpenSalesforceRecordActionEnabled",
                jsValue)?.asBoolean ?: false
    }

    /**
     * The formatter returns an org info object whose getId gives the id; empty when any step
     * yields null.
     */
    private fun getOrgId(columnName: String, rowData: Map<String, String>): String {
        return getCurrentResultFormatter()?.invokeMethod("getOrgInfo", columnName, rowData)
                ?.run { invokeMethod("getId")?.asString } ?: ""
    }

    private fun getRecordIdField(columnName: String): String {
        return getCurrentResultFormatter()?.invokeMethod("getRecordIdField", columnName)?.asString ?: ""
    }

    private fun getRecordDisplayFields(columnName: String): List<String> {
        return getCurrentResultFormatter()?.invokeMethod("getRecordDisplayFields", columnName)?.asStandardList() ?: emptyList()
    }

    /**
     * Cached after the first lookup, fallbacks to the column name included, so formatter changes
     * show only after reset.
     */
    fun getColumnLabel(columnName: String): String {
        if (columnLabelMap.containsKey(columnName)) {
            return columnLabelMap[columnName]!!
        }
        var columnLabel = columnName
        val targetColumn = currentPresenter?.dimensionColumns?.firstOrNull { col -> col.name == columnName }
        if (targetColumn != null) {
            columnLabel = getCurrentResultFormatter()?.invokeMethod("getColumnLabel",
                    targetColumn.jsValue)?.asString?.let {
                if (it.isNotEmpty()) {
                    it
                } else {
                    columnName
                }
            } ?: columnName
        }
        columnLabelMap[columnName] = columnLabel
        return columnLabel
    }

    /**
     * Every formatter lookup goes through here; it is null whenever the presenter, result message
     * or formatter is missing.
     */
    private fun getCurrentResultFormatter() =
            currentPresenter?.resultMessage?.resultsFormatter

    /**
     * Clears all shared state; init calls it before storing a new presenter.
     */
    fun reset() {
        columnLabelMap.clear()
        recordActionEnabledColumns.clear()
        lastTappedRecord = null
        currentPresenter = null
    }
}
