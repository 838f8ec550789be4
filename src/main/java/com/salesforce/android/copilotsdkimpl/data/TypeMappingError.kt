package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a payload without either key still deserializes; callers must
 * handle absent text.
 */
@Suppress("unused")
@IgnoreForGeneratedCodeCoverage
@Serializable
data class TypeMappingError(
    /**
     * The user friendly error description.
     */
    val errorDescription: String? = null,

    /**
     * The user friendly error title.
     */
    val errorTitle: String? = null,
)
