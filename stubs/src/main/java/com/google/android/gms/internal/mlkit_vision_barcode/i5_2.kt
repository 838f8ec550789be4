// Stands in for the shrunk holder i5_2 of the design system's SLDS icon composables (its body is not in
// the tree), as ui.icon.IconContent calls it: a(icon, backgroundColor, shape, contentColor,
// horizontalPadding, verticalPadding, modifier) draws the icon's drawable tinted in contentColor, on
// backgroundColor clipped to shape, with the paddings around the glyph.
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.salesforce.mobileui.core.sldsicons.SldsIcon

object i5_2 {
    @Composable
    @JvmStatic
    fun a(
        icon: SldsIcon,
        backgroundColor: Color,
        shape: Shape,
        contentColor: Color,
        horizontalPadding: Dp,
        verticalPadding: Dp,
        modifier: Modifier = Modifier,
    ) {
        Icon(
            painter = painterResource(icon.resId),
            contentDescription = null,
            modifier = modifier
                .background(backgroundColor, shape)
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            tint = contentColor,
        )
    }
}
