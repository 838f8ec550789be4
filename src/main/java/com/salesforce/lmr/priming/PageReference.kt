/*
 * Serializable page descriptor: a type, string attributes, and optional state that defaults to
 * null.
 */
package com.salesforce.lmr.priming

import kotlinx.serialization.Serializable

@Serializable
data class PageReference(val type: String, val attributes: Map<String, String>, val state: Map<String, String>? = null)
