/*
 * Lists the entity kinds an Entity can carry; each is serialized by its constant name.
 */
package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

@Serializable
enum class EntityType {
    ADDRESS,
    DATETIME,
    EMAIL,
    FLIGHTNUMBER,
    IBAN,
    ISBN,
    MONEY,
    PAYMENTCARD,
    PHONE,
    TRACKINGNUMBER,
    URL
}
