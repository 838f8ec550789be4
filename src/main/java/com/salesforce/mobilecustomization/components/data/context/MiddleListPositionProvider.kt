/*
 * Always supplies MIDDLE and serves as the default for LocalListPosition.
 */
package com.salesforce.mobilecustomization.components.data.context

internal object MiddleListPositionProvider : () -> ItemPosition {
    override fun invoke() = ItemPosition.MIDDLE
}
