package com.salesforce.tesdk.data.model

class MetricFilterRow(val fieldLabelWithOperator: String, val values: List<String>) {
    /**
     * Built once on first read from the list given at construction, e.g. ["A", "B"] gives "A, B";
     * an empty list gives an empty string.
     */
    val strValues: String by lazy { values.joinToString(", ") }

    companion object {
        /** The static form of [strValues]'s initializer, as ClientLazyInit kind 22 calls it. */
        @JvmStatic
        fun joinFilterValues(row: MetricFilterRow): String = row.strValues
    }
}
