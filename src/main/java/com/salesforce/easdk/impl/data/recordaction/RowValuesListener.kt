/*
 * Reports a row-values result on the main thread: either a failure message, or raw rows with their
 * display values.
 */
package com.salesforce.easdk.impl.data.recordaction

import androidx.annotation.MainThread

interface RowValuesListener {
    @MainThread
    fun fail(message: String)

    @MainThread
    fun success(
        rowValues: List<Map<String, String>>,
        displayValues: List<Map<String, String>>
    )
}
