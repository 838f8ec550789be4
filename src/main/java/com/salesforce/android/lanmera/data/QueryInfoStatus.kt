/*
 * Serializable status made of a required code string and message string.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class QueryInfoStatus(val code: String, val message: String)
