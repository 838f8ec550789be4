/*
 * Labels each item of an iterable as first, middle or last and provides that label to composable
 * content through LocalListPosition.
 */
package com.salesforce.mobilecustomization.components.data.context

import androidx.compose.runtime.Composable
import app.compose.lambdas2.CompositionLocalKey
import app.encoders.ComposableRowHost

/**
 * Reads as MIDDLE wherever no position has been provided.
 */
public val LocalListPosition: CompositionLocalKey<ItemPosition> =
    ComposableRowHost.createLocal(MiddleListPositionProvider)

/** Annotates each item in the iterable with its position in the list. */
@Composable
public inline fun <T> Iterable<T>.forEachWithPosition(
    crossinline action: @Composable (ItemPosition, T) -> Unit,
) {
    // The iterable is walked twice, once here to count and again below.
    val count = this.count()
    forEachIndexed { index, item ->
        val listPosition = getListPosition(count, index)
        ComposableRowHost.provideLocal(LocalListPosition provides listPosition) { action(listPosition, item) }
    }
}

public fun getListPosition(
    count: Int,
    index: Int,
): ItemPosition {
    return when (index) {
        // Checked before 0, so a single item (count 1, index 0) is LAST, not FIRST.
        count - 1 -> ItemPosition.LAST
        0 -> ItemPosition.FIRST
        else -> ItemPosition.MIDDLE
    }
}
