/*
 * Describes a serializable page reference as a type string plus optional attribute and state maps.
 */
package com.salesforce.android.copilotsdkimpl.ui.viewmodel

import kotlinx.serialization.Serializable

@Serializable
data class PageReferenceData(
    val type: String,
    val attributes: Map<String, String>? = mapOf(),
    val state: Map<String, String>? = mapOf()
) {
    /**
     * Fills in the record-page type, so callers give only the two maps.
     */
    constructor(
        attributes: Map<String, String>?,
        state: Map<String, String>?
    ) : this("standard__recordPage", attributes, state)
}
