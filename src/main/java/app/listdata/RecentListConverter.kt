package app.listdata

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.RecentListContainer

/**
 * Converter object for converting the json response into a MRU list.  See
 * `getRecentListView` for usage
 */
public object RecentListConverter : Converter<Any?>() {
    /**
     * Reads the JSON tree as a list of RecentListContainer; if the mapper yields null, an empty
     * list is returned instead, so callers never see null.
     */
    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<*> {
        return mapper.readValue(mapper.treeAsTokens(node), object : TypeReference<ArrayList<RecentListContainer>>() {}) ?: java.util.ArrayList<Any>()
    }
}
