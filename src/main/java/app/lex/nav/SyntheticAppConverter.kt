/*
 * Builds one LexApp with the synthetic app id from the sections array of a navigation menu
 * response. It flattens each section's items into LexAppItem entries in sorted section order, then
 * passes the list to MobileHomeItems.addMobileHomeItem before returning it.
 */
package app.lex.nav

import android.net.Uri
import app.di5.RestComponentProvider
import com.salesforce.nitro.dagger.RestComponentHolder
import app.functions.ItemsFunction
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.LexAppItem
import com.salesforce.nitro.data.model.NavMenuSection

/**
 * [Converter] that turns the navigation menu sections into a single synthetic [LexApp].
 */
object SyntheticAppConverter : Converter<LexApp>() {

    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<LexApp> {
        val apps = ArrayList<LexApp>()
        // read the sections through a TypeReference
        mapper.readValue(
            mapper.treeAsTokens(node.path("sections")),
            object : TypeReference<ArrayList<NavMenuSection>>() {}
        )?.let { sections ->
            sections.sortWith(ItemsFunction(14))
            // Sections are sorted in place before flattening, so item order follows the sorted
            // sections. The limit counts positions within one section: a More section with 14
            // items keeps indices 0 to 9, while other sections keep all their items.
            val more = "More"
            val items = sections.flatMap {
                // convert and join all components; the "More" section keeps only its first 10
                it.items.mapIndexed { index, item ->
                    if (more != it.label || more == it.label && index < 10) {
                        // Dropped items map to null and are removed by filterNotNull, so the flat
                        // list holds only the kept items.
                        LexAppItem().also { component ->
                            component.availableInClassic = item.availableInClassic
                            component.availableInLightning = item.availableInLightning
                            component.label = item.label
                            component.pluralLabel = item.labelPlural
                            component.color = item.color
                            component.developerName = item.developerName
                            component.pageReference = item.pageReference
                            component.apiName = item.apiName
                            component.itemType = item.itemType
                            component.standardType = item.standardType
                            component.content = item.content
                            component.contentUrl = item.contentUrl
                            component.iconUrl = item.largeIconUrl
                            // The large icon is preferred, and a null or empty one falls back to
                            // the medium icon URL.
                            if (component.iconUrl.isNullOrEmpty()) component.iconUrl =
                                item.mediumIconUrl
                            // Items of MobileHome standard type get the app's localized home
                            // string as their label, replacing the label copied above.
                            if (item.standardType == "MobileHome") {
                                component.label = RestComponentProvider.getRestComponent().app().getString(
                                    R.string.home)
                            }
                        }
                    } else null
                }.filterNotNull()
            }
            // create a synthetic app wrapped around the components
            apps.add(LexApp().apply {
                appId = "SYNTHETIC_APP_ID"
                label = RestComponentHolder.component.app().getString(
                    R.string.mobile_tabs)
                logoUrl = Uri.Builder().scheme("res").path(R.drawable.tab_home_md_dark.toString())
                    .build().toString()
                this.items = items.toMutableList()
            })
        }
        // This runs even when reading the sections yields null, and in that case it receives an
        // empty list.
        MobileHomeItems.addMobileHomeItem(apps)
        return apps
    }
}
