/*
 * Abstracts a panel that callers open and close with two calls that take no arguments.
 */
package com.salesforce.android.agentforcesdkimpl.utils

internal interface IxnolioPanelManaging {
    fun close()
    fun open()
}
