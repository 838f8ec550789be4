package com.peltara.androidcommons.util

/**
 * The action a [Debouncer] runs once its delay has passed.
 */
interface DebounceCallback {
    fun execute()
}
