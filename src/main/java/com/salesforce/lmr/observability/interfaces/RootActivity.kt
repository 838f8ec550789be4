/*
 * Top-level activity with a mutable root id; its message is set from either a protobuf object or
 * raw bytes plus a schema name.
 */
package com.salesforce.lmr.observability.interfaces

import com.google.protobuf.MessageLite

interface RootActivity : Activity {
    var rootId: String
    override val childContext: InstrumentationContext
    fun setMessage(message: MessageLite)
    fun setMessage(message: ByteArray, schemaName: String)
}
