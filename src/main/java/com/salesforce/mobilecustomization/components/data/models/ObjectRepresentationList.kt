/*
 * Wraps object metadata under results, which a custom list serializer decodes; when results is
 * missing, it is an empty list.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ObjectRepresentationList(
    @Serializable(with = ObjectRepresentationListSerializer::class)
    val results: List<ObjectRepresentation> = listOf()
)
