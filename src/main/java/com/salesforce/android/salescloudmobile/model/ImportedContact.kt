package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Contact fields used for contact import.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ImportedContact(
    val attributes: Attributes = Attributes(),
    var firstName: String? = null,
    var lastName: String? = null,
    var salutation: String? = null,
    var phone: String? = null,
    var mobilePhone: String? = null,
    var homePhone: String? = null,
    var assistantPhone: String? = null,
    var otherPhone: String? = null,
    var fax: String? = null,
    var email: String? = null,
    var title: String? = null,
    // Mailing address fields
    var mailingStreet: String? = null,
    var mailingCity: String? = null,
    var mailingState: String? = null,
    var mailingPostalCode: String? = null,
    var mailingCountry: String? = null,
    // Other address fields
    var otherStreet: String? = null,
    var otherCity: String? = null,
    var otherState: String? = null,
    var otherPostalCode: String? = null,
    var otherCountry: String? = null,
    // Local identifier, not serialized
    @Transient
    var id: String? = null
)
