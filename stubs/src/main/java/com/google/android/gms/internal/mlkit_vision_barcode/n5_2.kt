// Stands in for the shrunk holder n5_2 of the design system's list rows (its body is not in the tree), as
// the radio button rows call it: b(modifier, showDivider, dividerColor, content) lays the content out in a
// top-aligned row on the given modifier and draws a divider in dividerColor under it when showDivider is true.
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object n5_2 {
    @Composable
    @JvmStatic
    fun b(
        modifier: Modifier = Modifier,
        showDivider: Boolean,
        dividerColor: Color = DividerDefaults.color,
        content: @Composable RowScope.() -> Unit,
    ) {
        Column(modifier) {
            Row(verticalAlignment = Alignment.Top) { content() }
            if (showDivider) {
                HorizontalDivider(color = dividerColor)
            }
        }
    }
}
