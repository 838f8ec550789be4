/*
 * Serializable action metadata with an optional label and single-use flag, both null when absent.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActionMetadata(
  val label: String? = null,
  val singleUse: Boolean? = null,
)
