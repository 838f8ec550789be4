/*
 * Serializable lowest level of the layout tree, holding one row's layout items.
 */
package com.salesforce.lsdkplugin.service

import kotlinx.serialization.Serializable

@Serializable
data class UiApiLayoutRow (
    val layoutItems: List<UiApiLayoutItem>
)
