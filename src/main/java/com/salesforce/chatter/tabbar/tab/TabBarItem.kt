package com.salesforce.chatter.tabbar.tab

import com.salesforce.nitro.data.model.BaseLexAppItem

@Suppress("detekt.CyclomaticComplexMethod")
class TabBarItem {
    var type: TabType = TabType.Unknown
    var selected: Boolean = false
    var item: BaseLexAppItem? = null


    /**
     * Only the ten listed fields of item are compared; type and selected are ignored. If either
     * side has a null item, the result is false, even when it is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false

        if (item == null)
            return false

        val otherItem = (other as? TabBarItem)?.item

        if (otherItem == null)
            return false

        return (
                item!!.label == otherItem.label
                        && item!!.objectLabel == otherItem.objectLabel
                        && item!!.pluralLabel == otherItem.pluralLabel
                        && item!!.developerName == otherItem.developerName
                        && item!!.pageReference == otherItem.pageReference
                        && item!!.apiName == otherItem.apiName
                        && item!!.itemType == otherItem.itemType
                        && item!!.standardType == otherItem.standardType
                        && item!!.content == otherItem.content
                        && item!!.iconUrl == otherItem.iconUrl)
    }

    override fun hashCode(): Int {
        val i = item ?: return 0
        return listOf(
            i.label, i.objectLabel, i.pluralLabel, i.developerName, i.pageReference,
            i.apiName, i.itemType, i.standardType, i.content, i.iconUrl
        ).hashCode()
    }

}
