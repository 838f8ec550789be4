package com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition

import app.decomposition.types.Type

/**
 * Provides metadata about a type.
 */
interface FDType {
    /**
     * Returns the type technical name
     */
    val type: Type

    /**
     * Returns the type design definition
     */
    val designDefinition: String?

    /**
     * Returns the type rendition definition
     */
    val renditionDefinition: String?
}
