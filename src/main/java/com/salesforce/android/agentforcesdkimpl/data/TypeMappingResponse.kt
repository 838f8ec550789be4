package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Describes the top level type mapping. It is a list of [ESType]s.
 *
 * @property types is the list of defined [ESType]s.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class TypeMappingResponse(
    val types: List<ESType>
)
