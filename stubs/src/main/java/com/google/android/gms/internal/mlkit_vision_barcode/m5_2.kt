// Stands in for the shrunk holder m5_2 of the design system's group container (its body is not in the
// tree), as ChoiceGroup calls it: a(modifier, titleColor, title, supportingTexts, containerColor, enabled,
// content) draws the content in a column on containerColor. The one caller passes no title (null) and no
// supporting texts (an empty list); their types are unknown, so this stand-in takes only those empty values
// (Nothing? and List<Nothing>) and titleColor and enabled, which only matter with a title, are not read.
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object m5_2 {
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier,
        titleColor: Color,
        title: Nothing?,
        supportingTexts: List<Nothing>,
        containerColor: Color,
        enabled: Boolean,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Column(modifier.background(containerColor)) {
            content()
        }
    }
}
