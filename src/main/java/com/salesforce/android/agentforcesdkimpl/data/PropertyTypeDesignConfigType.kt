package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a property type design configuration.
 *
 * This data class holds the configurations for the property editor and property sheet.
 *
 * @property propertySheetProp The `ViewConfigType` for the property sheet component.
 * @property editorProp The `ViewConfigType` for the editor component.
 * @constructor Creates an instance of the `PropertyTypeDesignConfigType` with configurations for the editor and
 * property sheet.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class PropertyTypeDesignConfigType(
    @SerialName("propertySheet") val propertySheetProp: ViewConfigType? = null,
    @SerialName("editor") val editorProp: ViewConfigType? = null,
)
