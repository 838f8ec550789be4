package com.salesforce.tesdk.data

/**
 * Represents the result of an operation, such as [Loading] while it is in progress.
 *
 * @param T The type of the result value
 */
interface Result<out T> {
    /** Represents an operation that is in progress. */
    data object Loading : Result<Nothing>
}
