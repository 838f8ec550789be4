/*
 * Builds the styled text for a body row: the item's display name in grey, a line break, then its
 * display values, both HTML-escaped so markup shows as text.
 */
package app.filter.ui

import android.text.Html
import android.text.SpannableString
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem

class BodyItem(data: ExplorerFilterItem) : NavItem(ListRowType.Body, data) {

    val styledText: SpannableString

    init {
        val html = """<font color='grey'>${Html.escapeHtml(data.displayName)}</font><br/>${Html.escapeHtml(data.displayValues)}"""
        val text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

        styledText = SpannableString(text)
    }
}
