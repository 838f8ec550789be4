package com.salesforce.nitro.interfaces

import com.salesforce.nitro.data.model.BaseSearchRecord

/**
 * Interface that represents a bucket of search records
 */
internal interface EntityBucket {
    /**
     * Null when the records are not tied to a named entity.
     */
    var entityApiName: String?
    var records: List<BaseSearchRecord>
}
