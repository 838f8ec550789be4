/*
 * Serializable GraphQL reply: a nullable payload of type T, plus an errors list that the input
 * must include.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class GraphQLResponse<T>(val data: T?, val errors: List<GraphQLError>)
