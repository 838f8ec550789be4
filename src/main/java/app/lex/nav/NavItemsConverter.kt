package app.lex.nav

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.LexApp

/**
 * [Converter] that reads one app with its nav items (the ui-api apps answer) into a single
 * [LexApp].
 */
object NavItemsConverter : Converter<LexApp>() {

    /**
     * A null read result gives an empty list.
     */
    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<LexApp> =
        listOfNotNull(mapper.readValue(mapper.treeAsTokens(node), LexApp::class.java))
}
