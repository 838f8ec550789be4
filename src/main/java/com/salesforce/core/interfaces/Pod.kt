package com.salesforce.core.interfaces

import reactive.BrandingSingle

/** A unit of work with an action and a priority. */
interface Pod {
    /**
     * Returns the work to run. getPriority orders pods relative to each other.
     */
    fun action(): BrandingSingle
    fun getPriority(): Int
}
