package com.salesforce.nitro.interfaces

/**
 * Interface that represents an entity metadata field class
 */
interface SearchEntityMetadataField {
    /**
     * All three properties may be null.
     */
    var label: String?
    var type: String?
    var name: String?
}
