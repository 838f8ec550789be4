package com.salesforce.easdk.impl.data

import app.runtime.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.SortInfo
import com.salesforce.easdk.impl.bridge.runtime.runtime2.getColumnNamesFrom
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeWidgetMetadata
import com.salesforce.easdk.impl.ui.lens.chartbuilding.DateFormatMaps

const val COMPOUND_DATE_SEPARATOR = "~~~"

private val fiscalDateGrainToCodeMap = mapOf(
    "year_fiscal" to "fiscalYear",
    "quarter_fiscal" to "fiscalQuarter",
    "month_fiscal" to "fiscalMonth",
    "week_fiscal" to "fiscalWeek",
)

private const val FISCAL = "fiscal"

/**
 * Insert all column data from a JSRuntimeResultsMetadata object into the sections in this list stored by mName.
 */
fun ExplorerColumnMapDefinition.buildSectionColumns(
    columnMap: JSValue,
    resultsMetadata: JSRuntimeResultsMetadata,
    sortInfo: SortInfo
) {
    // Reassigned per section; each section keeps only the result columns whose names its column
    // map entry lists, in result order.
    var columns: List<JSInsightsRuntimeColumn>
    mExplorerSectionList.forEach {
        val fieldNameList = columnMap[it.mName].asStandardList<String>()
        columns = resultsMetadata.getColumns(JSInsightsRuntimeColumnType.All, true).filter { column ->
            fieldNameList.contains(column.name)
        }

        it.setUsedColumns(columns.map { item ->
            ExplorerSection.ColumnData(
                item.jsValue,
                item.name,
                getSortOrder(item.name, it.mColumnType, sortInfo)
            )
        })
    }
}

/**
 * Fill the "extraColumns" section with the columns that are not part of this widget definition.
 */
fun ExplorerColumnMapDefinition.buildUnusedSectionColumns(unusedColumns: List<JSInsightsRuntimeColumn>) {
    // Unused columns carry -1, the "No Order" value, so they never show a sort.
    val columnData = unusedColumns
        .map { column -> ExplorerSection.ColumnData(column.jsValue, column.name, -1) }
    // If no section or more than one section is named "extraColumns", nothing is assigned.
    mExplorerSectionList.singleOrNull { it.mName == UNUSED_COLUMNS_NAME }?.setUsedColumns(columnData)
}

fun constructColumnMap(resultsMetadata: JSRuntimeResultsMetadata): Map<String, Any> {
    val dimensions = resultsMetadata.getGroupings(true)
    val measures   = resultsMetadata.ungroupedColumns

    return mapOf(
        "dimensions" to dimensions.map { it.name },
        "measures"   to measures.map { it.name }
    )
}

// -1 = No Order, 0 = No Sort, 1 = Ascending, 2 = Descending
// Only column types 2 and 4 take a sort order.
private fun getSortOrder(columnName: String, columnType: Int, sortInfo: SortInfo) =
    when (columnType) {
        2,
        4 -> when {
            // Only the column named in sortInfo gets a direction; every other sortable column
            // reports 0.
            sortInfo.mColumnName != columnName -> {
                0
            }
            sortInfo.mIsAscending              -> {
                1
            }
            else                               -> {
                2
            }
        }
        else -> {
            -1
        }
    }

// region TODO FIND A BETTER HOME FOR THESE UTILITIES
fun getUnusedColumns(widgetMetadata: JSRuntimeWidgetMetadata, resultsMetadata: JSRuntimeResultsMetadata): List<JSInsightsRuntimeColumn> {
    // An empty "columns" parameter falls back to the names derived from the column map.
    val columnNames = (widgetMetadata.columns.takeIf { !it.isEmpty() } ?: getColumnNamesFrom(widgetMetadata.columnMap, null))
        .asStandardList<String>()
    val allCols = resultsMetadata.getColumns(JSInsightsRuntimeColumnType.All, true)
    return allCols.filter { column -> !columnNames.contains(column.name) }
}

const val UNUSED_COLUMNS_NAME = "extraColumns"
// endregion

@Suppress("BooleanMethodIsAlwaysInverted")
fun resolveCompositeColumnName(
    /* The field path of a JSRuntimeInsightsColumn {@code columnName} */
    columnName: String,

    /* A flag of whether the columnName represents a single dimension or a complex semantic dimension */
    isNewDateVersion: Boolean
) = if (isNewDateVersion && columnName.contains(COMPOUND_DATE_SEPARATOR)) {
    // With "a~~~b", each part is resolved on its own, so the result is a list of per-part results.
    columnName.split(COMPOUND_DATE_SEPARATOR)
        .map { maybeDimension ->
            resolveDateFieldName(maybeDimension) ?: maybeDimension
        }
} else if (isNewDateVersion) {
    // A single name returns either its [grain, field] list or the original string, so callers must
    // handle both shapes.
    resolveDateFieldName(columnName) ?: columnName
} else {
    // Without the new date version, compound names are only split, with no grain resolution.
    if (columnName.contains(COMPOUND_DATE_SEPARATOR)) {
        columnName.split(COMPOUND_DATE_SEPARATOR)
    } else {
        columnName
    }
}

internal fun resolveDateFieldName(
    /**
     * The field name of a dimension or composite dimension as defined on a result's metadata */
    columnName: String
): List<String>? {
    // Fiscal names are matched only against fiscal grains and others only against non-fiscal
    // grains, so a non-fiscal grain never matches inside a fiscal name.
    val isFiscalDate = columnName.startsWith(FISCAL)
    val candidates = ArrayList<String>()

    if (isFiscalDate) {
        DateFormatMaps.granularityLabelIds.keys.filterIsInstance<String>().forEach {
            if (it.contains(FISCAL)) {
                candidates.add(it)
            }
        }
    } else {
        DateFormatMaps.granularityLabelIds.keys.filterIsInstance<String>().forEach {
            if (!it.contains(FISCAL)) {
                candidates.add(it)
            }
        }
    }

    if (isFiscalDate) {
        // A fiscal grain matches by its own key or by its code prefix, e.g. a name beginning
        // "fiscalYear" matches "year_fiscal".
        val (columnGrain, granularityCode) = candidates.asSequence().map { it to fiscalDateGrainToCodeMap[it] }.find {(grain, code) ->
            columnName.startsWith(grain) || (code != null && columnName.startsWith(code))
        }?: return null

        // Both prefixes are stripped since the name may begin with either the grain key or its
        // code.
        return listOf(
            columnGrain,
            columnName
                .removePrefix("${columnGrain}_")
                .removePrefix("${granularityCode}_")
        )
    } else {
        // The first grain in key order whose name is a prefix wins, so overlapping prefixes depend
        // on the map's key order.
        candidates.find { grain -> columnName.startsWith(grain) }?.let { columnGrain ->
            return listOf(
                columnGrain,
                columnName.removePrefix("${columnGrain}_")
            )
        }

        // Null signals no known date grain; callers keep the original name.
        return null
    }
}
