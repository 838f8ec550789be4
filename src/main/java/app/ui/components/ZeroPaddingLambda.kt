package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * A PaddingValues instance that has zero padding on all sides.
 */
val ZeroPadding: PaddingValues
    /**
     * Getter builds a fresh instance on every access.
     */
    @Composable
    get() = PaddingValues(0.dp)
