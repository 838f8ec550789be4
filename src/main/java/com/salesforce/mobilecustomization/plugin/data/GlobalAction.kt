/*
 * Holds one global action decoded with kotlinx.serialization, mapping the capitalized JSON keys
 * onto Kotlin properties.
 */
package com.salesforce.mobilecustomization.plugin.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON names differ from some property names: PrimaryColor fills iconColor and Subtype fills
 * type. iconWidth and iconHeight become null when their keys are absent.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class GlobalAction(
    @SerialName("Id")
    val id: String,
    @SerialName("Label")
    val label: String,
    @SerialName("ApiName")
    val apiName: String,
    @SerialName("IconUrl")
    val iconUrl: String?,
    @SerialName("PrimaryColor")
    val iconColor: String,
    @SerialName("Subtype")
    val type: String,
    @SerialName("IconWidth")
    val iconWidth: Int? = null,
    @SerialName("IconHeight")
    val iconHeight: Int? = null
)
