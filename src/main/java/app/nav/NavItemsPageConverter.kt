/*
 * Parses a JSON array into NavItemsPage objects and trims each page's items in place. Items for
 * which NavMenuCallbacks(12) is false are dropped. When the pilot feature flag is off, items for
 * which NavMenuCallbacks(13) is true are removed as well.
 */
package app.nav

import app.assets.query.ServiceProvider2
import app.di3.ComponentHolder
import app.drafts2.NavMenuCallbacks
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.NavItemsPage
import java.util.ArrayList

object NavItemsPageConverter: Converter<NavItemsPage>() {

    val itemPredicate = ServiceProvider2(18)

    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<NavItemsPage> {
        // A null from readValue gives an empty list.
        val pages: ArrayList<NavItemsPage>? = mapper.readValue(mapper.treeAsTokens(node), object : TypeReference<ArrayList<NavItemsPage>>() {})
        // The cast relies on items being a mutable list at runtime. Otherwise retainAll fails.
        pages?.forEach { page ->
            (page.items as MutableList).retainAll { NavMenuCallbacks(12)(it) as Boolean }
        }
        // The flag is read on every conversion, so the same JSON can give different items as the
        // feature changes.
        if (!ComponentHolder.getComponent().feature().isTableauMobilePilotEnabled()) {
            pages?.forEach { page ->
                (page.items as MutableList).removeIf { NavMenuCallbacks(13)(it) as Boolean }
            }
        }
        return pages.orEmpty()
    }

}
