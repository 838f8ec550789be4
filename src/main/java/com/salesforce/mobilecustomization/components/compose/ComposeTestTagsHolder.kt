package com.salesforce.mobilecustomization.components.compose

import androidx.compose.ui.Modifier

/**
 * The modifiers of ComposeTestTags.kt under the holder name their callers use, taking the modifier
 * as the first argument.
 */
object ComposeTestTags {

    /** Tags [modifier]'s node with [tag]; see [Modifier.locator]. */
    @JvmStatic
    fun locator(modifier: Modifier, tag: String): Modifier = modifier.locator(tag)

    /** Makes [modifier]'s node clickable; see [Modifier.onClick]. */
    fun onClick(modifier: Modifier, bounded: Boolean = true, onClick: () -> Unit): Modifier =
        modifier.onClick(bounded, onClick)
}
