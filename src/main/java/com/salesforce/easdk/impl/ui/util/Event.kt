package com.salesforce.easdk.impl.ui.util

/**
 * A one-shot value posted through live data (an error to toast, a link to open): the first
 * observer that takes it handles it, so a re-delivered event is not handled twice.
 */
class Event<T>(private val content: T) {

    private var consumed = false

    /** @return the value the first time, null afterwards */
    @Synchronized
    fun take(): T? {
        if (consumed) {
            return null
        }
        consumed = true
        return content
    }

    /** @return the value the first time, [default] afterwards */
    fun getThenDefault(default: T): T = take() ?: default
}
