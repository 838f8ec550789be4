/*
 * Builds a ListViewUi from a list-view response and returns it wrapped in a ListViewEvent. The
 * "info" node supplies the label, sort order and display columns. The "records" node supplies the
 * count, next-page token and rows. Each row's fields are flattened into a map keyed by field API
 * name, with related fields joined as parent.child. A field is kept only when it matches a display
 * column.
 */
package app.objectinfo

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.BaseListViewColumn
import com.salesforce.nitro.data.model.BaseOrderByInfo
import com.salesforce.nitro.data.model.ListViewRecord
import com.salesforce.nitro.data.model.ListViewUi

object ListViewConverter : Converter<Any>() {

    override fun convert(mapper: ObjectMapper, node: JsonNode): Any {
        val info = node.path("info")
        val records = node.path("records")

        val listViewResult = ListViewUi()

        listViewResult.label = info["label"].asText()

        val tree = mapper.treeAsTokens(info.path("orderedByInfo"))
        val orderedByInfo = mapper.readValue(tree,
                object : TypeReference<List<BaseOrderByInfo>>() {}) as MutableList<BaseOrderByInfo>

        // Each list goes into the entity's own (change-tracked) list: the store's cascade saves
        // each added element once, where a list set whole is saved again by every element's save
        (listViewResult.orderedByInfo as MutableList).addAll(orderedByInfo)

        val displayColumnsTree = mapper.treeAsTokens(info.path("displayColumns"))
        val displayColumns = mapper.readValue(displayColumnsTree,
                object : TypeReference<List<BaseListViewColumn>>() {}) as MutableList<BaseListViewColumn>

        (listViewResult.displayColumns as MutableList).addAll(displayColumns)

        listViewResult.count = records["count"].asInt()
        // A missing or JSON-null token becomes null rather than the text "null".
        listViewResult.nextPageToken = records["nextPageToken"]?.takeUnless { it.isNull() }?.asText()

        val recordsList = records.path("records")

        // Iterate through records within listview parsing displayfields
        (listViewResult.records as MutableList).addAll(recordsList.map {
            val record = ListViewRecord()
            record.id = it["id"].asText()
            // LinkedHashMap keeps each record's fields in response order.
            record.fields = LinkedHashMap()

            val fields = it["fields"].fields()

            fields.forEach { entry ->

                val value = entry.value.get("value")

                // A value with its own "fields" object is a related record. Each of its fields is
                // stored under "parent.child", for example entry Owner with inner field Name gives
                // key "Owner.Name".
                if (value.has("fields")) {

                    // field is a related field, flatten path
                    value["fields"].fields().forEach {
                        var api = "${entry.key}"
                        api += ".${it.key}"
                        setFieldValue(record, api, displayColumns, it.value)
                    }
                } else {

                    setFieldValue(record, entry.key, displayColumns, value)
                }
            }

            record
        })

        // The ListViewEvent wrapper is returned instead of the bare ListViewUi, which is why the
        // converter is typed Any.
        return ListViewEvent(listViewResult)
    }

    /**
     * Puts the value only if some column's fieldApiName contains api as a substring. For example,
     * api "Name" also matches a column "Account.Name". any stops at the first match, so each api
     * is put at most once per call.
     */
    private fun setFieldValue(record: ListViewRecord,
                              api: String,
                              displayColumns: List<BaseListViewColumn>,
                              value: JsonNode) {
        displayColumns.any {
            if (!it.fieldApiName!!.contains(api)) return@any false

            record.fields?.put(api, value.asText() ?: "")
            true
        }
    }
}
