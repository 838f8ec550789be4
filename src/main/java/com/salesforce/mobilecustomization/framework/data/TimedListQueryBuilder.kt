package com.salesforce.mobilecustomization.framework.data

import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.uemservice.models.UVMView
import java.time.LocalDate
import app.encoders.getMapParam

/**
 * Builds a query for records whose start time falls within one day, taken from local midnight to
 * the next local midnight.
 */
object TimedListQueryBuilder {

    const val START_TIME = "startTime"
    const val MAIN_FIELD = "mainField"
    const val SUB_FIELD_1 = "subField1"
    const val SUB_FIELD_2 = "subField2"
    const val END_TIME = "endTime"

    /**
     * Get the query for a timed list.
     *
     * @param view the [UVMView] providing the orderBy and where properties.
     * @param objectApiName the object API name.
     * @param fieldMap a map containing the mapping of the fields for the query.
     * @param fields a map of the fields specified for the query.
     * @param currentTime the date used for the query, default set to today.
     * @return the query, or null when [fields] is empty.
     */
    fun getTimedListQuery(
        view: UVMView,
        objectApiName: String,
        fieldMap: Map<String, Any>,
        fields: Map<String, Any>,
        currentTime: LocalDate = LocalDate.now()
    ): DataProvider.QueryData? {
        // Falls back to "StartDateTime" when the field map has no start time entry. The same key
        // is then used both for ordering and for the day filter.
        val startTime: String = fieldMap.getOrDefault(
            START_TIME,
            "StartDateTime"
        ).toString()
        // A view-supplied orderBy replaces the default ascending start-time sort entirely.
        val orderBy = view.properties.getOrDefault(
            "orderBy",
            listOf(mutableMapOf<String, String>().apply { put(startTime, "ASC") }.toMap())
        )
        val where = view.getMapParam("where", mapOf<String, Any?>())

        var queryData: DataProvider.QueryData? = null

        // Both bounds are local midnights shifted to UTC. For a UTC+2 device and the 5th, they
        // span from 22:00 on the 4th to 22:00 on the 5th.
        val startTimeQuery = currentTime.toDateTimeString()
        val endTimeQuery = currentTime.plusDays(1).toDateTimeString()

        // No query is built without fields, and callers receive null.
        if (fields.isNotEmpty()) {
            queryData = DataProvider.QueryData(
                objectApiName,
                fields as Map<String, String>,
                orderBy = orderBy as List<Map<String, String>>,
                whereMap = where + mapOf(
                    startTime to "{gte: {value: \\\"${startTimeQuery}\\\"}, lt: {value: \\\"${endTimeQuery}\\\"}}"
                )
            )
        }

        return queryData
    }

    /**
     * The position of the current DateTime compared to the displayed DateTime.
     */
    enum class TimeRelation {
        /**
         * Current DateTime is before the displayed DateTime.
         */
        PAST,

        /**
         * Current DateTime is at the same time as displayed DateTime.
         */
        PRESENT,

        /**
         * Current DateTime is after the displayed DateTime.
         */
        FUTURE,

        /**
         * Unknown position.
         */
        UNKNOWN
    }
}
