/*
 * Serializable GraphQL response body holding a list of object representations under the
 * objectInfos key.
 */
package com.salesforce.android.salescloudmobile.model

import actions2.JsonObjectListSerializer
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * objectInfos is encoded and decoded through JsonObjectListSerializer rather than the default list
 * serializer.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class GraphQLObjectInfoListResponse(
    @Serializable(with = JsonObjectListSerializer::class)
    val objectInfos: List<ObjectRepresentation>
)
