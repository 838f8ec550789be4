/*
 * Keeps only the theme items whose name ObjectTypeFilter supports and indexes them by name, so a
 * later item with a duplicate name replaces an earlier one.
 */
package app.layoutinfo

import filters.ObjectTypeFilter
import app.theme2.ThemeItem

object FieldsByNameMapper : (List<ThemeItem>) -> Map<String, ThemeItem> {

    override fun invoke(themeItems: List<ThemeItem>): Map<String, ThemeItem> {
        return themeItems
            .filter { ObjectTypeFilter.isSupported(it.name) }
            .map { it.name to it}
            .toMap()
    }
}
