package app.nav

import app.analytics5.PredicateAdapter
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

    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<NavItemsPage>? {
        // A null from readValue is passed through as null rather than turned into an empty list.
        val pages: ArrayList<NavItemsPage>? = mapper.readValue(mapper.treeAsTokens(node), object : TypeReference<ArrayList<NavItemsPage>>() {})
        pages?.forEach { page ->
            page.items.w(NavMenuCallbacks(12))
        }
        // When the All Items feature is off, matching items are removed from every page after the
        // first pass.
        if (!ComponentHolder.getComponent().feature().isAllItemsEnabled()) {
            pages?.forEach { page ->
                page.items.removeIf(PredicateAdapter(NavMenuCallbacks(13), 5))
            }
        }
        return pages
    }

}
