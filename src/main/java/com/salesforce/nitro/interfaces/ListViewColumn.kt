package com.salesforce.nitro.interfaces

/**
 * Interface that represents a list view column
 */
internal interface ListViewColumn {
    /**
     * sortable is nullable, so null means unknown rather than false.
     */
    var fieldApiName: String?
    var label: String?
    var sortable: Boolean?
}
