/*
 * Decodes a view configuration that may carry either of two key schemes and picks one at read
 * time. Both getters check the same kill switch on every access, so they always return one scheme:
 * component overrides with layout, or property renderers with view.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.android.copilotsdkimpl.CopilotSessionClient
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.MapPropertySerializer

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ViewConfigType(
    @SerialName("propertyRenderers")
    @Serializable(with = MapPropertySerializer::class)
    val propertyRenderersProp: Map<String, String>? = null,
    @SerialName("componentOverrides")
    @Serializable(with = MapPropertySerializer::class)
    val componentOverridesProp: Map<String, String>? = null,
    @SerialName("view")
    val viewProp: BlockType? = null,
    @SerialName("layout")
    val layoutProp: BlockType? = null,
) {
    // Component overrides when the block JSON structure kill switch is on, property renderers otherwise
    val activeMap
        get() =
            with(CopilotSessionClient.SESSION_FACTORY) {
                if (CopilotSessionClient.featureFlags.blockJsonStructureKillSwitch) {
                    // Asserted non-null, so JSON without componentOverrides throws here while the
                    // switch is on.
                    componentOverridesProp!!
                } else {
                    // Likewise throws if propertyRenderers was absent while the switch is off.
                    propertyRenderersProp!!
                }
            }

    // Layout when the block JSON structure kill switch is on, view otherwise
    val activeBlock
        get() =
            with(CopilotSessionClient.SESSION_FACTORY) {
                if (CopilotSessionClient.featureFlags.blockJsonStructureKillSwitch) {
                    // Unlike the maps, a missing block stays null.
                    layoutProp
                } else {
                    viewProp
                }
            }
}
