/*
 * Serializable wrapper that holds a nullable payload of type T under the uiapi field.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class GraphQLUIApiResponse<T>(val uiapi: T?)
