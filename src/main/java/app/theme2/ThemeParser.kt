/*
 * Turns theme JSON bytes into ThemeItem lists with Jackson, and lazily loads the bundled theme
 * asset through the platform's DataProvider service. parseThemes is a standalone companion
 * function over raw bytes. themeList resolves the service and reads the asset only on its first
 * value access, then reuses the parsed list. cache likewise builds its disk helper from the same
 * PlatformAPI only when first read.
 */
package app.theme2

import app.data.DataSource
import app.resources4.MobileCustomizationPlugin
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.contacts3.getDiskHelper
import com.salesforce.mobilecustomization.components.data.DataProvider

class ThemeParser(internal val api: PlatformAPI){

    companion object {
        // parse theme and return an array of theme items
        fun parseThemes(themeData: ByteArray?): ArrayList<ThemeItem> {
            // Null input yields an empty list. Malformed JSON still makes readTree throw.
            if (themeData == null) {
                return ArrayList<ThemeItem>()
            }
            val objectMapper = ObjectMapper()
            val rootNode = objectMapper.readTree(themeData)
            // get returns null for an absent key. So a document without themeItems, or with a
            // non-array themeItems, gives an empty list.
            val themeItemsData = rootNode.get("themeItems")
            val items: ArrayList<ThemeItem> = arrayListOf()
            themeItemsData?.let { theme ->
                if (theme.isArray) {
                    // Each array element becomes one ThemeItem, and a missing name becomes an
                    // empty string.
                    theme.forEach { item ->
                        val name = item?.get("name")?.asText().orEmpty()
                        val colors: ArrayList<ColorInfo> = arrayListOf()
                        var icons: ArrayList<IconInfo> = arrayListOf()
                        item.get("colors").also {
                            if (it.isArray) {
                                // Colors keep document order, which findColor depends on when it
                                // takes the first match or first entry.
                                it.forEach { colorNode ->
                                    val colorInfo = ColorInfo(
                                        colorNode.get("color").textValue(),
                                        colorNode.get("context").textValue(),
                                        colorNode.get("theme").textValue()
                                    )
                                    colors.add(colorInfo)
                                }
                            }
                        }
                        item.get("icons").also {
                            if (it.isArray) {
                                // intValue gives 0 for a non-numeric width. Such icons are then
                                // ignored by the themed largest and smallest searches.
                                it.forEach { iconNode ->
                                    val iconInfo = IconInfo(
                                        theme = iconNode.get("theme").textValue(),
                                        url = iconNode.get("url").textValue(),
                                        width = iconNode.get("width").intValue(),
                                        contentType = iconNode.get("contentType").textValue(),
                                    )
                                    icons.add(iconInfo)
                                }
                            }
                        }
                        val themeIndex = ThemeItem(name, colors, icons)
                        items.add(themeIndex)
                    }
                }
            }
            return items
        }
    }
    /**
     * The service lookup and the asset read by fixed name from the local source happen once, on
     * first value access.
     */
    val themeList = lazy {
        // The cast needs a service provider that returns a DataProvider for this identifier;
        // otherwise it throws.
        val dataProvider = api.serviceProvider?.getService(MobileCustomizationPlugin.DATAPROVIDER_ID) as DataProvider
        parseThemes(dataProvider.asset("experiment-gainsight-theming_en_US.json", DataSource.LOCAL))
    }

    /**
     * The themes response cache, built like the sobjects one; null without a cache.
     */
    val cache = lazy { getDiskHelper(api) }
}
