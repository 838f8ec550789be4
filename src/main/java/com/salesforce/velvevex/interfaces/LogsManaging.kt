/*
 * Declares one call, sendLogs, which takes no arguments and returns nothing.
 */
package com.salesforce.velvevex.interfaces

interface LogsManaging {
    fun sendLogs()
}
