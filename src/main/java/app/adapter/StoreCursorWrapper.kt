/*
 * Opens a `StoreCursor` over a store and query spec and exposes its id. It renders the cursor's
 * paging state as a hand-built JSON string. `toJson` writes the counters and then passes the same
 * builder to the store before closing the object. `setCurrentPage` changes the page that later
 * `toJson` calls write.
 */
package app.adapter

import database.cache.JsonText
import com.salesforce.androidsdk.selbedex.store.QuerySpec
import com.salesforce.androidsdk.selbedex.store.SelbeDex
import com.salesforce.androidsdk.smartstore.store.StoreCursor
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import com.salesforce.msdkabstraction.selbedex.SalesforceSelbeDex
import org.json.JSONException

class StoreCursorWrapper(selbeDex: SalesforceSelbeDex, querySpec: SalesforceQuerySpec) {
    val cursor = StoreCursor(selbeDex.sdkStore, querySpec.sdkSpec)

    val cursorId: Int = cursor.a

    /**
     * Uses the store passed here, not the one given to the constructor.
     */
    fun toJson(salesforceSelbeDex: SalesforceSelbeDex): JsonText {
        val store = salesforceSelbeDex.sdkStore
        val builder = StringBuilder()
        builder.append("{\"cursorId\":")
        builder.append(cursor.a)
        builder.append(", \"currentPageIndex\":")
        builder.append(cursor.e)
        builder.append(", \"pageSize\":")
        builder.append(cursor.b.b)
        builder.append(", \"totalEntries\":")
        builder.append(cursor.d)
        builder.append(", \"totalPages\":")
        builder.append(cursor.c)
        builder.append(", \"currentPageOrderedEntries\":")
        val spec: QuerySpec = cursor.b
        val pageIndex = cursor.e
        try {
            store.x(null, builder, spec, pageIndex, null)
        } catch (e: JSONException) {
            // Rethrows as `SelbeDexException`, so callers handle only the store's exception type.
            throw SelbeDex.SelbeDexException("Unexpected json exception", e)
        }
        val jt = JsonText()
        jt.text = builder.append("}").toString()
        return jt
    }

    /**
     * Clamps `page` against the value written as totalPages. With 5: -2 becomes 0, 7 becomes 4,
     * and 3 stays 3.
     */
    fun setCurrentPage(page: Int) {
        cursor.e = if (page < 0) 0 else if (page >= cursor.c) cursor.c - 1 else page
    }
}
