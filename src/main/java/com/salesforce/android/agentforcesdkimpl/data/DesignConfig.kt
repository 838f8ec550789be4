/*
 * Serializable view configuration whose JSON keys map onto renamed properties; getActiveViewConfig
 * picks between the editor and property sheet configs using the session's global editor-mode flag.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to defaults: transform to an empty list, every other field to null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class DesignConfig(
    @SerialName("propertySheet")
    val propertySheetProp: ViewConfigType? = null,
    @SerialName("editor")
    val editorProp: ViewConfigType? = null,
    @SerialName("transform")
    val transform: List<TransformViewConfigType>? = emptyList(),
    @SerialName("collection")
    val collection: CollectionViewConfigType? = null,
    @SerialName("viewDefs")
    val viewDefs: Map<String, Map<String, ViewConfigType>>? = null
) {
    // Editor config while the session is in editor mode, otherwise the property sheet config.
    fun getActiveViewConfig(): ViewConfigType? {
        // The flag is read on every call, so the result follows mode changes.
        return if (IxnolioSessionClient.contextConfig.isEditorMode) editorProp else propertySheetProp
    }
}
