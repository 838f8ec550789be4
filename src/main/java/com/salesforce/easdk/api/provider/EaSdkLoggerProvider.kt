package com.salesforce.easdk.api.provider

import java.util.logging.Logger

/**
 * Client hooks for the SDK's logging and for saving, uploading and clearing its own log.
 */
interface EaSdkLoggerProvider {

    /**
     * Logger the SDK writes its diagnostic messages to.
     */
    fun provideLogger(): Logger

    // The same logger, for callers that name the class logging.
    fun provideLogger(forClass: Class<*>): Logger = provideLogger()

    /**
     * Save a specific log to the EaSdkLogger.
     */
    fun saveLog(log: String)

    /**
     * Upload the current EaSdkLog to the server
     */
    fun uploadLog()

    /**
     * Clear the EaSdkLog entirely.
     */
    fun clearLog()
}
