package app.compose3

import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local holding the icon and label of the feature being shown (null when not provided). */
val localAsyncImage: ProvidableCompositionLocal<FeatureIconLabel?>
    get() = AsyncImageLocalsKt.getLocalAsyncImage()
