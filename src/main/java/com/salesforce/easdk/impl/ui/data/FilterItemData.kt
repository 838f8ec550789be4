/*
 * Models the state of one filter: its name, type, operator and selected values, plus derived
 * display text and measure or date ranges. The companion's from parses the three-element compact
 * list [name, selectors, operator] into an instance, and toCompactForm builds that list back.
 * Assigning selectedFilters drives everything else: the setter pushes the values into MeasureData
 * or DateData according to the filter type, then asks the delegate's formatter for a new detail
 * string. The Delegate provides the step id, remote search, formatting and the name-to-type map,
 * and each of these has a default.
 */
package com.salesforce.easdk.impl.ui.data

import androidx.annotation.UiThread
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import com.salesforce.easdk.impl.ui.lens.filter.RemoteSearchListener
import valueutil.ValueConverter

/**
 * Data for all filters, including detailed state.
 *
 * @param name Unique identifier (ex: a dimension name)
 * @param filterType A value specifying the sub-type of a filter.
 */
@UiThread
class FilterItemData(val name: Any,
                     val filterType: FilterItemType,
                     val delegate: Delegate,
                     val aggregateMeasureColumn: JSValue = ValueConverter.emptyValue) {

    /**
     * Every member has a default, so an empty object, as used for EMPTY, is a working delegate.
     */
    interface Delegate {
        fun getStepId() = ""
        fun getRemoteSearchListener(): RemoteSearchListener? = null
        fun getFormatter(): FormatterDelegate = emptyFormatterDelegate

        /**
         * nameToType is only used by [from].
         */
        fun getNameToType(): Map<Any, FilterItemType> = emptyMap()
    }

    interface FormatterDelegate {
        fun formatName(item: FilterItemData): String = ""
        fun formatDetail(item: FilterItemData): String = ""
    }

    companion object {
        val emptyFormatterDelegate: FormatterDelegate = object : FormatterDelegate {}
        /**
         * Returned by from for malformed input. Its name is empty and its type is Unknown.
         */
        val EMPTY = FilterItemData("", FilterItemType.Unknown, object : Delegate {})

        /**
         * [compact] must in compact form (e.g. [name, selectors, operator])
         */
        fun from(compact: List<Any>, delegate: Delegate, aggregateMeasureColumn: JSValue = ValueConverter.emptyValue): FilterItemData {
            // Any other length, for example [name, selectors], returns the shared EMPTY instance
            // instead of throwing.
            if (compact.size != 3) {
                return EMPTY
            }
            val (name, selectors, operator) = compact

            // A string name is looked up in the delegate's map. A list name counts as a measure,
            // and anything else is Unknown.
            val type = when (name) {
                is String -> delegate.getNameToType()[name] ?: FilterItemType.Unknown
                is List<*> -> FilterItemType.Measure
                else -> FilterItemType.Unknown
            }

            val filterItemData = FilterItemData(name, type, delegate, aggregateMeasureColumn)
            // operator is set before selectedFilters so that the date conversion in the setter
            // sees the parsed operator. An unknown code falls back to IN for dimensions and to
            // BETWEEN for every other type.
            filterItemData.operator = FilterOperator.fromCode(ValueConverter.toStringValue(operator))
                    ?: filterItemData.defaultOperator
            // Null selectors become the string "null" because the list holds non-null Any, and
            // toCompactForm maps them back.
            filterItemData.selectedFilters = ValueConverter.toList(selectors).map { it ?: "null" }

            return filterItemData
        }
    }

    var useRemoteSearch = false

    /**
     * Fixed at construction: true whenever a non-empty aggregate measure column was passed in.
     */
    val isAggregate = !aggregateMeasureColumn.isEmpty()

    val displayName: String
        get() {
            // Cache non-empty results
            if (_displayName.isEmpty()) {
                // An empty formatter result is not cached, so the next read calls the formatter
                // again.
                _displayName = delegate.getFormatter().formatName(this)
            }
            return _displayName
        }
    private var _displayName: String = ""

    var position: Int = -1
    var dimensionData: List<WaveValue> = listOf()
    var searchTerm: String = ""

    var detail: String = ""
        private set

    private val defaultOperator: FilterOperator
        get() = when (filterType) {
            FilterItemType.Dimension -> FilterOperator.IN
            else -> FilterOperator.BETWEEN
        }

    /**
     * Initialised from filterType, which the constructor has already set at this point.
     */
    var operator: FilterOperator = defaultOperator

    /**
     * The backing list is set directly, so the setter does not run during construction. This
     * matters because the setter needs measureData and dateData, which are declared further down.
     */
    private var _selectedFilters: List<Any> = listOf()
    var selectedFilters: List<Any>
        set(value) {
            _selectedFilters = value
            when (filterType) {
                FilterItemType.Measure -> measureData.onUpdateSelected(value)
                is FilterItemType.Date -> {
                    dateData.onUpdateSelected(value, DateFilterOperator.convert(operator))
                }
                else -> {}
            }
            // Computed after the measure or date update so that the formatter reads the new state.
            detail = delegate.getFormatter().formatDetail(this)
        }
        get() = _selectedFilters

    val measureData = MeasureData()
    val dateData = DateData(this)

    val numSelected: Int
        get() = selectedFilters.size

    val stepId: String
        get() = delegate.getStepId()

    /**
     * Reset filter selection.
     */
    fun reset() {
        // Goes through the setter so that detail is recomputed; operator is restored last.
        selectedFilters = listOf()
        dimensionData = listOf()
        searchTerm = ""
        operator = defaultOperator
    }

    fun toCompactForm(): List<Any?> {
        // Reverses the "null" mapping done in from. For example, selections ["a", "null"] with IN
        // become [name, ["a", null], IN's code].
        val values = selectedFilters.map { if (it == "null") null else it }
        return listOf(name, values, operator.code)
    }

}
