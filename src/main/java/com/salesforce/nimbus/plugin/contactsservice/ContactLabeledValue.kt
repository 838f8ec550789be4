package com.salesforce.nimbus.plugin.contactsservice

import kotlinx.serialization.Serializable

/**
 * A phone number or email address of a [Contact], with its label (e.g. "Work").
 */
@Serializable
data class ContactLabeledValue(
    val label: String,
    val value: String
)
