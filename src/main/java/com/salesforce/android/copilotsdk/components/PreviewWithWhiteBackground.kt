/*
 * Multi-preview annotation that gives a composable one preview on an opaque white ARGB background.
 */
package com.salesforce.android.copilotsdk.components

import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage

@IgnoreForGeneratedCodeCoverage
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class PreviewWithWhiteBackground
