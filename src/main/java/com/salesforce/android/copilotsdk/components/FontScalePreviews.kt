/*
 * Multi-preview annotation. Putting it on a composable gives three previews in the "font scales"
 * group, at 0.5x, 1x and 1.5x font scale, each 320 by 120 dp.
 */
package com.salesforce.android.copilotsdk.components

import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage

@IgnoreForGeneratedCodeCoverage
@Preview(name = "small font", group = "font scales", showBackground = true, heightDp = 120, widthDp = 320, fontScale = 0.5f, backgroundColor = 0xFFFFFFFF)
@Preview(name = "regular font", group = "font scales", showBackground = true, heightDp = 120, widthDp = 320, fontScale = 1f, backgroundColor = 0xFFFFFFFF)
@Preview(name = "large font", group = "font scales", showBackground = true, heightDp = 120, widthDp = 320, fontScale = 1.5f, backgroundColor = 0xFFFFFFFF)
annotation class FontScalePreviews
