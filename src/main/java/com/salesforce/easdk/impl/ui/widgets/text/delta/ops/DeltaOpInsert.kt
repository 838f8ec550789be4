package com.salesforce.easdk.impl.ui.widgets.text.delta.ops

/**
 * DeltaOp that inserts text to a specific position, so new operation describes only insert payload:
 * what to insert, what are the desired attributes of the inserted text.
 */
interface DeltaOpInsert<Val, Attr> : DeltaOp {
    /**
     * Payload to insert, typed by the implementation.
     */
    val insert: Val
    /**
     * Attributes applied to the inserted payload.
     */
    val attributes: Attr
}
