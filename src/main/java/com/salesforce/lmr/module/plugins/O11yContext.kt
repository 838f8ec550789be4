/*
 * Carries serializable trace identifiers for a plugin call.
 */
package com.salesforce.lmr.module.plugins

import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import kotlinx.serialization.Serializable

/**
 * Omitting instrumentationContext builds one from these fields, with a null rootID becoming empty
 * and a null sampling flag becoming false.
 */
@Serializable
public data class O11yContext(
  val rootID: String? = null,
  val isRootActivitySampled: Boolean? = false,
  val parentID: String? = null,
  val instrumentationContext: InstrumentationContext? = InstrumentationContext(rootID ?: "", isRootActivitySampled ?: false, parentID)
)
