/*
 * Builds table-rendering data for a values, pivot or comparison table by creating a JavaScript
 * data source in the shared runtime and reading its results back into Kotlin types. `create` picks
 * the script class from the visualization type and the Lightning flag, puts its inputs on the root
 * context as temporary globals, evaluates the constructor, and removes those globals again. It
 * then wraps the result in `MobileTableDataSource` and returns an `Impl` around it. Every `Impl`
 * property calls back into JavaScript on each read and turns integer codes into the enums declared
 * here.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSValue
import com.salesforce.easdk.impl.data.VisualizationType

/**
 * Record field that marks a row as the report grand total; `create` checks it only on the last
 * record.
 */
private const val reportGrandTotalRowKey = "~~isGrandtotal~~"

interface JSRuntimeTableDataSource {
    val columnsInfo : List<ColumnInfo>
    val isPivoting : Boolean
    val contentDisplayValue : List<List<String>> // List<row> of List<column> of content value
    val contentRowsHeight : List<Int>
    val columnHeaderRowDisplayValue : List<String> // List<column>
    val columnHeaderRowHeight : Int
    val summaryRowDisplayValue : List<String>
    val summaryRowHeight : Int
    val imageRowHeight : Int
    val cellStyles : List<List<CellStyle>>
    val pivotColumnRenderTypes: List<RenderType>
    val pivotColumnImageRowHeight: Int
    val pivotHeaderRowDisplayValue: List<String>
    val pivotRowHeight: Int
    val subTotalRowsIndices: List<Int>
    val recordIndexForPivotTable: List<List<Int>>
    val cellSpanInfo: List<List<CellSpan>>
    val pivotRowCellSpanInfo: List<CellSpan>
    fun isFormulaColumn(columnName: String) : Boolean
    fun hasAction(column: JSInsightsRuntimeColumn) : Boolean

    enum class Alignment {
        Left,
        Center,
        Right;

        companion object {
            /**
             * Maps the runtime's integer code by hand: 1 gives `Center`, 2 gives `Right`, and
             * null, 0 or any other value falls back to `Left`.
             */
            fun valueOf(code: Int?): Alignment {
                return when (code) {
                    1 -> Alignment.Center
                    2 -> Alignment.Right
                    else -> Alignment.Left
                }
            }
        }
    }
    enum class RenderType {
        Text,
        Bar,
        Image;

        companion object {
            /**
             * Same scheme as `Alignment`: 1 is `Bar`, 2 is `Image`, and null or any unknown code
             * renders as `Text`.
             */
            fun valueOf(code: Int?): RenderType {
                return when (code) {
                    1 -> RenderType.Bar
                    2 -> RenderType.Image
                    else -> RenderType.Text
                }
            }
        }
    }

    enum class CellSpan {
        None,
        Top,
        Left,
        Both;

        companion object {
            /**
             * A code of 3 means the cell spans both ways; null or any value outside 1 to 3 gives
             * `None`.
             */
            fun valueOf(code: Int?): CellSpan {
                return when (code) {
                    1 -> CellSpan.Top
                    2 -> CellSpan.Left
                    3 -> CellSpan.Both
                    else -> CellSpan.None
                }
            }
        }
    }

    /**
     * A plain class, so two styles with the same fields are still not equal under `==`.
     */
    class CellStyle(
        val fontWeight: String? = null,
        val color: String? = null,
        val backgroundColor: String? = null
    ) {
        /**
         * Builds a style from a runtime map; a missing key or a non-String value leaves that field
         * null.
         */
        constructor(value: Map<String, Any> = emptyMap()): this(
            fontWeight = value["fontWeight"] as? String,
            color = value["color"] as? String,
            backgroundColor = value["backgroundColor"] as? String
        )
    }

    /**
     * The map constructor never sets `isCustomFormula` or `hasAction`, so those stay false unless
     * the primary constructor is called directly.
     */
    data class ColumnInfo(
        private val _width: Int = -1,
        val renderType: RenderType = RenderType.Text,
        val alignment: Alignment = Alignment.Left,
        val isCustomFormula: Boolean = false,
        val hasAction: Boolean = false
    ) {
        /**
         * Image columns get a usable width when none was given: `_width` -1 with `Image` yields
         * 120, while -1 with `Text` stays -1.
         */
        val width get() = when(renderType) {
            RenderType.Image -> if (_width <= 0) DEFAULT_IMAGE_COLUMN_WIDTH else _width
            else -> _width
        }

        companion object {
            const val DEFAULT_IMAGE_COLUMN_WIDTH = 120
        }

        /**
         * A missing or non-Int width becomes -1, and unknown codes fall back through the enum
         * mappers.
         */
        constructor(value: Map<String, Any> = emptyMap()): this(
            _width = (value["width"] as? Int) ?: -1,
            renderType = RenderType.valueOf(value["renderType"] as? Int),
            alignment = Alignment.valueOf(value["alignment"] as? Int)
        )
    }

    companion object {
        /**
         * Throws IllegalArgumentException for any visualization type other than the three table
         * kinds.
         */
        fun create(visualizationType: VisualizationType, params: TableDataSourceParams, isLightning: Boolean): JSRuntimeTableDataSource {
            val dataSourceClass = when(visualizationType) {
                VisualizationType.valuestable -> if (isLightning) "LightningValuesTableDataSource" else "ValuesTableDataSource"
                VisualizationType.pivottable -> if (isLightning) "LightningPivotTableDataSource" else "PivotTableDataSource"
                VisualizationType.comparisontable -> if (isLightning) "LightningCompareTableDataSource" else "CompareTableDataSource"
                else -> throw IllegalArgumentException("Invalid visualizationType: $visualizationType")
            }
            // The root context is shared runtime state, so the globals set below are visible there
            // until they are removed.
            val rootContext = JSRuntime.rootContext
            val script = "new window.MobileExport." + dataSourceClass + "(data, metadata, formatter, extendedMetadata, options, columnProperties)"
            // These names must be set before `evaluate`, because the script refers to them as bare
            // globals.
            rootContext.setProperties(
                    "data" to params.resultData.jsValue,
                    "metadata" to params.resultsMetadata,
                    "formatter" to params.resultsFormatter,
                    "extendedMetadata" to params.extendedMetadata,
                    "options" to params.dataSourceOptions,
                    "columnProperties" to params.columnProperties)
            val dataSource = rootContext.evaluate(script)
            // Clears the inputs right after construction so the next table created does not see
            // them, then stages the new object under `dataSource` for the wrapper script.
            rootContext.removeKeys("data", "metadata", "formatter", "extendedMetadata", "options", "columnProperties")
            rootContext.setProperties("dataSource" to dataSource)
            // Impl talks only to this wrapper, never to the class-specific source directly.
            val mobileDataSource = rootContext.evaluate("new window.MobileExport.MobileTableDataSource(dataSource)")
            rootContext.removeKeys("dataSource")
            // With no records, or a last record without the flag, the grand-total flag is false.
            return JSRuntimeTableDataSource.Impl (
                mobileDataSource,
                // The last row is the report grand total when it carries the grand total flag
                (params.resultData.recordsAsNode.lastOrNull())?.get(reportGrandTotalRowKey)?.asBoolean() ?: false,
                params.resultsFormatter
                )
        }
    }

    /**
     * Nothing is cached: each property read runs a fresh script call and builds a new list, so
     * callers that loop should read a property once.
     */
    class Impl internal constructor(val jsValue: JSValue, private val lastRowIsGrandTotals: Boolean, private val resultsFormatter: JSValue) : JSRuntimeTableDataSource {
        override val isPivoting get() = jsValue.invokeMethod("isPivoting").asBoolean
        override val columnsInfo get() = jsValue.invokeMethod("getColumnsInfo").asStandardList<Map<String, Any>>().map { ColumnInfo(it)}
        override val contentDisplayValue get() = jsValue.invokeMethod("getContentDisplayValue").let {
            // With the grand-total flag, five rows from the runtime become four here, and null
            // cells become empty strings.
            it.asStandardList<List<String?>>().dropLast(if (lastRowIsGrandTotals) 1 else 0) }.map { row -> row.map { it ?: "" } }
        /**
         * Trimmed the same way as `contentDisplayValue`, so the height list keeps one entry per
         * displayed row.
         */
        override val contentRowsHeight get() = jsValue.invokeMethod("getContentRowsHeight").asStandardList<Int>().dropLast(if (lastRowIsGrandTotals) 1 else 0)
        override val columnHeaderRowDisplayValue get() = jsValue.invokeMethod("getColumnHeaderRowDisplayValue").asStandardList<String?>().map { it ?: "" }
        override val columnHeaderRowHeight get() = jsValue.invokeMethod("getColumnHeaderRowHeight").asInt
        override val summaryRowDisplayValue get() = jsValue.invokeMethod("getSummaryRowDisplayValue").asStandardList<String?>().map { it ?: "" }
        override val summaryRowHeight get() = jsValue.invokeMethod("getSummaryRowHeight").asInt
        override val imageRowHeight get() = jsValue.invokeMethod("getImageRowHeight").asInt
        override val cellStyles get() = jsValue.invokeMethod("getCellStyles").asStandardList<List<Map<String, Any>>>().map { it.map { CellStyle(it) } }
        override val pivotColumnRenderTypes get() = jsValue.invokeMethod("getPivotColumnRenderTypes").asStandardList<Int>().map { RenderType.valueOf(it) }
        override val pivotColumnImageRowHeight get() = jsValue.invokeMethod("getPivotColumnImageRowHeight").asInt
        override val pivotHeaderRowDisplayValue get() = jsValue.invokeMethod("getPivotHeaderRowDisplayValue").asStandardList<String?>().map { it ?: "" }
        override val pivotRowHeight get() = jsValue.invokeMethod("getPivotRowHeight").asInt
        override val subTotalRowsIndices get() = jsValue.invokeMethod("getSubTotalRowsIndices").asStandardList<Int>()
        override val recordIndexForPivotTable get() = jsValue.invokeMethod("getRecordIndexForPivotTable").asStandardList<List<Int>>()
        /**
         * Converts each per-cell integer code through `CellSpan.valueOf`, keeping the
         * row-by-column shape.
         */
        override val cellSpanInfo get() = jsValue.invokeMethod("getCellSpanInfo").asStandardList<List<Int>>().map { it.map { CellSpan.valueOf(it) } }
        override val pivotRowCellSpanInfo get() = jsValue.invokeMethod("getPivotRowCellSpanInfo").asStandardList<Int>().map { CellSpan.valueOf(it) }

        /**
         * Passes the name straight to the runtime, which decides whether the column is a formula
         * column.
         */
        override fun isFormulaColumn(columnName: String) = jsValue.invokeMethod("isFormulaColumn", columnName).asBoolean

        override fun hasAction(column: JSInsightsRuntimeColumn) : Boolean {
            // Asks the results formatter rather than the data source; an undefined result or one
            // whose text is empty gives false.
            val actionName = resultsFormatter.invokeMethod("getDefaultAction", column.jsValue)
            return !actionName.isUndefined() && actionName.toString().length > 0
        }
    }
}
