/*
 * Draws the image given by the current value of localAsyncImage, fitted to the modifier's bounds,
 * with its label as content description.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose3.localAsyncImage
import com.salesforce.mobilecustomization.components.base.SalesforceAsyncImage

@Composable
fun MCFAsyncImage(modifier: Modifier = Modifier) {
    // checkNotNull throws IllegalStateException when no value is present.
    val asyncImage = checkNotNull(localAsyncImage.current)
    SalesforceAsyncImage(
        data = asyncImage.iconUrl,
        modifier = modifier,
        contentScale = ContentScale.Fit,
        imageContentDescription = asyncImage.label
    )
}
