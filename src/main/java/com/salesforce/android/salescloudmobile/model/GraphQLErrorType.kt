/*
 * Serializable error-type object nested under a GraphQL error's extensions.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the JSON key ErrorType, with a capital E, onto the errorType property.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class GraphQLErrorType(@SerialName("ErrorType") val errorType: String)
