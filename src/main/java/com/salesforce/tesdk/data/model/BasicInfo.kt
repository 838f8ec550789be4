package com.salesforce.tesdk.data.model

/**
 * This class is used to encapsulate data associated with metrics and sub-metrics
 */
data class BasicInfo(
    val submetricId: String,

    val timeRangeDescription: String = "",
    val filtersDescription: String = "",
    val filterRows: List<MetricFilterRow> = emptyList(),

    val description: String? = null,

    val createdByUserId: String? = null,
    val lastModifiedByUserId: String? = null,
    val lastModifiedDate: String? = null,

    val metricId: String = "",
    val metricLabel: String = "",

    val modelId: String = "",
    val modelLabel: String = ""
) {
    /**
     * True if submetric id, metric id, metric label and model id are all non-blank
     */
    val isValid: Boolean = listOf(submetricId, metricId, metricLabel, modelId)
        .none(String::isBlank)

    /**
     * Joins only the non-empty parts: ("Last 7 days", "Region: West") gives "Last 7 days, Region:
     * West", one empty part gives the other alone, and both empty give "". Whitespace-only parts
     * are kept. Computed once on first access.
     */
    val timeRangeAndFiltersDescription: String by lazy {
        listOf(timeRangeDescription, filtersDescription)
            .filter { it.isNotEmpty() }
            .joinToString(", ")
    }

    companion object {
        /** The static form of [timeRangeAndFiltersDescription]'s initializer, as ClientLazyInit kind 20 calls it. */
        @JvmStatic
        fun describeTimeRangeAndFilters(info: BasicInfo): String = info.timeRangeAndFiltersDescription
    }
}
