/*
 * Defines a closed set of index failures, each of which supplies its own default message when the
 * caller gives none. As a result, the base class's fallback to the cause's text is never reached
 * through these subclasses.
 */
package com.salesforce.nimbus.plugins.lds.store

/**
 * If a message is null but a cause is present, the cause's toString becomes the message; if both
 * are null, the message stays null.
 */
sealed class DynamicIndexException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message ?: cause?.toString(), cause) {
    class IndexOperationException(
        message: String? = null,
        cause: Throwable? = null,
    ) :
        DynamicIndexException(
            message
                ?: "Error creating or interacting with the dynamic index",
            cause,
        )

    class IndexQueryException(
        message: String? = null,
        cause: Throwable? = null,
    ) :
        DynamicIndexException(
            message
                ?: "Error executing query with the dynamic indexing",
            cause,
        )

    class EmptyIndexFieldsException(
        message: String? = null,
        cause: Throwable? = null,
    ) :
        DynamicIndexException(
            message
                ?: "Cannot create an index with no fields.",
            cause,
        )
}
