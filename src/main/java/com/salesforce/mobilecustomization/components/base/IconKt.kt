/*
 * Adapts the design system's Icon value, which holds a drawable id and a description, to
 * Material's Icon, so a caller passes one value instead of a painter and a description.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * Draws a design system [icon] in [tint], the current content color by default.
 */
@Composable
fun Icon(
    icon: com.salesforce.mobilecustomization.components.zds.Icon,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) {
    // Material's Icon is not imported, because here the bare name means this function; hence the
    // full name.
    androidx.compose.material.Icon(
        painter = painterResource(id = icon.iconId),
        contentDescription = icon.contentDescription,
        modifier = modifier,
        tint = tint
    )
}
