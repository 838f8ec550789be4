/*
 * Wraps an optional tracing context as serializable plugin options.
 */
package com.salesforce.lmr.module.plugins

import kotlinx.serialization.Serializable

@Serializable
public data class Options(
  val instrumentationContext: O11yContext? = null
)
