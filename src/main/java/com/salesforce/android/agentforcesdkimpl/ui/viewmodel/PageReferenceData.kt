/*
 * Serializable page reference: a type plus optional attribute and state maps.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import kotlinx.serialization.Serializable

@Serializable
data class PageReferenceData(
    val type: String,
    val attributes: Map<String, String>? = emptyMap<String, String>(),
    val state: Map<String, String>? = emptyMap<String, String>()
) {
    /**
     * Fixes the type to standard__recordPage, e.g. PageReferenceData() builds a record-page
     * reference with empty maps.
     */
    constructor(
        attributes: Map<String, String>? = emptyMap<String, String>(),
        state: Map<String, String>? = emptyMap<String, String>()
    ) : this("standard__recordPage", attributes, state)
}
