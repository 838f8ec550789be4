/*
 * Serializable wrapper for one runtime base URL string, which has no default and so must always be
 * supplied.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage

import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class BotsAPIInfo(val runtimeBaseUrl: String)
