/*
 * Builds a Coil image request for any model value and hands it to AsyncImage, which loads and
 * draws it. Placeholder, error and fallback drawables are set only when their resource id is
 * nonzero, a loaded image fades in over 100 ms, and an optional color tints the result.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition

/**
 * The composable function for wrapping icons using coil's AsyncImage function.   It applies tinting.
 */
@Composable
fun SalesforceAsyncImage(
    data: Any?,
    @DrawableRes placeHolderDrawableResId: Int = 0,
    @DrawableRes errorDrawableResId: Int = 0,
    @DrawableRes fallbackDrawableResId: Int = 0,
    contentScale: ContentScale = ContentScale.Fit,
    imageContentDescription: String? = null,
    tintColor: Color? = null,
    modifier: Modifier = Modifier
) {
    val imageLoader = ImageRequest.Builder(LocalContext.current)
        .data(data)
        .apply {
            // Zero is each drawable's default and means none, so that setter is skipped.
            if (placeHolderDrawableResId != 0)
                placeholder(placeHolderDrawableResId)
            if (errorDrawableResId != 0)
                error(errorDrawableResId)
            if (fallbackDrawableResId != 0)
                fallback(fallbackDrawableResId)
        }
        .transitionFactory(CrossfadeTransition.Factory(100))
        .build()

    // When tintColor is null, no color filter is passed, so the image keeps its own colors.
    AsyncImage(
        model = imageLoader,
        contentDescription = imageContentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = tintColor?.let { ColorFilter.tint(it) },
    )
}
