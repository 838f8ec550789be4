/*
 * Reads a table widget's settings from a Jackson JSON node, computing each setting on first access
 * through a lazy property backed by a private companion function and then keeping that value. Each
 * lookup uses path(), so an absent key never throws and instead yields the default passed to
 * asText, asInt or asBoolean. Nested "header" and "cell" objects are wrapped in CellParameters,
 * which reads its own keys the same lazy way. The fit mode can be overridden at runtime, and the
 * fixed column width depends on that mode, so set any override before first reading
 * fixedColumnWidth.
 */
package com.salesforce.easdk.impl.data.table

import com.fasterxml.jackson.databind.JsonNode

/**
 * Read table parameters from json node
 */
class TableWidgetParameters(private val json: JsonNode) {

    /**
     * When non-null, this replaces the mode read from JSON; it is checked on every read of
     * fitMode, so it can be changed at any time.
     */
    var overridingFitMode: FitMode? = null

    /**
     * Not cached itself: only the JSON-derived fallback is lazy, so the override always wins when
     * set.
     */
    val fitMode: FitMode
        get() = overridingFitMode ?: _fitMode

    private val _fitMode by lazy { fitModeDelegate(this) }

    val tableBorderColor by lazy { tableBorderColorDelegate(this) }

    val tableBorderWidth by lazy { tableBorderWidthDelegate(this) }

    val maxColumnWidth by lazy { maxColumnWidthDelegate(this) }

    val minColumnWidth by lazy { minColumnWidthDelegate(this) }

    /**
     * Cached on first access using whatever fitMode is at that moment, so setting
     * overridingFitMode afterwards does not change this value.
     */
    val fixedColumnWidth by lazy { fixedColumnWidthDelegate(this) }

    val numberOfLines by lazy { numberOfLinesDelegate(this) }

    val showRowIndexColumn by lazy { showRowIndexColumnDelegate(this) }

    val stepName by lazy { stepNameDelegate(this) }

    val showTotals by lazy { showTotalsDelegate(this) }

    val showSubTotals by lazy { showSubTotalsDelegate(this) }

    val showRowTotals by lazy { showRowTotalsDelegate(this) }

    val showColumnTotals by lazy { showColumnTotalsDelegate(this) }

    val showColumnSubtotals by lazy { showColumnSubtotalsDelegate(this) }

    val header by lazy { headerDelegate(this) }

    val cell by lazy { cellDelegate(this) }

    val columnProperties by lazy { columnPropertiesDelegate(this) }

    val columns by lazy { columnsDelegate(this) }

    val evenRowColor by lazy { evenRowColorDelegate(this) }

    val oddRowColor by lazy { oddRowColorDelegate(this) }

    val isLightning by lazy { isLightningDelegate(this) }

    val innerMajorBorderColor by lazy { innerMajorBorderColorDelegate(this) }

    val innerMinorBorderColor by lazy { innerMinorBorderColorDelegate(this) }

    val verticalPadding by lazy { verticalPaddingDelegate(this) }

    companion object {

        /**
         * Used by CellParameters when a header or cell node has no usable "fontSize".
         */
        const val DEFAULT_FONT_SIZE = 12

        // This is the default maximum width of a column
        const val DEFAULT_MAX_COLUMN_WIDTH = 300

        // This is the default minimum width of a column
        const val DEFAULT_MIN_COLUMN_WIDTH = 40

        // This is the default width of a column when fit mode is fixed
        const val DEFAULT_FIXED_COLUMN_WIDTH = 70

        const val DEFAULT_BORDER_WIDTH = 1

        const val DEFAULT_NUM_OF_LINES = 1

        /**
         * A missing "mode" key gives empty text, which matches no apiName, so getByName falls back
         * to FitData.
         */
        private fun fitModeDelegate(parameters: TableWidgetParameters): FitMode {
            return FitMode.getByName(parameters.json.path("mode").asText(""))
        }

        private fun tableBorderColorDelegate(parameters: TableWidgetParameters): String {
            return parameters.json.path("borderColor").asText("")
        }

        /**
         * asInt returns the default when the key is missing or its value cannot be read as an
         * integer, e.g. no "borderWidth" gives 1.
         */
        private fun tableBorderWidthDelegate(parameters: TableWidgetParameters): Int {
            return parameters.json.path("borderWidth").asInt(DEFAULT_BORDER_WIDTH)
        }

        private fun maxColumnWidthDelegate(parameters: TableWidgetParameters): Int {
            return parameters.json.path("maxColumnWidth").asInt(DEFAULT_MAX_COLUMN_WIDTH)
        }

        private fun minColumnWidthDelegate(parameters: TableWidgetParameters): Int {
            return parameters.json.path("minColumnWidth").asInt(DEFAULT_MIN_COLUMN_WIDTH)
        }

        /**
         * Only fixed-width mode has a column width: mode "fixed" with no "fixedColumnWidth" gives
         * 70, while mode "variable" gives null whatever the JSON holds.
         */
        private fun fixedColumnWidthDelegate(parameters: TableWidgetParameters): Int? {
            val fitMode = parameters.fitMode
            return when (fitMode) {
                FitMode.FixedWidth -> parameters.json.path("fixedColumnWidth")
                    .asInt(DEFAULT_FIXED_COLUMN_WIDTH)
                else -> null
            }
        }

        private fun numberOfLinesDelegate(parameters: TableWidgetParameters): Int {
            return parameters.json.path("numberOfLines").asInt(DEFAULT_NUM_OF_LINES)
        }

        /**
         * Unlike the other flags, this one defaults to true when the key is absent.
         */
        private fun showRowIndexColumnDelegate(parameters: TableWidgetParameters): Boolean {
            return parameters.json.path("showRowIndexColumn").asBoolean(true)
        }

        private fun stepNameDelegate(parameters: TableWidgetParameters): String {
            return parameters.json.path("step").asText("")
        }

        /**
         * asBoolean() without an argument yields false when the key is missing, so totals are
         * hidden unless the JSON asks for them; the four calls below behave the same way.
         */
        private fun showTotalsDelegate(parameters: TableWidgetParameters): Boolean {
            return parameters.json.path("totals").asBoolean()
        }

        private fun showSubTotalsDelegate(parameters: TableWidgetParameters): Boolean {
            return parameters.json.path("subtotals").asBoolean()
        }

        private fun showRowTotalsDelegate(parameters: TableWidgetParameters): Boolean {
            return parameters.json.path("rowTotals").asBoolean()
        }

        private fun showColumnTotalsDelegate(parameters: TableWidgetParameters): Boolean {
            return parameters.json.path("columnTotals").asBoolean()
        }

        private fun showColumnSubtotalsDelegate(parameters: TableWidgetParameters): Boolean {
            return parameters.json.path("columnSubtotals").asBoolean()
        }

        /**
         * path() returns a missing node rather than null when "header" is absent, so a
         * CellParameters is still built and all of its values fall back to defaults.
         */
        private fun headerDelegate(parameters: TableWidgetParameters): CellParameters {
            return CellParameters(parameters.json.path("header"))
        }

        private fun cellDelegate(parameters: TableWidgetParameters): CellParameters {
            return CellParameters(parameters.json.path("cell"))
        }

        /**
         * Returns the raw node unparsed; callers get a missing node, not null, when the key is
         * absent.
         */
        private fun columnPropertiesDelegate(parameters: TableWidgetParameters): JsonNode {
            return parameters.json.path("columnProperties")
        }

        private fun columnsDelegate(parameters: TableWidgetParameters): JsonNode {
            return parameters.json.path("columns")
        }

        private fun evenRowColorDelegate(parameters: TableWidgetParameters): String {
            return parameters.json.path("evenRowColor").asText("")
        }

        private fun oddRowColorDelegate(parameters: TableWidgetParameters): String {
            return parameters.json.path("oddRowColor").asText("")
        }

        /**
         * True only for the exact, case-sensitive text "lightning"; an absent "variant" compares
         * as empty text and gives false.
         */
        private fun isLightningDelegate(parameters: TableWidgetParameters): Boolean {
            return parameters.json.path("variant").asText("") == "lightning"
        }

        private fun innerMajorBorderColorDelegate(parameters: TableWidgetParameters): String {
            return parameters.json.path("innerMajorBorderColor").asText("")
        }

        private fun innerMinorBorderColorDelegate(parameters: TableWidgetParameters): String {
            return parameters.json.path("innerMinorBorderColor").asText("")
        }

        /**
         * asInt() with no argument gives 0 when "verticalPadding" is missing.
         */
        private fun verticalPaddingDelegate(parameters: TableWidgetParameters): Int {
            return parameters.json.path("verticalPadding").asInt()
        }
    }

    /**
     * Holds styling for one header or body cell; the constructor node is captured by the lazy
     * lambdas, so each value is read from it only on first access.
     */
    class CellParameters(json: JsonNode) {
        val fontSize by lazy { fontSizeDelegate(json) }

        val textWrap by lazy { textWrapDelegate(json) }

        val fontColor by lazy { fontColorDelegate(json) }

        val backgroundColor by lazy { backgroundColorDelegate(json) }

        companion object {
            private fun fontSizeDelegate(json: JsonNode): Int {
                return json.path("fontSize").asInt(DEFAULT_FONT_SIZE)
            }

            private fun textWrapDelegate(json: JsonNode): Boolean {
                return json.path("textWrap").asBoolean()
            }

            private fun fontColorDelegate(json: JsonNode): String {
                return json.path("fontColor").asText("")
            }

            private fun backgroundColorDelegate(json: JsonNode): String {
                return json.path("backgroundColor").asText("")
            }
        }
    }

    /**
     * Each constant pairs with the text stored under the JSON "mode" key.
     */
    enum class FitMode(val apiName: String) {
        FitData("variable"),
        FixedWidth("fixed"),
        FitWidget("fittocontainer"),
        FillParent("fill");

        companion object {
            /**
             * Matches the exact, case-sensitive apiName, e.g. "fixed" gives FixedWidth; any
             * unknown or empty name gives FitData.
             */
            fun getByName(name: String): FitMode {
                return values().firstOrNull { it.apiName == name } ?: FitData
            }
        }
    }
}
