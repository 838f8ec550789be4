/*
 * Holds one contact as a serializable value: only recordId is required, and every other property
 * defaults to null or an empty map, so input that omits those keys still decodes.
 */
package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Being a data class, equality, hashCode and copy compare every constructor property, including
 * both layout maps and status.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ContactRecord(
    val recordId: String,
    val name: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val accountName: String? = null,
    val phone:String? = null,
    val mobilePhone: String? = null,
    val homePhone:String? =null,
    val otherPhone: String? =null,
    val assistantPhone:String? =null,
    val email: String? = null,
    val title:String? = null,
    val lastModifiedDate: String? = null,
    val lastViewedDate:String? = null,
    val fieldsInCompactLayout : Map<String, String?> = mutableMapOf(),
    val fieldsInSearchLayout: Map<String, String?> = mutableMapOf(),
    val status: ImportContactStatus? = null) {
}
