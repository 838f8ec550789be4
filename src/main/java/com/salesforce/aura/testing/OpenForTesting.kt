package com.salesforce.aura.testing

/**
 * Marks a class that may be opened for mocking in tests.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForTesting
