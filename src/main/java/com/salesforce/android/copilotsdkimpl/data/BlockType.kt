/*
 * Serializable recursive tree of blocks; missing attributes or children default to empty, but an
 * explicit null stays null.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class BlockType(
  val definition: String? = null,
  val attributes: Map<String, String>? = emptyMap(),
  val children: List<BlockType>? = emptyList(),
)
