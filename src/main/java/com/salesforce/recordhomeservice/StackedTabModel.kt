package com.salesforce.recordhomeservice

import kotlinx.serialization.Serializable

// Data returned are the ids and titles of the stacked tabs defined in Record Home page
@Serializable
data class StackedTabModel(val id: String, val title: String) {
    /**
     * Tab with the fixed id "collaborateTab__body"
     */
    constructor (title: String): this("collaborateTab__body", title)
}
