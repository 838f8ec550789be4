package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Describes an error returned for a type mapping request.
 *
 * @property errorDescription provides details into the event that happened.
 * @property errorTitle is a short description of the error that happened.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class TypeMappingError(
    val errorDescription: String? = null,
    val errorTitle: String? = null
)
