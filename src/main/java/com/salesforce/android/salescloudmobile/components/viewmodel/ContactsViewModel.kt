package com.salesforce.android.salescloudmobile.components.viewmodel

import android.content.Context
import app.contacts.ListParameters
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.records.RecordsResponseType
import com.salesforce.android.salescloudmobile.R
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation

/**
 * The quick filters of a record list: every record of the object ([NONE], queried with SOQL and
 * narrowed by the list's filters and sort), or the records the user viewed last ([MRU], the
 * server's most-recently-used list, which takes no filters). The constant's name keys the caches
 * and travels in page references as "quickFilter".
 */
enum class ContactsViewModel(
    /** The filter's name in instrumentation. */
    val api: String,
    val recordsResponseType: RecordsResponseType,
) {
    NONE("all", RecordsResponseType.SOQL),
    MRU("mru", RecordsResponseType.MRU);

    /** The filter's id in the count metrics. */
    val viewModelId: String
        get() = api

    /** The tab's label: the object's plural label, or "Recently viewed". */
    fun getLabel(context: Context, labelPlural: String): String = when (this) {
        NONE -> labelPlural
        MRU -> context.getString(R.string.recently_viewed_label)
    }

    /** The request counting the object's records under this filter (its totalSize). */
    fun getCountRequest(objectApiName: String, basePath: String): NetworkRequest2 {
        val query = when (this) {
            NONE -> "SELECT COUNT() FROM ${escape(objectApiName)}"
            MRU -> "SELECT COUNT() FROM RecentlyViewed WHERE Type = '${escape(objectApiName)}'"
        }
        return NetworkRequest2(method = HttpMethod.GET, path = basePath + queryPath, queryParams = mapOf("q" to query))
    }

    /** The request for one page of the list's records, with the list's fields, filters and sort. */
    fun getRecordRequest(representation: ObjectRepresentation?, params: ListParameters, basePath: String): NetworkRequest2 {
        val objectApiName = representation?.apiName ?: params.apiName
        return when (this) {
            MRU -> NetworkRequest2(
                method = HttpMethod.GET,
                path = "$basePath/ui-api/mru-list-records/$objectApiName",
                queryParams = mapOf(
                    "pageSize" to PAGE_SIZE,
                    "optionalFields" to params.fields.joinToString(",") { "$objectApiName.$it" },
                ),
            )
            NONE -> {
                val where = params.options.filters.joinToString(" AND ") { it.toString() }
                val sortBy = params.options.sortBy
                val direction = sortBy.direction.name
                val query = buildString {
                    append("SELECT ").append(params.fields.joinToString(","))
                    append(" FROM ").append(objectApiName)
                    if (where.isNotEmpty()) append(" WHERE ").append(where)
                    if (direction != "NONE" && sortBy.fieldName.isNotEmpty()) {
                        append(" ORDER BY ").append(sortBy.fieldName)
                        append(if (direction.startsWith("DESC")) " DESC" else " ASC")
                    }
                    append(" LIMIT ").append(PAGE_SIZE)
                }
                NetworkRequest2(method = HttpMethod.GET, path = basePath + queryPath, queryParams = mapOf("q" to query))
            }
        }
    }

    companion object {
        /** The data API's query resource, under the versioned base path. */
        const val queryPath = "/query"

        /** The same query resource, as the event relation list names it. */
        const val dataApiSuffix = queryPath

        private const val PAGE_SIZE = 50

        /** The quick filters an object's list offers, the default first. */
        fun valuesFor(objectApiName: String): List<ContactsViewModel> = entries

        fun quickFiltersFor(objectApiName: String): ArrayList<ContactsViewModel> = ArrayList(valuesFor(objectApiName))

        // Keeps a value inside its quoted literal.
        private fun escape(value: String) = value.replace("\\", "\\\\").replace("'", "\\'")
    }
}
