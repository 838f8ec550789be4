/*
 * Pairs text read from a stream with its byte count.
 */
package com.salesforce.lmr.download

data class ReadResult(val stringValue: String, val bytesCount: Long) {
    override fun toString(): String =
        "StreamAsStringResult(stringValue=$stringValue, bytesCount=$bytesCount)"
}
