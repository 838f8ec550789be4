package com.salesforce.easdk.impl.data.collection

/**
 * A model representation of a file object.
 *
 * @param id Unique id of this file
 * @param contentType MIME type of file
 * @param url Location of file
 */
data class File(val id: String, val contentType: String, val url: String)
