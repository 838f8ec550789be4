package com.salesforce.mobilecustomization.components.data.context

import app.compose.lambdas2.CompositionLocalKey

/**
 * The list position helpers of ListPositionKt.kt under the name its callers reach them by.
 */
object ListPositionKt {
    /** @return the composition local holding an item's position in its list */
    fun getLocalListPosition(): CompositionLocalKey<ItemPosition> = LocalListPosition

    /** @return the position of item [index] in a list of [count] items */
    fun getListPosition(count: Int, index: Int): ItemPosition =
        com.salesforce.mobilecustomization.components.data.context.getListPosition(count, index)
}
