package com.salesforce.nitro.interfaces

/**
 * Interface that represents a container with a list of items
 */
interface ListContainer {
    /**
     * Null when the container's object type is not known.
     */
    var sobjectType: String?
}
