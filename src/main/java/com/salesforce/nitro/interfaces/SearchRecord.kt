package com.salesforce.nitro.interfaces

/**
 * Interface that represents a search record class
 */
internal interface SearchRecord {
    /**
     * fields is non-null, so a record always has a map, though it may be empty.
     */
    var type: String?
    var fields: HashMap<String, String>
}
