/*
 * Renders at most size JSON objects from list and hands each one to content together with an
 * ItemPosition worked out from the shown count and the item's index. LocalSingleContainer picks
 * the layout: an eagerly composed Column, or a LazyColumn that wraps the rows in a leading and a
 * trailing Spacer.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import app.resources2.DimenIds

import androidx.compose.ui.res.dimensionResource

import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.LocalSingleContainer
import com.salesforce.mobilecustomization.components.data.context.getListPosition

import kotlinx.serialization.json.JsonObject as b_2

import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.semantics

import androidx.compose.foundation.layout.s0_2

@Composable
fun SalesforceColumn(list: List<b_2>, size: Int, content: @Composable (listPosition: ItemPosition, item: b_2) -> Unit) {
    // Only the lazy branch uses this; testTagsAsResourceId lets UI automation see the
    // "list_viewmore" tag as a resource id.
    val modifier = s0_2.d(Modifier, 1f).semantics(mergeDescendants = false) { testTagsAsResourceId = true }

    // Outside a single container the items are laid out eagerly; inside one they go into a lazy list.
    return if (!LocalSingleContainer.current) {
        // Positions are counted against the rows actually shown: with 5 objects and size 3 this is
        // 3, so indices 0 to 2 are placed among 3 items. size must not be negative, because take
        // rejects negative counts.
        val itemCount = size.coerceAtMost(list.size)
        val slice = list.take(size)
        Column(
            modifier = Modifier.testTag("list"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            slice.forEachIndexed { index, item ->
                val listPosition: ItemPosition = getListPosition(
                    itemCount,
                    index
                )
                // Makes the position readable anywhere inside content, not just through the
                // argument.
                CompositionLocalProvider(LocalListPosition provides listPosition) {
                    content(listPosition, item)
                }
            }
        }
    } else {
        val minSize = list.size.coerceAtMost(size)
        val slice = list.take(size)
        // The dp amount as a Float, reused for the list padding and both spacers.
        val padding = dimensionResource(DimenIds.slds_spacing_medium).value
        LazyColumn(
            modifier = s0_2.m(modifier, padding).testTag("list_viewmore")
        ) {
            // The spacers are list items, so they scroll with the rows instead of staying fixed.
            item {
                Spacer(modifier = s0_2.e(Modifier, padding))
            }
            // Here the position reaches content only as an argument; LocalListPosition is not
            // provided.
            itemsIndexed(slice) { index, item ->
                content(getListPosition(minSize, index), item)
            }
            item {
                Spacer(modifier = s0_2.e(Modifier, padding))
            }
        }
    }
}
