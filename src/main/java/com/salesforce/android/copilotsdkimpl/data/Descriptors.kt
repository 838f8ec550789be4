/*
 * Serializable holder pairing a required descriptor string with an optional source descriptor and
 * property name.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Input that omits sourceDescriptor or propertyName still decodes, because both default to null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class Descriptors(
    val descriptor: String,
    val sourceDescriptor: String? = null,
    val propertyName: String? = null,
)
