/*
 * Turns chart records, which are JSON objects, into arrays of their grouping values, matches those
 * arrays against selected values to find which rows are selected, and builds filter lists of
 * [field, values, "IN"] predicates for drill context. getMultipleRecordValues calls
 * getRecordValues for each record, which reads fields in grouping order through
 * getColumnNameSequence. getSelectedIndices compares these arrays with the selected values,
 * getSelectedIndicesArray wraps the matches in a SparseBooleanArray, and getSelectedRows maps
 * indices back to rows. Under the new date version, compound column names are split on "~~~" into
 * separate field names, so value positions line up with those parts.
 */
package com.salesforce.easdk.impl.ui.data

import android.util.SparseBooleanArray

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.TextNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import com.salesforce.easdk.impl.data.resolveDateFieldName

/**
 * Holds no state, and every function works only on its arguments, so calls can come in any order.
 */
object WaveSelectedValuesUtil {

    /**
     * Jackson's get returns null when the record has no such field, and getRecordValues then drops
     * that value.
     */
    private fun getGroupValue(selectedRecordJavaNode: JsonNode, groupValueName: String): JsonNode? =
        selectedRecordJavaNode.get(groupValueName)

    /*
     * With the new date version, a compound column name is split into its parts
     */
    internal fun getColumnNameSequence(isNewDateVersion: Boolean, column: JSInsightsRuntimeColumn) =
        if (isNewDateVersion && column.isCompound) column.name.split("~~~").asSequence()
        else sequenceOf(column.name)

    // Returns [ "value1", "value2" ]
    private fun getRecordValues(
        selectedRecordJavaNode: JsonNode,
        groupings: List<JSInsightsRuntimeColumn>,
        isNewDateVersion: Boolean
    ): JsonNode {
        val result = L6_2.a()

        // With no groupings, values keep the record's own field order, so a match in
        // getSelectedIndices needs the selected values to use that same order.
        if (groupings.isEmpty()) {
            // Without groupings all values of the row are added
            for (value in selectedRecordJavaNode.fields()) {
                result.add(value.value)
            }
        } else {
            // Example: groupings A and compound B~~~C under the new date version give the names A,
            // B, C. The record {"A":1,"C":3} then yields [1,3], because mapNotNull skips the
            // missing B and the array gets shorter instead of keeping a gap.
            groupings.asSequence()
                .flatMap { getColumnNameSequence(isNewDateVersion, it) }
                .mapNotNull { getGroupValue(selectedRecordJavaNode, it) }
                .forEach { result.add(it) }
        }

        return result
    }

    /**
     * Similar to [getFiltersForDrillContext] but uses a single IN operator that contains all group 'values'
     */
    @JvmStatic
    fun getFiltersForDrillContextCF2(
        valuesOfSelectedRecords: ArrayNode,
        groupings: List<JSInsightsRuntimeColumn>,
        isNewDateVersion: Boolean
    ): ArrayNode {
        // With no groupings there is no field to filter on, so no predicate is built.
        if (groupings.isEmpty()) return L6_2.a()

        val groupingNames = mutableListOf<String>()
        if (isNewDateVersion) {
            // Here every name is split, compound or not; a name without "~~~" splits into itself.
            groupings.forEach { groupingNames.addAll(it.name.split("~~~")) }
        } else {
            groupings.forEach { groupingNames.add(it.name) }
        }
        val groupingNamesAsTextNodes = groupingNames.map { TextNode(it) }
        // A single predicate covers all records, for example [["Role","Dept"],
        // [["Dev","HR"],["QA","HR"]], "IN"], so each inner value array must follow the order of
        // the names.
        val predicateInNodes = arrayOf(
            L6_2.b(groupingNamesAsTextNodes), // e.g. ["Role","Dept"]
            valuesOfSelectedRecords, // values of the selected records
            TextNode(FilterOperator.IN.code) // operator
        )
        // The one predicate is wrapped again so the result has the same filter-list shape that
        // getFiltersForDrillContext returns.
        val filterListNode = arrayOf(L6_2.b(predicateInNodes.toList()))
        return L6_2.b(filterListNode.toList())
    }

    /**
     * Generates an ArrayNode (used as a FilterList) with predicates for 'selected' records
     * [
     *   ["loc","on_time"],
     *   ["Local", "On Time"],
     *   "IN"
     * ]
     *
     * @param valuesOfSelectedRecords e.g. [ ["Local", "On Time"], ["Local", "On Time"] ]
     * @param groupings all the group names e.g. [loc, on_time]
     */
    @JvmStatic
    fun getFiltersForDrillContext(
        valuesOfSelectedRecords: ArrayNode,
        groupings: List<JSInsightsRuntimeColumn>,
        isNewDateVersion: Boolean
    ): ArrayNode {
        val groupingsList = mutableListOf<String>()

        if (isNewDateVersion) {
            // Splitting only compound names keeps name positions aligned with the value arrays
            // that getRecordValues produces.
            groupings.forEach { groupingsList.addAll(if (it.isCompound) it.name.split("~~~") else listOf(it.name)) }
        } else {
            groupings.forEach { groupingsList.add(it.name) }
        }

        // Pairs of group name and value for all selected records
        val allSelectedValues = mutableListOf<Pair<String, JsonNode>>()
        for (selectedRowAsJson: JsonNode in valuesOfSelectedRecords) {
            val recordList = mutableListOf<Pair<String, JsonNode>>()
            // Values pair with names by position. With names [loc, on_time], the row ["Local","On
            // Time","x"] gives (loc, Local) and (on_time, On Time), and "x" has no name, so it is
            // dropped.
            selectedRowAsJson.forEachIndexed { index, value ->
                val group = groupingsList.getOrNull(index)
                if (group != null) {
                    recordList.add(group to value)
                }
            }
            allSelectedValues.addAll(recordList)
        }

        val filterListJavaNode = L6_2.a()
        // Indexed by group/field
        val valuesByGroupField = mutableMapOf<String, MutableList<JsonNode>>()
        // mutableMapOf keeps insertion order, so predicates follow the order in which fields are
        // first seen, and duplicate values are kept. Rows [Local, On Time] and [Remote, On Time]
        // give loc: [Local, Remote] and on_time: [On Time, On Time].
        allSelectedValues.forEach { groupValuePair ->
            valuesByGroupField.getOrPut(groupValuePair.first) { mutableListOf() }
                .add(groupValuePair.second)
        }

        valuesByGroupField.forEach { groupValuesByField ->
            val predicateJavaNode = L6_2.a()
            if (isNewDateVersion) {
                // When resolveDateFieldName gives a result, its first two entries become a nested
                // array that names the field; otherwise the plain name is used.
                val fieldAndGroup = resolveDateFieldName(groupValuesByField.key)
                if (fieldAndGroup == null) {
                    predicateJavaNode.add(TextNode(groupValuesByField.key))
                } else {
                    // date fields are written as an array
                    predicateJavaNode.add(L6_2.b(listOf(TextNode(fieldAndGroup[0]), TextNode(fieldAndGroup[1]))))
                }
            } else {
                predicateJavaNode.add(TextNode(groupValuesByField.key))
            }
            predicateJavaNode.add(L6_2.b(groupValuesByField.value))
            predicateJavaNode.add(TextNode(FilterOperator.IN.code))

            filterListJavaNode.add(predicateJavaNode)
        }

        return filterListJavaNode
    }

    /**
     * @param records e.g. [ {"dept":"DEV", "region":"West"}, {"dept":"DEV", "region":"East"} ]
     * @return [ ["DEV", "West"], ["DEV", "East"] ]
     */
    @JvmStatic
    fun getMultipleRecordValues(
        records: ArrayNode,
        groupings: List<JSInsightsRuntimeColumn>,
        isNewDateVersion: Boolean
    ): ArrayNode {
        val valuesOfSelectedRecords = L6_2.a()
        for (record in records) {
            valuesOfSelectedRecords.add(getRecordValues(record, groupings, isNewDateVersion))
        }
        return valuesOfSelectedRecords
    }

    @JvmStatic
    fun getSelectedIndicesArray(
        records: ArrayNode,
        selectedValues: ArrayNode,
        groupings: List<JSInsightsRuntimeColumn>,
        isNewDateVersion: Boolean
    ): SparseBooleanArray {
        val selectedIndices = getSelectedIndices(records, selectedValues, groupings, isNewDateVersion)
        val selectedIndicesArray = SparseBooleanArray(selectedIndices.size)
        // Only selected indices are stored; other indices read as false through
        // SparseBooleanArray's default.
        selectedIndices.forEach { selectedIndicesArray.put(it, true) }
        return selectedIndicesArray
    }

    fun getSelectedIndices(
        records: ArrayNode,
        selectedValues: ArrayNode,
        groupings: List<JSInsightsRuntimeColumn>,
        isNewDateVersion: Boolean
    ): Set<Int> {
        // Returns early so that no record values are built when nothing is selected.
        if (selectedValues.size() == 0) {
            return emptySet()
        }
        val allRecordValues = getMultipleRecordValues(records, groupings, isNewDateVersion)
        val selectedValuesIndices = mutableSetOf<Int>()
        for ((index, recordValues) in allRecordValues.withIndex()) {
            // Jackson compares JsonNode values by structure, so a record matches only when its
            // values and their order equal a selected array exactly.
            val recordValuesAreSelected = selectedValues.any { it == recordValues }
            if (recordValuesAreSelected) {
                selectedValuesIndices.add(index)
            }
        }

        return selectedValuesIndices
    }

    fun getSelectedRows(records: ArrayNode, selectedIndices: Set<Int>): ArrayNode {
        val selectedRows = mutableListOf<JsonNode>()
        for ((i, row) in records.withIndex()) {
            // Selected indices that fall outside records match nothing, and the result keeps the
            // records' order, not the order of the set.
            if (selectedIndices.contains(i)) selectedRows.add(row)
        }
        return L6_2.b(selectedRows)
    }
}
