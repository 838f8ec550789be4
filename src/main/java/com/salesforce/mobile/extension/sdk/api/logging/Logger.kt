package com.salesforce.mobile.extension.sdk.api.logging

/**
 * HostApp handles logging.
 */
interface Logger {
    /**
     * Log the error message.
     *
     * @param message Error message.
     */
    fun e(message: String)

    /**
     * Log the error message and throwable.
     *
     * @param message Error message.
     * @param exception The exception.
     */
    fun e(message: String, exception: Throwable)

    /**
     * Log the information message.
     *
     * @param message Information message.
     */
    fun i(message: String)

    /**
     * Log the information message and throwable.
     *
     * @param message Information message.
     * @param exception The exception.
     */
    fun i(message: String, exception: Throwable)

    /**
     * Log the warning message.
     *
     * @param message Warning message.
     */
    fun w(message: String)

    /**
     * Log the warning message and throwable.
     *
     * @param message Warning message.
     * @param exception The exception.
     */
    fun w(message: String, exception: Throwable)
}
