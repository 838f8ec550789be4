/*
 * Turns each field of the response's "objects" map into an ObjectInfo, in map order. Only apiName
 * is set, read from that field's value. Because path is used, a missing "objects" node yields an
 * empty list and a missing apiName reads as empty text.
 */
package app.objectinfo

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.ObjectInfo

object ObjectInfoConverter : Converter<ObjectInfo>() {

    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<ObjectInfo> {
        val objectInfoList = mutableListOf<ObjectInfo>()

        node.path("objects").fields().forEach {
            val objectInfo = ObjectInfo().apply {
                this.apiName = it.value.path("apiName").asText()
            }

            objectInfoList.add(objectInfo)
        }

        return objectInfoList
    }
}
