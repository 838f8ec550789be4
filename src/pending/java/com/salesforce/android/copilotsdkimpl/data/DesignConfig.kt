package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.android.copilotsdkimpl.CopilotSessionClient
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys editor and propertySheet fill the Prop fields; a missing transform key decodes to an
 * empty list, but an explicit null stays null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class DesignConfig(
    @SerialName("propertySheet")
    val propertySheetProp: ViewConfigType? = null,
    @SerialName("editor")
    val editorProp: ViewConfigType? = null,
    val transform: List<TransformViewConfigType>? = emptyList(),
    val collection: CollectionViewConfigType? = null,
    val viewDefs: Map<String, Map<String, ViewConfigType>>? = null,
) {
    /**
     * Selects the editor view config when the session is in editor mode,
     * otherwise the property sheet view config.
     *
     * @return The selected view config
     */
    fun selectViewConfig(): ViewConfigType? =
        if (CopilotSessionClient.featureFlags.useEditor) {
            // The flag is read on every call, and a null editor config is returned without falling
            // back.
            editorProp
        } else {
            propertySheetProp
        }
}
