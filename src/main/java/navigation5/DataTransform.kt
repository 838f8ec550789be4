package navigation5

import app.navigation.menu.LexAppMenuItem
import com.salesforce.nitro.data.model.LexAppItem

object DataTransform {
    private val hiddenLabels = listOf("News")

    /**
     * Desktop order is kept. Desktop items also in the mobile list, and hidden labels, become
     * blank rows that mobile items fill in order.
     */
    @JvmStatic
    fun mergeNavItems(
        desktopList: ArrayList<LexAppMenuItem>,
        mobileList: ArrayList<LexAppMenuItem>,
    ): MutableList<LexAppMenuItem> {
        val mergedList = ArrayList(desktopList)

        for ((index, desktopItem) in desktopList.withIndex()) {
            val label = desktopItem.item.label
            // A match needs the same id, and either both page references null or equal once all
            // whitespace is removed.
            val existsInBlank = mobileList.any { mobileItem ->
                mobileItem.item.id == desktopItem.item.id
                        && (mobileItem.item.pageReference == null && desktopItem.item.pageReference == null || (mobileItem.item.pageReference != null && desktopItem.item.pageReference != null && mobileItem.item.pageReference?.replace(
                    "\\s+".toRegex(), ""
                ) == desktopItem.item.pageReference?.replace("\\s+".toRegex(), "")))
            }

            if (existsInBlank || label in hiddenLabels) {
                //blank rows
                mergedList[index] = LexAppMenuItem(LexAppItem(), null)
            } else {
                mergedList[index] = desktopItem
            }
        }

        // The pointer skips rows whose title and label are both non-null. A mobile item left with
        // no free row is dropped.
        var index = 0

        // place the items of mobileList into the blank rows of mergedList
        for (mobileItem in mobileList) {
            // Mobile placeholder rows are skipped and take no slot.
            if(isBlankRow(mobileItem)){
                continue
            }
            // move pointer until find blank row
            while (index < mergedList.size && (mergedList[index].title.let { it != null } && mergedList[index].item.label.let { it != null })) index++
            // put the mobile item into the blank row
            if (index < mergedList.size) {
                //replace the label
                if (mobileItem.item.standardType == "MobileHome") {
                    mobileItem.title = "Mobile Home"
                    mobileItem.item.label = "Mobile Home"
                }
                mergedList[index] = mobileItem
            }
            index++ // move to next position
        }
        return mergedList.toMutableList() // Return the merged list of nav items
    }

    /** The desktop and mobile rows merged, under the name the add-to-nav rule calls. */
    @JvmStatic
    fun merge(desktopList: ArrayList<LexAppMenuItem>, mobileList: ArrayList<LexAppMenuItem>): MutableList<LexAppMenuItem> =
        mergeNavItems(desktopList, mobileList)

    @JvmStatic
    fun isBlankRow(lexNavItemRow: LexAppMenuItem): Boolean{
       // True only for a null id with the page reference set to the literal text "null".
       return ((lexNavItemRow.item.id == null && lexNavItemRow.item.pageReference != null) && (lexNavItemRow.item.pageReference?.contentEquals("null") == true))
    }
}
