/*
 * Holds one app type's identifiers, label, logo and its routes.
 */
package com.salesforce.uemservice.models

import com.salesforce.uemservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so decoding requires all six.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class URMAppType(
    val appType: String,
    val apiName: String,
    val label: String,
    val logo: String,
    val id: String,
    val routes: Array<URMAppRoute>
)
