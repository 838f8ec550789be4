/*
 * Turns a JSON tree into a UserInfo object through Jackson.
 */
package app.actions2

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.UserInfo

class UserInfoConverter : Converter<UserInfo?>() {
    override
    fun convert(
        mapper: ObjectMapper,
        node: JsonNode,
    ): UserInfo {
        // The anonymous TypeReference gives Jackson the UserInfo target type for the node's
        // tokens.
        return mapper.readValue(mapper.treeAsTokens(node), object : TypeReference<UserInfo>() {})
    }

}
