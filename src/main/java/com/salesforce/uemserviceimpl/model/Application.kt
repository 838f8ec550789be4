/*
 * Serializable record of one app's id, name, label, type and its standard and customizable flags;
 * Applications holds a list of these.
 */
package com.salesforce.uemserviceimpl.model

import com.salesforce.uemservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class Application(
    val id: String,
    val isCustomizable: Boolean,
    val isStandard: Boolean,
    val label: String,
    val name: String,
    val type: String,
)
