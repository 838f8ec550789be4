/*
 * Serializable pair of a card network name and card number, both strings.
 */
package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

@Serializable
data class PaymentCardEntity(
    val network: String,
    val cardNumber: String
)
