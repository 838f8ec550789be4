/*
 * Serializable middle level of the layout tree, holding a section's rows.
 */
package com.salesforce.lsdkplugin.service

import kotlinx.serialization.Serializable

@Serializable
data class UiApiLayoutSection (
    val layoutRows: List<UiApiLayoutRow>
)
