/*
 * Turns a loaded record's layout into fields, each a label with its component API names. It then
 * renders up to ten of them as label-to-value pairs read from a UI API record. Values prefer
 * relationship display names and fall back to the raw field, have HTML stripped, and receive a
 * percent sign for Percent fields.
 */
package app.status

import app.util.StringUtils
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.home3.RecordDetailField
import app.instrumentation2.SingleRecordUi
import app.ui.components2.stripHtml
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

object RecordFieldsHelper {
    fun buildCompactLayoutItems(recordWithLayout: LoadState): List<RecordDetailField> {
        // Any state other than a LoadedResult holding SingleRecordUi data with a layout yields an
        // empty list.
        val result = ((recordWithLayout as? LoadedResult)?.data as? SingleRecordUi)?.layout
        var items : List<RecordDetailField> = listOf()
        var apiNames : List<String> = listOf()
        if ( result != null )
        {
            // The flatMap results are discarded, and the fields are collected by the side effect
            // on items, in section, row and item order.
            result.sections?.flatMap{
                   it.layoutRows.flatMap {
                       it.layoutItems.map {
                           it.layoutComponents.forEach {
                               it.apiName?.apply { apiNames = apiNames + this }
                           }
                           items = items + RecordDetailField(it.label, apiNames)
                           // Reset after each layout item, so every field holds only its own
                           // components' non-null API names.
                           apiNames = listOf()
                       }
                   }
            }
        }
        return items
    }
    fun buildCompactFields(
        record: UIAPIRecord,
        objectRepresentation: ObjectRepresentation?,
        fieldList: List<RecordDetailField>) =
        fieldList.take(10).map{
            val value = formatCompactItem(
                record,
                objectRepresentation,
                it)
            stripHtml(it.label) to value
        }


    fun formatCompactItem(
        record: UIAPIRecord,
        objectRepresentation: ObjectRepresentation?,
        compactLayoutItem: RecordDetailField,
        apiNamesToExclude: Set<String> = emptySet()
    ): String {
        // Each API name gives one value, excluded names and null values are dropped, and the rest
        // are joined with single spaces.
        return compactLayoutItem.apiNames.mapNotNull { apiName ->

            when (apiName) {
                in apiNamesToExclude -> { null }
                else -> {
                    val value = when {
                        // Example: "OwnerId" first tries the display value of "Owner".
                        apiName.endsWith("Id") -> {
                            record.getDisplayValue(apiName.removeSuffix("Id"))
                        }
                        // Example: "Account__c" first tries the display value of "Account__r".
                        apiName.endsWith("__c") -> {
                            val keyApi = apiName.dropLast(3)
                            record.getDisplayValue("${keyApi}__r")
                        }
                        else -> { null }
                    }
                        .let { if (it.isNullOrBlank()) record.getDisplayValue(apiName) else it }
                        .let {
                            // A blank relationship value has already fallen back to the field
                            // itself, and a Percent type then appends "%".
                            if( objectRepresentation?.fields?.get(apiName)?.dataType == "Percent" )
                                StringUtils.concat(it, "%")
                            else
                                it
                        }
                    value?.let { stripHtml(it) }
                }
            }

        }.joinToString(" ")

    }
}
