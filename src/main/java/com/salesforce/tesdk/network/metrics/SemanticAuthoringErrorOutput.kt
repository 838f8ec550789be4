/*
 * Holds optional details decoded from the output field of an authoring error body.
 */
package com.salesforce.tesdk.network.metrics

data class SemanticAuthoringErrorOutput(
    val detailMessage: String?,
    val errorCategory: String?,
    val errorSubCategory: String?,
    val localizedMessage: String?
)
