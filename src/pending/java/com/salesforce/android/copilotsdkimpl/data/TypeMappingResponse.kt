/*
 * Deserialized response body listing the mapped ESType entries; the types key is required when
 * decoding.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class TypeMappingResponse(
    /**
     * The mapped types.
     */
    val types: List<ESType>
)
