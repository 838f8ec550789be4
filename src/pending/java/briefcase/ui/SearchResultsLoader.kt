/*
 * Searches the local offline record store for titles containing a term and hands the matches to
 * the search view model. load builds a query over offlineRecords that selects seven fields and
 * pages through the results with a cursor. It maps each row into a RecordRepresentation with title
 * and subtitle display columns, keeping only rows of the view model's entity type when one is set.
 * The cursor is closed in a finally block even when a page fails.
 */
package briefcase.ui

import com.salesforce.briefcase.components.BriefcaseSearchViewModel
import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import data.offline.RecordField
import app.instrumentation2.RecordRepresentation
import org.json.JSONObject
import java.util.Locale

private const val TABLE_NAME = "offlineRecords"
/**
 * Passed to SalesforceQuerySpec.allRecords together with the query text.
 */
private const val RECORDS_PER_PAGE = 100
/**
 * Keys for the two display columns each result carries, each mapped to a value entry.
 */
private const val NAME = "title"
private const val SUBTITLE = "subtitle"
private const val VALUE = "value"

internal class SearchResultsLoader(
    private val viewModel: BriefcaseSearchViewModel,
    private val searchTerm: String,
) {

    suspend fun load() {
        val results = viewModel._results
        val entityType = viewModel.entityType
        val repository = viewModel.searchRepository
        val searchTerm = searchTerm
        val mergedResults: MutableList<RecordRepresentation> = mutableListOf()
        val store = repository.selbeDex
        // Without a store no query runs, and an empty list is still passed on at the end.
        if (store != null) {
            val qTitle = RecordField.TITLE.value
            val qSubtitle = RecordField.SUBTITLE.value
            val qEntityType = RecordField.OBJECTTYPE.value
            val qRecordId = RecordField.RECORDID.value
            val qIconUrl = RecordField.LARGEICONURL.value
            val qColor = RecordField.COLOR.value
            val qObjectLabel = RecordField.OBJECTLABEL.value

            // Columns are selected in a fixed order, and rows are read back below by RecordField
            // ordinal, so this order must match the enum's declaration order.
            val soql = buildString {
                append("select {$TABLE_NAME:$qTitle},")
                append("{$TABLE_NAME:$qSubtitle},")
                append("{$TABLE_NAME:$qEntityType},")
                append("{$TABLE_NAME:$qRecordId},")
                append("{$TABLE_NAME:$qIconUrl},")
                append("{$TABLE_NAME:$qColor},")
                append("{$TABLE_NAME:$qObjectLabel} ")
                append("from {$TABLE_NAME} ")
                // Percent signs on both sides make this a substring match: the term net matches
                // any title containing net anywhere.
                append("where {$TABLE_NAME:$qTitle} like '%")
                // Quotes are doubled so the term cannot end the SQL string literal
                append(searchTerm.replace("'", "''"))
                append("%'")
            }

            val spec = SalesforceQuerySpec.allRecords(RECORDS_PER_PAGE, soql)

            // A null cursor marks the first pass, which runs the query; later passes move the
            // cursor to the next page index.
            var cursor: Int? = null
            var lastPageIndex = 0
            var totalPages = 0
            try {
            // With totalPages 3, the query returns page 0, pages 1 and 2 are then fetched, and the
            // loop stops when lastPageIndex reaches 3. With totalPages 0 the first query still
            // runs once.
            do {
                val result = if (cursor == null) {
                    store.querySoup(spec!!)
                } else {
                    store.moveCursorToPageIndex(cursor, lastPageIndex)
                }
                val resultJson = JSONObject(result.toString())
                // The cursor id and page count are read again from every page.
                cursor = resultJson.getInt("cursorId")
                totalPages = resultJson.getInt("totalPages")
                val rawResults = resultJson.getJSONArray("currentPageOrderedEntries")
                val iter = 0..<rawResults.length()
                for (i in iter) {
                    val entry = rawResults.getJSONArray(i)
                    // Each row is a JSON array of the selected columns, indexed by RecordField
                    // ordinal.
                    val title = entry.getString(RecordField.TITLE.ordinal)
                    val subtitle = entry.getString(RecordField.SUBTITLE.ordinal)
                    val et = entry.getString(RecordField.OBJECTTYPE.ordinal)
                    val id = entry.getString(RecordField.RECORDID.ordinal)
                    val url = entry.getString(RecordField.LARGEICONURL.ordinal)
                    val int = entry.getInt(RecordField.COLOR.ordinal)
                    val label = entry.getString(RecordField.OBJECTLABEL.ordinal)
                    // Colors become six upper-case hex digits, so 255 becomes #0000FF.
                    val color = String.format(Locale.ROOT, "#%06X", int)
                    // A null entityType keeps every row; otherwise only rows of exactly that type
                    // are kept.
                    if (entityType == null || et == entityType) {
                        mergedResults.add(
                            RecordRepresentation(
                                id = id,
                                entityType = et,
                                entityTypeLabel = label,
                                iconUrl = url,
                                color = color,
                                listDisplays = listOf(
                                    DisplayColumns(NAME, ""),
                                    DisplayColumns(SUBTITLE, "")
                                ),
                                displayColumns = mapOf(
                                    NAME to mapOf(VALUE to title),
                                    SUBTITLE to mapOf(VALUE to subtitle)
                                )
                            )
                        )
                    }
                }
                lastPageIndex++
            } while (lastPageIndex < totalPages)
            } finally {
                // Runs even when parsing or paging throws, so the cursor opened by the query is
                // released.
                cursor?.let { store.closeCursor(it) }
            }
        }
        // The merged rows from all pages, possibly empty, are passed on in one call.
        results.j(mergedResults)
    }
}
