package com.salesforce.listviews.ui.tableview

/**
 * The list's sticky section titles; rows are grouped under the title their callback gives.
 */
class StickyTitleDecoration {

    /**
     * Gives the title of each adapter position and whether a new section starts there.
     */
    interface TitleSectionCallback {
        fun getTitle(position: Int): String

        fun isTitleSection(position: Int): Boolean
    }
}
