// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.actions2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.navigation.NavController
import app.cache.source.DataSourceException
import app.log.AppLogger
import app.resources.EventFieldParser
import app.rx.ResponseConverters
import app.rx.SalesforceApiProvider
import app.search6.Navigator2
import app.textinput.SearchState
import com.salesforce.nitro.data.model.CalendarEventLayout
import com.salesforce.nitro.data.model.QualifiedApiNameMapping
import okhttp3.ResponseBody
import retrofit2.Call

class SwitchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val rawList = p1 as List<QualifiedApiNameMapping>
                val objectToTypeMap =
                    rawList.toList().associate { it.entityType to it.qualifiedApiName }
                val eventLayouts = second as List<CalendarEventLayout>
                val repository = first as CalendarEventRepository
                for (layout in eventLayouts) {
                    // Every layout starts with its raw component value as the field name; the
                    // branches below may replace it with a relationship path.
                    layout.fieldName = layout.fieldItemLayoutComponentValue
                    if (EventFieldParser.isRelationField(layout.fieldItemLayoutComponentValue)) {
                        // Name lookup fields are read through their relationship, e.g.
                        // relationshipName "Who" gives "Who.Name".
                        layout.fieldName = layout.relationshipName + ".Name"
                    } else if (layout.relationshipName != null && layout.referenceTo != null &&
                        objectToTypeMap[layout.referenceTo] != null
                    ) {
                        // Uses the mapped qualified name for the referenced type, e.g.
                        // relationshipName "What" and a mapping to "Name" gives "What.Name".
                        // Layouts whose type has no mapping keep the raw value.
                        layout.fieldName =
                            layout.relationshipName + "." + objectToTypeMap[layout.referenceTo]
                    }
                }
                // Fails with a NullPointerException when there is no current user; the query
                // cannot be scoped without an owner id.
                val ownerId = repository.api.currentUser?.userId!!
                val sfApiProvider = third as SalesforceApiProvider
                // Fields in this set, and any picklist field, are selected through toLabel so the
                // label is returned instead of the stored value.
                val fieldsList = HashSet<String>().also { it.add("Type") }
                val eventParams = fourth as CalendarEventParameters?
                val startClause = when {
                    // A null or blank start time adds no lower bound, so the query is unbounded on
                    // that side; the end clause works the same way.
                    eventParams?.startTime.isNullOrBlank() -> ""
                    else -> "AND StartDateTime>" + eventParams?.startTime
                }
                val endClause = when {
                    eventParams?.endTime.isNullOrBlank() -> ""
                    else -> "AND EndDateTime<" + eventParams?.endTime
                }
                var selectFields = "Id,StartDateTime,EndDateTime,Subject,IsAllDayEvent,IsRecurrence"
                for (layout in eventLayouts) {
                    val layoutName = layout.fieldName
                    if (fieldsList.contains(layoutName) || layout.type == "picklist") {
                        selectFields = selectFields + "," + "toLabel(" + layoutName + ")"
                    } else {
                        selectFields = selectFields + "," + layoutName
                    }
                }
                val soql = StringBuilder()
                soql.append("SELECT ")
                soql.append(selectFields)
                // The owner id is placed between single quotes as a string literal in the query
                // text.
                soql.append(" FROM Event WHERE IsDeleted=false AND OwnerId='")
                soql.append(ownerId)
                soql.append("' ")
                soql.append(startClause)
                soql.append(" ")
                soql.append(endClause)
                // With both bounds blank the query ends "OwnerId='x'   ORDER BY StartDateTime
                // ASC"; the extra spaces are harmless in the query text.
                soql.append(" ORDER BY StartDateTime ASC")
                val query = soql.toString()
                AppLogger.logDebug("MonthlyCal $query")
                val restApi = sfApiProvider.getApi()
                // Without a REST client no request can be built, so the failure surfaces as a
                // DataSourceException rather than an empty result.
                if (restApi == null) {
                    throw DataSourceException(
                        "Rest client is not available, could not fetch monthly calendar"
                    )
                }
                val call: Call<ResponseBody> = restApi.query(sfApiProvider.headers, query)
                val dataService = sfApiProvider.newDataService()
                val parser = CalendarEventsParser
                return ResponseConverters.toObservable(call, dataService.mapper, parser)
            }
            6 -> {
                p1 as KeyboardActionScope
                val state = fourth as MutableState<SearchState>
                val q = state.value.query.text
                (first as (String) -> Unit).invoke(q)
                Navigator2.navigate(second as NavController, third as String, state.value.query.text)
                return Unit
            }
        }
    }
}
