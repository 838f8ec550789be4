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
object SyntheticAppConverter : Converter() {

    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<LexApp> {
        val apps = ArrayList<LexApp>()
        // read the sections through a TypeReference
        mapper.readValue(
            mapper.treeAsTokens(node.path("sections")),
            object : TypeReference<ArrayList<NavMenuSection>>() {}
        )?.let { sections ->
            sections.sortWith(ItemsFunction(14))
            val more = "More"
            // The ten-item cap applies only to the section labelled "More"; its later items become
            // null and are dropped by filterNotNull.
            val items = sections.flatMap {
                // convert and join all components; the "More" section keeps only its first 10
                it.items.mapIndexed { index, item ->
                    if (more != it.label || more == it.label && index < 10) {
                        LexAppItem().also { component ->
                            component.setAvailableInClassic(item.availableInClassic)
                            component.setAvailableInLightning(item.availableInLightning)
                            component.setLabel(item.label)
                            component.setPluralLabel(item.labelPlural)
                            component.setColor(item.color)
                            component.setDeveloperName(item.developerName)
                            component.setPageReference(item.pageReference)
                            component.setApiName(item.apiName)
                            component.setItemType(item.itemType)
                            component.setStandardType(item.standardType)
                            component.setContent(item.content)
                            component.setContentUrl(item.contentUrl)
                            component.setIconUrl(item.largeIconUrl)
                            // If the large icon URL is null or empty, the medium one is used
                            // instead.
                            if (component.iconUrl.isNullOrEmpty()) component.setIconUrl(
                                item.mediumIconUrl)
                            // The label for MobileHome items comes from a string resource, not
                            // from the server.
                            if (item.standardType == "MobileHome") {
                                component.setLabel(RestComponentProvider.component().app().getString(
                                    R.string.home))
                            }
                        }
                    } else null
                }.filterNotNull()
            }
            // create a synthetic app wrapped around the components
            apps.add(LexApp().apply {
                setAppId("SYNTHETIC_APP_ID")
                setLabel(RestComponentHolder.component().app().getString(
                    R.string.mobile_tabs))
                setLogoUrl(Uri.Builder().scheme("res").path(R.drawable.tab_home_md_dark.toString())
                    .build().toString())
                setItems(items.toMutableList())
            })
        }
        // Runs even when the sections cannot be read, so the list can hold mobile home entries
        // while the synthetic app is missing.
        MobileHomeItems.addMobileHomeItem(apps)
        return apps
    }
}
