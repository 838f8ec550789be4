/*
 * Supplies section titles by position from a list and marks where each new section starts.
 */
package app.listview4

import com.salesforce.listviews.ui.tableview.StickyTitleDecoration.TitleSectionCallback

class StickyTitleCallback(val titles: ArrayList<String>): TitleSectionCallback {

    override fun getTitle(position: Int): String {
        return titles[position]
    }

    override fun isTitleSection(position: Int): Boolean {
        // For titles [A, A, B], positions 0 and 2 start sections and position 1 does not.
        return position == 0 || titles[position] != titles[position - 1]
    }

}
