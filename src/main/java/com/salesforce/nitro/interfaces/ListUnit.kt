package com.salesforce.nitro.interfaces

/**
 * Interface that represents a list of items
 */
interface ListUnit {
    /**
     * Every property is nullable, so implementers may leave any of them unset.
     */
    var label: String?
    var developerName: String?
    var id: String?
    var url: String?
}
