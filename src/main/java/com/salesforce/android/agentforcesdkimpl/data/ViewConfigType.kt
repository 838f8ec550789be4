package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model3.JsonObjectMapSerializer

/**
 * Internal representation of the root view config which contains the blocks
 * that are meant to be operated on.
 *
 * @property propertyRenderersProp is the map of property renderers in the old style.
 * Use the [resolvePropertyRenderers] function to access the correct property renderers.
 * @property componentOverridesProp is the map of property renderers in the new style.
 * Use the [resolvePropertyRenderers] function to access the correct property renderers.
 * @property viewProp is the block definition in the old View style. Use the
 * [resolveViewBlock] function to access the correct view values.
 * @property layoutProp is the block definition in the new Layout style. Use the
 * [resolveViewBlock] function to access the correct layout values.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ViewConfigType(
    @SerialName("propertyRenderers")
    @Serializable(with = JsonObjectMapSerializer::class)
    val propertyRenderersProp: Map<String, String>? = null,

    @SerialName("componentOverrides")
    @Serializable(with = JsonObjectMapSerializer::class)
    val componentOverridesProp: Map<String, String>? = null,

    @SerialName("view")
    val viewProp: BlockType? = null,

    @SerialName("layout")
    val layoutProp: BlockType? = null
) {
    /**
     * Determine which property the backing data is located in and then pass that for the
     * consuming code to use.
     *
     * If the session client config is enabled, resolves the values from the [componentOverridesProp]
     * map.
     *
     * Otherwise, resolves the values from the [propertyRenderersProp] map.
     */
    fun resolvePropertyRenderers() = when {
        // The !! throws NullPointerException when the selected map is absent from the payload;
        // there is no fallback to the other key, so a config carrying only "propertyRenderers"
        // fails here once contextConfig is enabled, and one carrying only "componentOverrides"
        // fails when it is disabled.
        IxnolioSessionClient.contextConfig.isAtLeast254Release -> componentOverridesProp!!
        else -> propertyRenderersProp!!
    }

    /**
     * Determine which view property the backing data is located in and then pass that for the
     * consuming code to use.
     *
     * If the session client config is enabled, resolves the values from the [layoutProp] property.
     *
     * Otherwise, resolves the values from the [viewProp] property.
     */
    fun resolveViewBlock() = when {
        // Unlike the renderer maps, this may return null: if the selected key ("layout" or "view")
        // is missing, callers get null even when the other block is present. The flag is read on
        // every call, so the result can change if contextConfig changes between calls.
        IxnolioSessionClient.contextConfig.isAtLeast254Release -> layoutProp
        else -> viewProp
    }
}
