/*
 * Turns a recent-records JSON response into NativeRecentRecord objects. It reads the "records"
 * array with Jackson and gives each record a parsedTitle. When the response's meta lists secondary
 * fields, it also fills each record's secondaryField from that record's raw JSON.
 */
package app.recentrecord

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.NativeRecentRecord
import com.salesforce.nitro.data.model.SecondaryFieldItem

class RecentRecordConverter : Converter<NativeRecentRecord>() {

   override fun convertList(mapper: ObjectMapper, node: JsonNode): List<NativeRecentRecord> {

        val recentRecordListType = object : TypeReference<ArrayList<NativeRecentRecord>>() {}
        val secondaryFieldListType = object : TypeReference<ArrayList<SecondaryFieldItem>>() {}

        val recordNode = node.path("records")
        val recentRecordsList: ArrayList<NativeRecentRecord> = mapper.readValue(mapper.treeAsTokens(recordNode), recentRecordListType)

        recentRecordsList.forEach {
            // The first non-null of name, title, casenumber, subject and masterLabel is used. For
            // example, a record with a null name and the title "X" gets "X"; if all five are null
            // it gets "".
            it.parsedTitle = it.name ?: it.title ?: it.casenumber ?: it.subject ?: it.masterLabel ?: ""
        }

        val secondaryFieldNode = node.at("/meta/secondaryFields")
        // A response without meta/secondaryFields gives an empty list, so no record gets a
        // secondaryField.
        val secondaryFieldList:ArrayList<SecondaryFieldItem> = if(secondaryFieldNode.isMissingNode){
            arrayListOf()
        } else{
            mapper.readValue(mapper.treeAsTokens(secondaryFieldNode), secondaryFieldListType)
        }

            if (secondaryFieldList != null && secondaryFieldList.isNotEmpty()) {
                        // For each record, only the first secondaryFields entry whose
                        // entityApiName equals the record's objectType is used.
                        recentRecordsList.forEachIndexed { index, nativeRecentRecord ->
                            var secondaryFieldItemForLABEntity = secondaryFieldList.filter { secondaryFieldItem -> nativeRecentRecord.objectType.equals(secondaryFieldItem.entityApiName) }.getOrNull(0)
                            // This relies on the parsed list keeping the JSON array order, so list
                            // index i is array element i.
                            val mruRecord = recordNode.get(index)
                            if (secondaryFieldItemForLABEntity?.fieldApiName != null) {
                                // Dots become pointer steps, so "Account.Name" becomes
                                // "/Account/Name" and the value is read from the nested object.
                                val jsonPointerString = "/" + secondaryFieldItemForLABEntity.fieldApiName!!.replace(".", "/")
                                val secField = mruRecord.at(jsonPointerString)
                                // A path that is not in the record leaves secondaryField
                                // unchanged, and Jackson's textValue gives null for a node that is
                                // not text.
                                if (!secField.isMissingNode) {
                                    nativeRecentRecord.secondaryField = secField.textValue()
                                }
                            }
                        }
                    }

        return recentRecordsList
    }
}
