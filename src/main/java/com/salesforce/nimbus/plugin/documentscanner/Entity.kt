/*
 * Describes one detected entity as serializable data: its kind and matched text, plus optional
 * typed details.
 */
package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

/**
 * The detail fields default to null, so decoded input may leave them out.
 */
@Serializable
data class Entity(
    val type: EntityType,
    val value: String,

    val dateTimeEntity: DateTimeEntity? = null,
    val flightNumberEntity: FlightNumberEntity? = null,
    val ibanEntity: IBANEntity? = null,
    val moneyEntity: MoneyEntity? = null,
    val paymentCardEntity: PaymentCardEntity? = null,
    val trackingNumberEntity: TrackingNumberEntity? = null
)
