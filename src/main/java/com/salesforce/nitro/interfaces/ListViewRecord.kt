package com.salesforce.nitro.interfaces

/**
 * Interface that represents a list view record
 */
internal interface ListViewRecord {
    /**
     * LinkedHashMap keeps fields in insertion order, so columns keep their order on display.
     */
    var id: String?
    var fields: LinkedHashMap<String, String>?
}
