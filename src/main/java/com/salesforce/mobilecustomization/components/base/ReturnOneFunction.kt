package com.salesforce.mobilecustomization.components.base

/**
 * Function that always returns 1.
 */
object ReturnOneFunction : ()-> Int {
    /**
     * A shared singleton lambda gives every caller one stable instance instead of a new lambda per
     * call site.
     */
    override fun invoke(): Int = 1

}
