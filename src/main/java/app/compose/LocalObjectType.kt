package app.compose

import androidx.compose.runtime.compositionLocalOf

/** The API name of the object type whose records the briefcase screens show; null outside them. */
val LocalObjectType = compositionLocalOf<String?> { null }
