// Stands in for the shrunk helper the task row imports as mlkit_entity_extraction.roundedCorners:
// clips the modifier to corners rounded by the given dimension resource.
package com.google.android.gms.internal.mlkit_entity_extraction

import androidx.annotation.DimenRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource

@Composable
fun Modifier.roundedCorners(@DimenRes radius: Int): Modifier =
    clip(RoundedCornerShape(dimensionResource(radius)))
