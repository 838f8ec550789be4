package com.salesforce.android.salescloudmobile.plugin

/**
 * Which objects the RenbeVex screens open, and which object a record id belongs to (by its key
 * prefix).
 */
interface RenbeVexSupportedObjectMetadata {

    /** The API name of the record's object, or null when the id or its key prefix is unknown. */
    fun getObjectApiName(recordId: String?): String?

    /** Whether the object is one the RenbeVex screens handle. */
    fun isObjectSupported(objectApiName: String?): Boolean
}
