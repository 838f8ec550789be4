/*
 * Serializable root of the layout tree, holding its list of sections.
 */
package com.salesforce.lsdkplugin.service

import kotlinx.serialization.Serializable

@Serializable
data class UiApiLayoutResponse (
    val sections: List<UiApiLayoutSection>
)
