package com.salesforce.mobileui.core.designsystem.component.label

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.salesforce.mobileui.core.designsystem.TextProvider

/**
 * Provides label text, as a string or as a [TextProvider].
 */
@Immutable
public interface LabelState {
    /**
     * Composable because resolving the text may need composition, such as resources; asProvider
     * gives the unresolved form outside composition.
     */
    @Composable
    public fun asString(): String?

    public fun asProvider(): TextProvider?
}
