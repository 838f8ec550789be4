package com.salesforce.nitro.interfaces

/**
 * Interface that represents an order by info class
 */
internal interface OrderByInfo {
    /**
     * isAscending is nullable, so null means no direction given, not descending.
     */
    var fieldApiName: String?
    var label: String?
    var isAscending: Boolean?
}
