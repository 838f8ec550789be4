package com.salesforce.mobilecustomization.components.base

/**
 * Utility class to implement a simple function that always returns true.
 */
object ReturnTrueFunction : () -> Boolean{
    /**
     * Being a single object, it compares equal everywhere, which keeps parameters using it stable
     * across recompositions.
     */
    override fun invoke(): Boolean = true
}
