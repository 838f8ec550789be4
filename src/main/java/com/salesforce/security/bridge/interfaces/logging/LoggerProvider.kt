/*
 * Declares a log sink that takes a level, a message, an optional caller line and an optional
 * throwable.
 */
package com.salesforce.security.bridge.interfaces.logging

import app.logging5.LogLevel

interface LoggerProvider {

    fun log(level: LogLevel, message: String, callerLine: String?, throwable: Throwable?)
}
