package com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition

import types.TypeName

/**
 * Provides metadata about a type.
 */
interface FDType {
    /**
     * Returns the type technical name
     */
    val type: TypeName

    /**
     * Returns the type design definition
     */
    val designDefinition: String?

    /**
     * Returns the type rendition definition
     */
    val renditionDefinition: String?
}
