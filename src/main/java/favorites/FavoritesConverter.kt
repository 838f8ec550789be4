/*
 * Reads the list under the JSON "favorites" field into Favorite objects, using the Jackson mapper
 * it is given.
 */
package favorites

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.Favorite

class FavoritesConverter : Converter<Favorite>() {
    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<Favorite> {
        // Jackson's path() returns a missing node rather than null when the field is absent.
        val favoritesNode = node.path("favorites")
        return mapper.readValue(mapper.treeAsTokens(favoritesNode), object : TypeReference<List<Favorite>>() {})
    }
}
