package app.navigation.mapper

import app.navigation.menu.NavSectionItem
import com.salesforce.nitro.data.model.NavMenuSection

/** Rows of the navigation menu built from plain values. */
object ListMapper {
    /** A plain section header row with the given title (a section that never collapses). */
    @JvmStatic
    fun headerItem(title: String): NavSectionItem = NavSectionItem(NavMenuSection().apply { label = title })
}
