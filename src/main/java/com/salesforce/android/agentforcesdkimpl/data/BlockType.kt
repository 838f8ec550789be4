/*
 * Serializable recursive block tree; missing attributes or children decode as empty collections,
 * though an explicit null stays null.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class BlockType(
    val definition: String? = null,
    val attributes: Map<String, String>? = emptyMap(),
    val children: List<BlockType>? = emptyList()
)
