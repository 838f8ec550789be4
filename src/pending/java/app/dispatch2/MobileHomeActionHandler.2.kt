// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dispatch2

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import app.query.RowConverter
import app.query.StatementRowReader

/**
 * Single-argument function; how target, position and data are read depends on kind.
 */
class MobileHomeActionHandler(
    private val target: Any?,
    private val position: Int,
    private val data: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Query form: the item count travels in position, the converter in data, and kind is fixed at
     * 1.
     */
    constructor(query: RoomRawQuery, converter: RowConverter<*>, itemCount: Int) :
        this(query, itemCount, converter, 1)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val converter = data as RowConverter<*>
                val connection = p1 as SQLiteConnection
                val query = target as RoomRawQuery
                // The statement is prepared from the query's SQL, bound by the query's binding
                // function, then converted. use closes it afterwards, even when binding or
                // conversion throws.
                return connection.prepare(query.sql).use { statement ->
                    query.bindingFunction.invoke(statement)
                    // position reaches the row reader as the item count given to the query
                    // constructor.
                    converter.convertRows(StatementRowReader(statement, position))
                }
            }

        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.platform.NavigationTarget
import app.search4.SearchItemHolder
import app.search5.SearchAnalytics
import com.salesforce.nitro.data.model.BaseSearchRecord

class MobileHomeActionHandler(
    private val target: Any?,
    private val position: Int,
    private val data: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 2 logs the search item click with its page and position, then navigates to the
            // clicked record.
            2 -> {
                val holder = target as SearchItemHolder
                val attributes = mutableMapOf<String, Any>(
                    "isNLSView" to true,
                    "itemPageNumber" to holder.pageNumber,
                    "itemPosition" to position
                )
                // When instrumentation is null, the event is neither built nor logged.
                SearchAnalytics.instrumentation?.logEvent(
                    SearchAnalytics.buildEvent(
                        "native:searchview", "click", "searchview-item", "searchview",
                        mapOf("devNameOrId" to "NLSItemClicked"), attributes
                    )
                )
                val fieldName = holder.entityMetadata?.metadataFields?.get(0)?.name
                // With the SearchAsk.V2 flag on, the record is read by "id". Otherwise it is read
                // by the first metadata field's name, which is null when the metadata or its
                // fields are null.
                val key = if (ComponentBootstrap.component.feature().flags.value("SearchAsk.V2")) "id" else fieldName
                val record = data as BaseSearchRecord
                // !! throws when the record has no value under key, and a non-String value fails
                // the cast.
                val recordId = record.fields[key]!! as String
                // Navigation is skipped when the platform API or its navigation is null.
                holder.platformApi?.navigation?.goto(NavigationTarget(recordId, record.type))
                return Unit
            }

        }
    }
}
