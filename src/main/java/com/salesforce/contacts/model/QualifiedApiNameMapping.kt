package com.salesforce.contacts.model

import app.sort.QualifiedNameJsonSerializer
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model mapping an entity type to its qualified api name
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class QualifiedApiNameMapping(
    @SerialName("EntityDefinition")
    @Serializable(with = QualifiedNameJsonSerializer::class)
    val entityType: String,
    @SerialName("QualifiedApiName")
    val qualifiedApiName: String
)
