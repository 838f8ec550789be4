/*
 * A serializable record of one type-ahead match: Id and Name map directly, and the Account entry
 * is decoded into a nullable name string by a custom serializer.
 */
package com.salesforce.contacts.model

import app.sort.NameJsonSerializer as AccountNameSerializer
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class TypeAhead(
    @SerialName("Id") val id: String,
    @SerialName("Name") val name: String?,  // Could be null
    @SerialName("Account") @Serializable(with = AccountNameSerializer::class) val accountName: String?  // Could be null
)
