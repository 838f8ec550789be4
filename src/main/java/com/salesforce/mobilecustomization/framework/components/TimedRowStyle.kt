/*
 * Groups the title text style, the weak text style and the modifier for a timed row.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

data class TimedRowStyle(
    val titleTextStyle: TextStyle,
    val weakTextStyle: TextStyle,
    val modifier: Modifier,
)
