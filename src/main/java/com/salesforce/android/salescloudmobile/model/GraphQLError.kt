/*
 * Serializable GraphQL error entry: the error's message text plus an extensions object that
 * carries its error type.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
data class GraphQLError(val extensions: GraphQLErrorType, val message: String)
