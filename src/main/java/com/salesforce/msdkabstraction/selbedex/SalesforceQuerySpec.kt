/*
 * Builds a store query from a JSON description, or an all-records query, and wraps the resulting
 * SDK QuerySpec with a QueryMode. fromJson reads every key up front. It then passes the QuerySpec
 * constructor only the keys that belong to the query type and leaves the rest null. queryMode is
 * computed once at construction by matching sdkSpec.a against QueryType values, so it follows
 * whatever spec was wrapped, whether built here or passed in directly.
 */
package com.salesforce.msdkabstraction.selbedex

import com.salesforce.androidsdk.selbedex.store.QuerySpec
import com.salesforce.androidsdk.util.JSONObjectHelper
import app.adapter.QueryMode
import org.json.JSONObject

class SalesforceQuerySpec(val sdkSpec: QuerySpec) {

    companion object {
        fun fromJson(
            soupName: String?,
            json: JSONObject,
        ): SalesforceQuerySpec {
            // valueOf throws IllegalArgumentException unless the string is exactly a QueryType
            // constant name, and getString throws JSONException if the key is missing.
            val queryType = QuerySpec.QueryType.valueOf(json.getString("queryType"))
            val querySpec: QuerySpec
            // A missing or JSON-null selectPaths gives null rather than an empty array; otherwise
            // each element is read as a string, so ["a","b"] becomes arrayOf("a","b").
            val selectPaths = if (json.isNull("selectPaths")) {
                null
            } else {
                val pathsArray = json.getJSONArray("selectPaths")
                Array(pathsArray.length()) { i -> pathsArray.getString(i) }
            }

            // All seven keys are read regardless of query type; only the ones the chosen type
            // needs are used below.
            val indexPath = JSONObjectHelper.a("indexPath", json)
            val matchKey = JSONObjectHelper.a("matchKey", json)
            val beginKey = JSONObjectHelper.a("beginKey", json)
            val endKey = JSONObjectHelper.a("endKey", json)
            val likeKey = JSONObjectHelper.a("likeKey", json)
            val smartSql = JSONObjectHelper.a("smartSql", json)
            val orderPath = JSONObjectHelper.a("orderPath", json)
            // Order defaults to ascending when the key is absent or null; any other value must
            // match an Order constant name exactly, or valueOf throws.
            val order = QuerySpec.Order.valueOf(
                if (json.isNull("order")) {
                    "ascending"
                } else {
                    json.getString("order")
                }
            )
            // pageSize has no default: getInt throws if it is missing or not numeric.
            val pageSize = json.getInt("pageSize")

            // exact and match use matchKey, range uses beginKey and endKey, and like uses likeKey;
            // the other key slots are passed as null.
            querySpec = when (queryType) {
                QuerySpec.QueryType.exact -> {
                    QuerySpec(
                        soupName,
                        selectPaths,
                        QuerySpec.QueryType.exact,
                        matchKey,
                        null,
                        null,
                        null,
                        orderPath,
                        order,
                        pageSize,
                        indexPath
                    )
                }
                QuerySpec.QueryType.range -> {
                    QuerySpec(
                        soupName,
                        selectPaths,
                        QuerySpec.QueryType.range,
                        null,
                        beginKey,
                        endKey,
                        null,
                        orderPath,
                        order,
                        pageSize,
                        indexPath
                    )
                }
                QuerySpec.QueryType.like -> {
                    QuerySpec(
                        soupName,
                        selectPaths,
                        QuerySpec.QueryType.like,
                        null,
                        null,
                        null,
                        likeKey,
                        orderPath,
                        order,
                        pageSize,
                        indexPath
                    )
                }
                QuerySpec.QueryType.match -> {
                    QuerySpec(
                        soupName,
                        selectPaths,
                        QuerySpec.QueryType.match,
                        matchKey,
                        null,
                        null,
                        null,
                        orderPath,
                        order,
                        pageSize,
                        indexPath
                    )
                }
                // Smart queries drop soupName, selectPaths, ordering and indexPath and keep only
                // the SQL text and page size.
                QuerySpec.QueryType.smart -> QuerySpec(smartSql, pageSize)
                else -> throw RuntimeException("Fell through switch: $queryType")
            }

            return SalesforceQuerySpec(querySpec)
        }

        /**
         * Takes pageSize first but passes it to QuerySpec after soupName.
         */
        fun allRecords(
            pageSize: Int,
            soupName: String,
        ): SalesforceQuerySpec {
            return SalesforceQuerySpec(QuerySpec(soupName, pageSize))
        }
    }

    /**
     * Any type not listed here, exact included, maps to QueryMode.exact.
     */
    val queryMode: QueryMode = when (sdkSpec.a) {
        QuerySpec.QueryType.range -> QueryMode.range
        QuerySpec.QueryType.like -> QueryMode.like
        QuerySpec.QueryType.match -> QueryMode.match
        QuerySpec.QueryType.smart -> QueryMode.smart
        else -> QueryMode.exact
    }
}
