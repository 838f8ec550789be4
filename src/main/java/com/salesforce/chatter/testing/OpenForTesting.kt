package com.salesforce.chatter.testing

/**
 * Marks a Kotlin class that should be open for testing.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
