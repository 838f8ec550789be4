/*
 * Wraps one layout item's components as a serializable list.
 */
package com.salesforce.lsdkplugin.service

import kotlinx.serialization.Serializable

@Serializable
data class UiApiLayoutItem(
    val layoutComponents: List<UiApiLayoutComponent>
)
