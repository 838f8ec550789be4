/*
 * Serializable record of an action's id, label, name and type; each field defaults to null, so
 * missing keys still decode.
 */
package com.salesforce.lsdkplugin.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class SObjectAction(
    val actionEnumOrId: String? = null,
    val label: String? = null,
    val name: String? = null,
    val type: String? = null
)
