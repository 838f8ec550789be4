package com.salesforce.nitro.interfaces

/**
 * Interface that represents an query filter class
 */
internal interface QueryFilters {
    /**
     * Both values may be null when a filter has no label or value.
     */
    var label: String?
    var fieldValue: String?
}
