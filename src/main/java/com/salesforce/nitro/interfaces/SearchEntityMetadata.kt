package com.salesforce.nitro.interfaces

/**
 * Interface that represents an entity metadata class
 */
internal interface SearchEntityMetadata {
    /**
     * Display metadata; every property may be null and needs a fallback.
     */
    var iconUrl: String?
    var iconColor: String?
    var label: String?
    var labelPlural: String?
}
